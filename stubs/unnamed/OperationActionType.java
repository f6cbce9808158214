// Stand-in for Datadog's operation action type (renamed): its constants are the library's; a constant's value.
package unnamed;

public enum OperationActionType {
  ;

  private final String value;

  OperationActionType(String value) {
    this.value = value;
  }

  public String getValue() {
    return value;
  }
}
