// Stand-in for Firebase Auth: a credential.
package unnamed;

public class UserCredential {}
