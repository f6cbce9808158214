package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Follows the device's orientation with the accelerometer. A new orientation is reported on
 * orientation_events once it has held for SETTLE_MILLIS.
 */
public final class OrientationController {
    public static final long SETTLE_MILLIS = 300;
    /** Below this (m/s²) on both axes the device lies flat and the reading is ignored. */
    private static final float FLAT = 3f;

    public final MainPoster poster;
    public final Object sensorManager;
    public final Object sensor;
    public final Object listener = new OrientationListener(this);
    public final Object handler = new Handler(Looper.getMainLooper());
    public final Object poller = new Poller(this, 1);
    public boolean listening;
    public DetectionMode detection = DetectionMode.FREE;
    /** The last orientation reported; null until one is. */
    public Object orientation;
    private Orientation pending;

    public OrientationController(Context context, MainPoster poster) {
        this.poster = poster;
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        this.sensorManager = manager;
        this.sensor = manager != null ? manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
    }

    /** An accelerometer reading (x to the right, y to the top of the screen). */
    public void onReading(float x, float y) {
        if (Math.abs(x) < FLAT && Math.abs(y) < FLAT) return;
        Orientation read;
        if (Math.abs(y) >= Math.abs(x)) read = y > 0 ? Orientation.PORTRAIT_UP : Orientation.PORTRAIT_DOWN;
        else read = x > 0 ? Orientation.LANDSCAPE_LEFT : Orientation.LANDSCAPE_RIGHT;
        if (read == pending) return;
        pending = read;
        ((Handler) handler).removeCallbacks((Poller) poller);
        if (read != orientation) ((Handler) handler).postDelayed((Poller) poller, SETTLE_MILLIS);
    }

    /** The poller's work: the pending orientation has held, so it becomes the current one. */
    public void settle() {
        Orientation previous = (Orientation) orientation;
        Orientation now = pending;
        if (now == null || now == previous) return;
        orientation = now;
        Orientation before = previous == null ? Orientation.PORTRAIT_UP : previous;
        if (detection == DetectionMode.FREE || before.isLandscape() != now.isLandscape()) {
            poster.orientationSink.emit(now.value());
        }
    }
}
