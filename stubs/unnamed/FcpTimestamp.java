// Stand-in for Datadog's first-contentful-paint timing (renamed): its timestamp.
package unnamed;

public class FcpTimestamp {
    public final long timestamp;

    public FcpTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
