package unnamed;

/**
 * Re-targets the player's video output. Kind 0 follows the surface list's current entry (the
 * list calls it when the current entry changes); kind 1 is a texture's bounds callback and acts
 * only for the current entry.
 */
public final class ProducerFactory {
  public final PlayerPlugin plugin;
  public final int kind;

  public ProducerFactory(PlayerPlugin plugin, int kind) {
    this.plugin = plugin;
    this.kind = kind;
  }

  public Object invoke(Object entry) {
    MediaPlayerController handler = plugin.playerHandler;
    if (handler == null) return null;
    if (kind == 0) {
      handler.attachSurface((ProducerItem) entry);
    } else if (entry == plugin.textureProducers.getCurrent()) {
      handler.attachSurface((ProducerItem) entry);
    }
    return null;
  }
}
