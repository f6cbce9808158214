package unnamed;

/** The renderer session state. */
public final class DlnaState {
    public final DlnaStatus status;
    public final boolean playWhenReady;
    public final long positionMs;
    public final long durationMs;
    public final DlnaError error;

    public DlnaState(DlnaStatus status, boolean playWhenReady, long positionMs, long durationMs, DlnaError error) {
        this.status = status;
        this.playWhenReady = playWhenReady;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.error = error;
    }

    /** IDLE at 0 with no error; mask 29 leaves only playWhenReady given. */
    public DlnaState(int mask, boolean playWhenReady) {
        this(DlnaStatus.IDLE, (mask & 2) == 0 && playWhenReady, 0L, 0L, null);
    }

    /** A copy; a set bit of mask keeps the old value (1 status, 2 playWhenReady, 4 position, 8 duration, 16 error). */
    public static DlnaState copy(DlnaState s, DlnaStatus status, boolean playWhenReady, long positionMs, long durationMs, DlnaError error, int mask) {
        return new DlnaState((mask & 1) != 0 ? s.status : status, (mask & 2) != 0 ? s.playWhenReady : playWhenReady,
                (mask & 4) != 0 ? s.positionMs : positionMs, (mask & 8) != 0 ? s.durationMs : durationMs, (mask & 16) != 0 ? s.error : error);
    }
}
