// Stand-in for a library's converter input: ValueConverter takes it.
package unnamed;

public interface ConvertInput {}
