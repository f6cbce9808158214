// Stand-in for Firebase Auth.
package unnamed;

public abstract class AuthHandler implements AuthResultCallback {
  public ProfileUpdater updater;
}
