package unnamed;

import java.util.Map;

/**
 * Single-method contract that turns a MapSource into a Map.
 */
public interface MapConverter {
    Map convert(MapSource source);
}
