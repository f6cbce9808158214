// Stand-in for Datadog's GraphQL operation type (renamed).
package unnamed;

public enum OperationType {
  QUERY,
  MUTATION,
  SUBSCRIPTION
}
