// Stand-in for the Cast framework's SessionManagerListener: the session events it sends.
package unnamed;

public interface SessionManagerListener {
  void onSessionStarting(fm0 session);

  void onSessionStarted(fm0 session, String sessionId);

  void onSessionStartFailed(fm0 session, int error);

  void onSessionEnding(fm0 session);

  void onSessionEnded(fm0 session, int error);
}
