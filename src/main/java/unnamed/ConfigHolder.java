/*
 * Holds a Config in a final field, fixed at construction.
 */
package unnamed;

public final class ConfigHolder {
    public final Config delegate;

    public ConfigHolder(Config delegate) {
        this.delegate = delegate;
    }
}
