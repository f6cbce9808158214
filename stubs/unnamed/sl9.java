// Stand-in for Guava's CollectPreconditions (renamed).
package unnamed;

public final class sl9 {
  public static void b(int value, String name) {
    if (value < 0) throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
  }
}
