/*
 * Runs a DlnaPlayer's scheduled state update. It first clears updateScheduled so that a later
 * change can schedule another run, then invalidates the state unless the player was released.
 */
package unnamed;

/** Kind 2: the coalesced state update of a DlnaPlayer. */
public final class PlayerRunnable implements Runnable {
    public final DlnaPlayer player;
    public final int kind;

    public PlayerRunnable(DlnaPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void run() {
        player.updateScheduled = false;
        if (!player.released) {
            player.invalidateState();
        }
    }
}
