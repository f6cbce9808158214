// Stand-in for the Flutter embedding: the activity binding under the name some plugins use.
package unnamed;

public interface ActivityBinding extends ActivityPluginBinding {}
