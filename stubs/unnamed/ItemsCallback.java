// Stand-in for a batch callback.
package unnamed;

import java.util.List;

public interface ItemsCallback {
  void invoke(List<Object> items);
}
