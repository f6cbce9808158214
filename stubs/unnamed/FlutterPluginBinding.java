// Stand-in for the Flutter embedding: what a plugin is given when it is attached to the engine.
package unnamed;

import android.content.Context;
import io.flutter.embedding.engine.renderer.FlutterRenderer;

public class FlutterPluginBinding {
  public final Context applicationContext;
  public final MessageBus binaryMessenger;
  public final MessageBus messenger;
  public final EngineHolder engine;
  public final Context context;
  public final FlutterRenderer renderer;

  public FlutterPluginBinding(Context applicationContext, MessageBus messenger, EngineHolder engine) {
    this.applicationContext = applicationContext;
    this.binaryMessenger = messenger;
    this.messenger = messenger;
    this.engine = engine;
    this.context = applicationContext;
    this.renderer = engine.renderer;
  }
}
