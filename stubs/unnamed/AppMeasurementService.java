// Stand-in for outside code named only by unreached roles of MultiEventReceiver: a plain type whose members throw.
package unnamed;

public class AppMeasurementService {
    public MeasurementLogger logger;
    public static <T> T checkInitialized(Object... args) {
        throw new UnsupportedOperationException("stand-in: AppMeasurementService.checkInitialized");
    }
    public AppMeasurementService config;
    public MeasurementScheduler uploader;
    public boolean getBoolean(Object a, Object b) {
        throw new UnsupportedOperationException("stand-in");
    }
}
