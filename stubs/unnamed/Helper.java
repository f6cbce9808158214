// Stand-in for a library's helper: what CompatHolder keeps.
package unnamed;

public class Helper {}
