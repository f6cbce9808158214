// Stand-in for an item of a batch queue.
package unnamed;

public class QueuedItem {}
