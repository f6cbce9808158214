/*
 * Holds shared splitters for ':' and '*' and a list of parsed items with two counters. Each new
 * instance starts with an empty list and index 0.
 */
package unnamed;

import java.util.ArrayList;

public final class PathPatternParser {
   public static final CharSplitter COLON_SPLITTER;
   public static final CharSplitter STAR_SPLITTER;
   public int index;
   public final ArrayList items;
   public int count;

   static {
      COLON_SPLITTER = CharSplitter.forChar(':');
      STAR_SPLITTER = CharSplitter.forChar('*');
   }

   public PathPatternParser() {
      this.items = new ArrayList();
      this.index = 0;
   }
}
