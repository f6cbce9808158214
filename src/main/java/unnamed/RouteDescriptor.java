package unnamed;

import java.util.HashMap;
import java.util.Map;

/** One device that a route provider can connect to: its id, name and route type ("chromecast" or "dlna"). */
public final class RouteDescriptor {
    public final String id;
    public final String name;
    public final String type;

    public RouteDescriptor(String id, String name, String type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("type", type);
        return map;
    }
}
