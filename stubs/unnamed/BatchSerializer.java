// Stand-in for Datadog.
package unnamed;

public class BatchSerializer {}
