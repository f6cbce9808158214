// Stand-in for a library's registry contents: the services and streams to copy into a new registry.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class RegistrySnapshot {
  public final Map<String, ServiceDescriptor> services = new HashMap<>();
  public final Map<String, StreamDescriptor> streams = new HashMap<>();
}
