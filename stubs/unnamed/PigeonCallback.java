// Stand-in for the Firebase Auth plugin's reply callback (DispatchingCallback's MFA role, which no job reaches).
package unnamed;

public class PigeonCallback {
    public PigeonCallback(Object host, int kind) {}

    public Object invoke(Object result) {
        throw new UnsupportedOperationException("stand-in");
    }
}
