// Stand-in for a GMS API owner.
package unnamed;

public class RemoteCallOwner {}
