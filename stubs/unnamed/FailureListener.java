// Stand-in for outside code named only by unreached roles of DispatchingCallback: a plain type whose members throw.
package unnamed;

public class FailureListener implements com.google.android.gms.tasks.OnFailureListener {
    @Override
    public void onFailure(Exception e) {
        throw new UnsupportedOperationException("stand-in");
    }

    public FailureListener(Object... args) {}
}
