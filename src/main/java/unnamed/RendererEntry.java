/*
 * Pairs a discovered device with a lastSeen value that stays mutable for later updates.
 */
package unnamed;

public final class RendererEntry {
    public final PendingPlayback device;
    public long lastSeen;

    public RendererEntry(PendingPlayback device, long lastSeen) {
        this.device = device;
        this.lastSeen = lastSeen;
    }
}
