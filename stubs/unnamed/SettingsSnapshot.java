// Stand-in for Play services phenotype storage (RouteDiscovery's other role, which no job reaches): a snapshot of the storage-info message.
package unnamed;

public final class SettingsSnapshot {
    public final Object[] values;

    public SettingsSnapshot(boolean enabled, ImmutableCopy primaryConfig, DisplayMode displayMode, String currentConfig, String storeValue,
            ImmutableCopy requestedConfig, ImmutableCopy checksum, boolean importantStore, boolean failSafe, boolean networkMode, Flags flags) {
        this.values = new Object[] {enabled, primaryConfig, displayMode, currentConfig, storeValue, requestedConfig, checksum, importantStore, failSafe, networkMode, flags};
    }
}
