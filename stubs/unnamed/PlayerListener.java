package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface PlayerListener {
  public default void attach(Object sender, EventDispatcher sink) {  }
  public default void clear(Object sender) {  }
}
