// Stand-in for the Flutter loader's callback (renamed): what runs once initialization is complete.
package unnamed;

public interface PendingCallback extends Runnable {
}
