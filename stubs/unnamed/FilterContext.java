// Stand-in for a text-filter context of a library: CharSequenceFilter passes it back.
package unnamed;

public interface FilterContext {}
