// Stand-in for Media3's Player.Events.
package unnamed;

public class PlayerEvents {
  public final FlagSet flags;

  public PlayerEvents(FlagSet flags) {
    this.flags = flags;
  }
}
