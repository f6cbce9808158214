// Stand-in for Firebase Auth.
package unnamed;

public class PasskeyList {}
