package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * The state of the route connection that a route provider reports: its route type
 * ("chromecast" or "dlna"), "connecting" or "connected", and the device name; none has no type.
 */
public final class ConnectionStatus {
    public final String type;
    public final String state;
    public final String deviceName;

    public ConnectionStatus(String type, String state, String deviceName) {
        this.type = type;
        this.state = state;
        this.deviceName = deviceName;
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("state", state);
        map.put("deviceName", deviceName);
        return map;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ConnectionStatus)) return false;
        ConnectionStatus other = (ConnectionStatus) o;
        return Objects.equals(type, other.type) && state.equals(other.state) && Objects.equals(deviceName, other.deviceName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, state, deviceName);
    }
}
