// Stand-in for an image loader's component lists.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ComponentLists {
  public List<Object> interceptors = new ArrayList<>();
  public List<Object> mappers = new ArrayList<>();
  public List<Object> keyers = new ArrayList<>();
  public List<Object> fetchers = new ArrayList<>();
  public List<Object> decoders = new ArrayList<>();
}
