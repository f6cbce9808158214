// Stand-in for Media3 (the playlist timeline of SimpleBasePlayer).
package unnamed;

import java.util.List;

public final class ItemTimeline {
    public final List items;

    public ItemTimeline(List items) {
        this.items = items;
    }
}
