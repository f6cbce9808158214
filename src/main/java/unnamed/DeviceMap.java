package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The renderer cache: udn to RendererEntry, in the order first seen. */
public final class DeviceMap {
    public final int kind;
    public final LinkedHashMap entries = new LinkedHashMap();

    public DeviceMap(int kind) {
        this.kind = kind;
    }

    /** The cached renderers. */
    public ArrayList renderers() {
        ArrayList devices = new ArrayList();
        for (Object entry : entries.values()) {
            devices.add(((RendererEntry) entry).device);
        }
        return devices;
    }
}
