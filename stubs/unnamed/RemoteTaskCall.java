// Stand-in for GMS's RemoteCall: runs a call against a client.
package unnamed;

public interface RemoteTaskCall {
  void accept(Object client, Object completion);
}
