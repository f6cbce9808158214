package unnamed;

import java.io.Serializable;

/** The "setDuration" payload, in seconds. */
public final class DurationEvent implements Serializable {
    public final int duration;

    public DurationEvent(int duration) {
        this.duration = duration;
    }
}
