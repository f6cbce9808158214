// Stand-in for gRPC's equivalent address group (renamed): the socket addresses of one server.
package unnamed;

import java.util.List;

public final class AddressGroup {
  public final List addresses;

  public AddressGroup(List addresses) {
    this.addresses = addresses;
  }
}
