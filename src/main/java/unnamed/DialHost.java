/*
 * Immutable host and name pair that compares and hashes by both fields.
 */
package unnamed;

import java.util.Objects;

/** A published DIAL host: host and name. */
public final class DialHost {
    public final String host;
    public final String name;

    public DialHost(String host, String name) {
        this.host = host;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        // The host is dereferenced directly, so it must be non-null; the name may be null on
        // either side.
        return other instanceof DialHost && ((DialHost) other).host.equals(host) && Objects.equals(((DialHost) other).name, name);
    }

    @Override
    public int hashCode() {
        return host.hashCode() * 31 + Objects.hashCode(name);
    }
}
