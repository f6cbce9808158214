// Stand-in for a library's observable-value factory (renamed): a value holder starting at the given value.
package unnamed;

public final class ObservableValues {
  private ObservableValues() {}

  public static ObservableValue create(Object initial) {
    ObservableValue value = new ObservableValue();
    value.value = initial;
    return value;
  }
}
