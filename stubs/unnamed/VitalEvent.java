// Stand-in for Datadog's vital event base (renamed): AddOperationStepVital extends it.
package unnamed;

public abstract class VitalEvent {}
