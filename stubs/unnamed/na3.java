// Stand-in for Datadog (renamed): its internal logger.
package unnamed;

public interface na3 {
}
