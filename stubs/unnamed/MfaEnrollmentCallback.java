// Stand-in for Firebase Auth: a callback.
package unnamed;

public class MfaEnrollmentCallback {
  public MfaEnrollmentCallback(Object plugin, MfaEnrollmentStartRequest request, ResultCallback callback) {}
}
