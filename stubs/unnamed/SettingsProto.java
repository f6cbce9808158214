// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): the storage-info message.
package unnamed;

public class SettingsProto extends MessageBase {
    private static final SettingsProto DEFAULT = new SettingsProto();

    public static SettingsProto getDefaultInstance() {
        return DEFAULT;
    }

    @Override
    public Object dispatch(int method, MessageBase request) {
        return method == 7 ? new SettingsProtoParser() : null;
    }

    /**
     * Each getter here returns a fixed value, whereas a generated protobuf message returns the
     * values it was parsed or built with.
     */
    public boolean getEnabled() {
        return false;
    }

    public Object getPrimaryConfig() {
        return new byte[0];
    }

    public DisplayMode getDisplayMode() {
        return DisplayMode.DEFAULT;
    }

    public String getCurrentConfig() {
        return "";
    }

    public Object getRequestedConfig() {
        return new byte[0];
    }

    public Object getChecksum() {
        return new byte[0];
    }

    public boolean hasStoreInfo() {
        return false;
    }

    public StoreInfo getStoreInfo() {
        return new StoreInfo();
    }

    public boolean getImportantStore() {
        return false;
    }

    public boolean getFailSafe() {
        return false;
    }

    public boolean getNetworkMode() {
        return false;
    }

    public Flags getFlags() {
        return new Flags();
    }

    public long getLastUpdated() {
        return 0L;
    }

    public static final class StoreInfo {
        public int getSdkInt() {
            return 0;
        }

        public String getValue() {
            return "";
        }
    }
}
