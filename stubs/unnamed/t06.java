// Stand-in for a library's value-to-name function (renamed).
package unnamed;

public interface t06 {
  String n(Object value);
}
