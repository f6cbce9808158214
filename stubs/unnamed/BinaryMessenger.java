// Stand-in for the Flutter embedding: the messenger between the platform side and the Dart program.
package unnamed;

public interface BinaryMessenger {
  void setMethodHandler(String channel, MethodCallHandler handler);

  void setStreamHandler(String channel, StreamHandler handler);

  void sendToDart(String channel, String method, Object arguments, MethodResult result);
}
