// Stand-in for Guava (ImmutableList.copyOf), handing on to Guava.
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class FrozenList {
    private FrozenList() {
    }

    public static List copyOf(List items) {
        return ImmutableList.copyOf(items);
    }
}
