// Stand-in for Firebase Auth: a callback.
package unnamed;

public class MfaFinalizeCallback {
  public MfaFinalizeCallback(Object plugin, ResultCallback callback, int kind) {}
}
