package io.flutter.plugins;

import unnamed.DeviceInfoPlugin;
import unnamed.DownloaderPlugin;
import unnamed.EngineHolder;
import unnamed.PlaybackToolsPlugin;
import unnamed.PlayerPlugin;

/** The app's plugin registrant: the engine calls it when it is created. */
public final class GeneratedPluginRegistrant {
  private GeneratedPluginRegistrant() {}

  public static void registerWith(EngineHolder engine) {
    engine.add(new DeviceInfoPlugin());
    engine.add(new PlaybackToolsPlugin());
    engine.add(new PlayerPlugin());
    engine.add(new DownloaderPlugin());
  }
}
