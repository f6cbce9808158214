// Stand-in for the Flutter embedding: a plugin that follows the activity. Plugins declare the
// binding either as ActivityBinding or as ActivityPluginBinding; both forms are reached.
package unnamed;

public interface ActivityLifecycleAware {
  default void onAttachedToActivity(ActivityBinding binding) {
    onAttachedToActivity((ActivityPluginBinding) binding);
  }

  default void onAttachedToActivity(ActivityPluginBinding binding) {}

  void onDetachedFromActivityForConfigChanges();

  default void onReattachedToActivityForConfigChanges(ActivityBinding binding) {
    onReattachedToActivityForConfigChanges((ActivityPluginBinding) binding);
  }

  default void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {}

  void onDetachedFromActivity();
}
