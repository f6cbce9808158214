// Stand-in for kotlin-stdlib: a List of match groups.
package unnamed;

import java.util.ArrayList;

public final class ValueList extends ArrayList<Object> {
}
