// Stand-in for Firebase Auth's signed-in user (renamed): sign-in is not rebuilt here.
package unnamed;

public class FirebaseUser {
}
