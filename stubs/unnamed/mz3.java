// Stand-in for Datadog (renamed): a JSON object.
package unnamed;

import java.util.LinkedHashMap;

public class mz3 extends LinkedHashMap<String, Object> {
  public mz3 b() {
    return this;
  }
}
