// Stand-in for Media3's FlagSet: the events of one onEvents call.
package unnamed;

import android.util.SparseBooleanArray;

public class FlagSet {
  public final SparseBooleanArray bits = new SparseBooleanArray();

  public void add(int flag) {
    bits.put(flag, true);
  }

  public boolean containsAny(int... flags) {
    for (int flag : flags) if (bits.get(flag)) return true;
    return false;
  }
}
