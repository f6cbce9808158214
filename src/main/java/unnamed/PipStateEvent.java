/*
 * Turns a PipStateData into a two-key map: isActive comes from active, and userExited from
 * exitNotByStop.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The pip_events payload: {isActive, userExited}. */
public final class PipStateEvent {
    public final PipStateData data;

    public PipStateEvent(PipStateData data) {
        this.data = data;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("isActive", data.active);
        map.put("userExited", data.exitNotByStop);
        return map;
    }
}
