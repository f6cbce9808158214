// Stand-in for Firebase Auth: a response.
package unnamed;

public class AuthResponse extends Request {}
