// Stand-in for the Flutter embedding: the activity a plugin is attached to.
package unnamed;

public interface ActivityPluginBinding {}
