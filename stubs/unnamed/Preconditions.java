// Stand-in for Media3's Assertions (renamed).
package unnamed;

public final class Preconditions {
  private Preconditions() {}

  public static void checkState(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }

  // The FlutterFire Auth parser's members under this name: a user's snapshot and its message form.
  public static UserSnapshot h(FirebaseUser user) {
    throw new UnsupportedOperationException("stand-in: Preconditions.h");
  }

  public static Object e(UserSnapshot snapshot) {
    throw new UnsupportedOperationException("stand-in: Preconditions.e");
  }

  public static int checkElementIndex(int index, int size) {
    if (index < 0 || index >= size) throw new IndexOutOfBoundsException("index " + index + ", size " + size);
    return index;
  }

  public static void checkArgument(String message, boolean condition) {
    if (!condition) throw new IllegalArgumentException(message);
  }
}
