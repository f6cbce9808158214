// Stand-in for a library type (renamed): what ResultProvider supplies.
package unnamed;

public class kp2 {}
