// Stand-in for Datadog (renamed): a lazily built message.
package unnamed;

public class g10 {
  public final String value;
  public final int kind;

  public g10(String value, int kind) {
    this.value = value;
    this.kind = kind;
  }
}
