// Stand-in for kotlinx.coroutines' ChannelResult checks (renamed).
package unnamed;

public final class ChannelResults {
  private ChannelResults() {}

  public static void throwIfClosed(Object result) {}
}
