// Stand-in for the barcode scanner's failure listener (DispatchingCallback's ML Kit role, which no job reaches).
package unnamed;

public class ScanFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    public ScanFailureListener(Object... args) {}

    @Override
    public void onFailure(Exception e) {
        throw new UnsupportedOperationException("stand-in");
    }
}
