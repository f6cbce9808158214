// Stand-in for a library event queued for delivery.
package unnamed;

public class DispatchedEvent {
}
