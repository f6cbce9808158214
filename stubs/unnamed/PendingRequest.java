// Stand-in for a pending request.
package unnamed;

public class PendingRequest {}
