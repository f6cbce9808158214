/*
 * Copies a builder's value and enabled flag into final fields by cast.
 */
package unnamed;

public final class ConfiguredValue {
    public final ConfigValue value;
    public final Boolean enabled;

    public ConfiguredValue(ConfiguredValueBuilder builder) {
        this.value = (ConfigValue) builder.value;
        this.enabled = (Boolean) builder.enabled;
    }
}
