// Stand-in for GMS API options.
package unnamed;

public class ApiOption {}
