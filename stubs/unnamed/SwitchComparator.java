// Stand-in for a library's comparator of several kinds (renamed): which items sort first, chosen by kind.
package unnamed;

import java.util.Comparator;

public final class SwitchComparator implements Comparator<Object> {
    public final int kind;

    public SwitchComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        throw new UnsupportedOperationException("stand-in: SwitchComparator kind " + kind);
    }
}
