// Stand-in for Firebase sessions.
package unnamed;

public class SessionDatastore {}
