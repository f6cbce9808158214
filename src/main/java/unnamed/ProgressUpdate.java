package unnamed;

import java.io.Serializable;

/** The "updatePosition" payload: the playback rate and the position in seconds. */
public final class ProgressUpdate implements Serializable {
    public final float speed;
    public final int position;

    public ProgressUpdate(float speed, int position) {
        this.speed = speed;
        this.position = position;
    }
}
