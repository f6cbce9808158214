// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

import com.google.mlkit.vision.barcode.BarcodeScanner;

public class ImageAnalyzer {
    public DetectionSpeed speed;
    public ScanErrorCallback errorCallback;
    public boolean waiting;
    public long delayMillis;
    public boolean convertToBitmap;
    public Function2Callback imageConverter;
    public static <T> T release(Object... args) {
        throw new UnsupportedOperationException("stand-in: ImageAnalyzer.release");
    }
    public BarcodeScanner scanner;
    public CameraHandle camera;
}
