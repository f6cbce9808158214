package unnamed;

/** A picture-in-picture change: whether it is active, and whether an exit was not asked by "stop". */
public final class PipStateData {
    public final boolean active;
    public final boolean exitNotByStop;

    public PipStateData(boolean active, boolean exitNotByStop) {
        this.active = active;
        this.exitNotByStop = exitNotByStop;
    }
}
