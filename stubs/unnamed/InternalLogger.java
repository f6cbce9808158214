// Stand-in for Datadog's internal logger.
package unnamed;

public interface InternalLogger {}
