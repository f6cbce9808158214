/*
 * A random-access List that can also return a slice beginning at a given index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface SliceList extends List, RandomAccess {
   SliceList sliceFrom(int startIndex);
}
