// Stand-in for Datadog's mapped event (renamed): what DatadogEventMapper makes.
package unnamed;

public interface MappedEvent {}
