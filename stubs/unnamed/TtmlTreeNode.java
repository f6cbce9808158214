// Stand-in for Media3's TTML node.
package unnamed;

import android.util.Pair;
import java.util.ArrayList;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Each method adds nothing to its output, unlike Media3's TtmlNode.
 */
public class TtmlTreeNode {
  public String regionId = "";

  public void collectImages(long timeUs, String regionId, ArrayList<Pair<?, ?>> out) {}

  public void collectText(long timeUs, boolean descendsPNode, String regionId, TreeMap<String, SubtitleCueBuilder> out) {}

  public void applyStyles(long timeUs, Map<?, ?> styles, Map<?, ?> regions, String regionId, TreeMap<String, SubtitleCueBuilder> out) {}

  public void collectEventTimes(TreeSet<Long> out, boolean descendsPNode) {}
}
