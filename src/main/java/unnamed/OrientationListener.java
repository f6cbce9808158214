/*
 * Passes the x and y values of each accelerometer event (indexes 0 and 1) to the orientation
 * controller, drops z, and ignores accuracy changes.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Hands accelerometer readings to the orientation controller. */
public final class OrientationListener implements SensorEventListener {
    public final OrientationController controller;

    public OrientationListener(OrientationController controller) {
        this.controller = controller;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        controller.onReading(event.values[0], event.values[1]);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {}
}
