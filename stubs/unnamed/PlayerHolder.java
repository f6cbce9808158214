// Stand-in for another plugin's holder of an event host (PlayerEventSink's mode 4, which nothing builds).
package unnamed;

public class PlayerHolder {
  public Object host;
  public Object source;
  public PlayerRef player;
}
