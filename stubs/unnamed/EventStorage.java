// Stand-in for Firebase transport's event store.
package unnamed;

public class EventStorage {}
