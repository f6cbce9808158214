// Stand-in for Firebase Auth.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ProviderList {
  public List<Object> items = new ArrayList<>();
}
