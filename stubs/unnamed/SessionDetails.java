// Stand-in for Datadog's session details (renamed): part of a SessionInfo.
package unnamed;

public class SessionDetails {}
