// Stand-in for the player's mirroring timeout.
package unnamed;

public class PendingTimeout implements Runnable {
    @Override
    public void run() {
    }
}
