package io.flutter.plugins;

import unnamed.DeviceInfoPlugin;
import unnamed.DownloaderPlugin;
import unnamed.EngineHolder;

/** The app's plugin registrant: the engine calls it when it is created. */
public final class GeneratedPluginRegistrant {
  private GeneratedPluginRegistrant() {}

  public static void registerWith(EngineHolder engine) {
    engine.add(new DeviceInfoPlugin());
    engine.add(new DownloaderPlugin());
  }
}
