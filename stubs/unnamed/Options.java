// Stand-in for a library's query options: part of a QueryKey.
package unnamed;

public class Options {}
