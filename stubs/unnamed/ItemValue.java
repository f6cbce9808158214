// Stand-in for a library's item payload: TimestampedItem carries it.
package unnamed;

public interface ItemValue {}
