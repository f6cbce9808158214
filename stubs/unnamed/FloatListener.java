// Stand-in for a library's float listener (renamed): told of a float property change of its host.
package unnamed;

public abstract class FloatListener {
  public final FloatHost host;

  protected FloatListener(FloatHost host) {
    this.host = host;
  }

  public abstract void onFloatChanged(int property, float value);
}
