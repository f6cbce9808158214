// Stand-in for MediaRouter's global router: providers and params.
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

public class GlobalRouter {
  public RouterParams params;
  public RouterCallbackHandler callbackHandler;
  public SystemRouteProvider transferProvider;
  public Context appContext;
  public ChannelHandler syncHelper;
  public Object discoveryRequest;
  public final List<ProviderRecord> providerRecords = new ArrayList<>();

  public boolean isMediaTransferEnabled() {
    return params != null && params.transferReceiverEnabled;
  }

  public void addProvider(RouteProvider provider, boolean system) {
    ProviderRecord record = new ProviderRecord();
    record.provider = provider;
    providerRecords.add(record);
  }

  /**
   * Does nothing in this stub, whereas MediaRouter's version rebuilds the discovery request and
   * hands it to providers.
   */
  public void updateDiscoveryRequest() {}

  public ProviderRecord findProviderRecord(RouteProvider provider) {
    for (ProviderRecord record : providerRecords) if (record.provider == provider) return record;
    return null;
  }

  public void updateProviderDescriptor(ProviderRecord record, Object descriptor) {}
}
