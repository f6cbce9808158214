// Stand-in for a library's settings object: ConfigHolder2 holds one.
package unnamed;

public class Settings2 {}
