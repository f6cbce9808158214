// Stand-in for the Flutter embedding: the Dart entrypoint to run.
package unnamed;

public class Entrypoint {
  public final String library;
  public final String function;

  public Entrypoint(String library, String function) {
    this.library = library;
    this.function = function;
  }

  public static Entrypoint createDefault() {
    return new Entrypoint(null, "main");
  }
}
