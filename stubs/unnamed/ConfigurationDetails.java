// Stand-in for Datadog's configuration details (renamed): part of a SessionInfo.
package unnamed;

public class ConfigurationDetails {}
