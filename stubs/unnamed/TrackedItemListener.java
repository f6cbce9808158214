// Stand-in for a library's listener of a tracked item.
package unnamed;

public interface TrackedItemListener {}
