// Stand-in for a holder of a nested plugin.
package unnamed;

public class ChannelHolder {
  public Object plugin;
}
