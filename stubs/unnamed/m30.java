// Stand-in for the Flutter embedding (renamed): a reply callback.
package unnamed;

public interface m30 {
  void i(Object reply);
}
