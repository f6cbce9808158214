// Stand-in for Firebase Auth.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StringListHolder {
  public List<Object> values = new ArrayList<>();
}
