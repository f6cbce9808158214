// Stand-in for the Flutter embedding: a plugin attached to the engine.
package unnamed;

public interface EnginePlugin {
  void onAttachedToEngine(FlutterPluginBinding binding);

  void onDetachedFromEngine(FlutterPluginBinding binding);
}
