// Stand-in for the Flutter engine: its messenger, navigation channel and Dart runner, and the
// plugins that the app's registrant attaches when the engine is created.
package unnamed;

import android.content.Context;
import io.flutter.embedding.engine.renderer.FlutterRenderer;
import io.flutter.plugins.GeneratedPluginRegistrant;
import java.util.ArrayList;
import java.util.List;

public class EngineHolder {
  public final Context context;
  public final MessageBus messenger = new MessageBus();
  public final FlutterRenderer renderer = new FlutterRenderer();
  public final NavigationChannel navigationChannel = new NavigationChannel(messenger);
  public final EntrypointRunner runner = new EntrypointRunner(messenger);
  public final List<EnginePlugin> plugins = new ArrayList<>();
  public final FlutterPluginBinding binding;

  public EngineHolder(Context context) {
    this.context = context.getApplicationContext();
    binding = new FlutterPluginBinding(this.context, messenger, this);
    GeneratedPluginRegistrant.registerWith(this);
  }

  public void add(EnginePlugin plugin) {
    plugins.add(plugin);
    plugin.onAttachedToEngine(binding);
  }

  public void destroy() {
    for (EnginePlugin plugin : plugins) plugin.onDetachedFromEngine(binding);
    plugins.clear();
  }
}
