// Stand-in for Firebase Auth.
package unnamed;

public interface ProfileUpdater {
  static void applyUpdate(ProfileRequest request, ProfileUpdater updater, AuthTaskCallback task, AuthResultCallback callback, UserRecord user, TokenInfo token) {
    throw new UnsupportedOperationException("stand-in: Firebase Auth");
  }
}
