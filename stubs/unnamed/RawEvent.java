// Stand-in for Datadog's raw event (renamed): what DatadogEventMapper maps.
package unnamed;

public interface RawEvent {}
