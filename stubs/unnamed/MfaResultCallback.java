// Stand-in for Firebase Auth's sign-in result callback (DispatchingCallback's MFA role, which no job reaches).
package unnamed;

public class MfaResultCallback {
    public MfaResultCallback(Object auth) {}
}
