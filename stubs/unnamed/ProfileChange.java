// Stand-in for Firebase Auth: a profile change.
package unnamed;

public class ProfileChange extends UserRecord {}
