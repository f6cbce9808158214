// Stand-in for Media3's Format (renamed): the format a SampleInfo carries.
package unnamed;

public class g79 {}
