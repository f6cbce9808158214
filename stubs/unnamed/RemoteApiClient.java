// Stand-in for a GMS service client.
package unnamed;

public class RemoteApiClient extends ServiceClientBase {}
