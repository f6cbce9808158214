/*
 * Endpoint key of host, port and weight, where a negative port acts as a wildcard in comparisons.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class EndpointKey {
    public final String host;
    public final int port;
    public final int weight;

    public EndpointKey(String host, int port, int weight) {
        this.host = host;
        this.port = port;
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EndpointKey)) return false;
        EndpointKey key = (EndpointKey) o;
        final int weight = key.weight;
        final String host = key.host;
        final int port = key.port;


        final int w = this.weight;
        final String h = this.host;
        final int p = this.port;

        // If either port is negative, only host and weight are compared, so ("a", -1, 5) equals
        // ("a", 443, 5). TextUtils.equals treats two null hosts as equal.
        if (p < 0 || port < 0) {
            return TextUtils.equals(h, host) && w == weight;
        } else {
            return TextUtils.equals(h, host)
                    && p == port
                    && w == weight
                    ;
        }

    }

    @Override
    public final int hashCode() {
        // Port is left out because wildcard matches make keys with different ports equal, and
        // equal keys must hash alike.
        return Objects.hash(host,weight);
    }
}
