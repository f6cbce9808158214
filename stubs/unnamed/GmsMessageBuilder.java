// Stand-in for Play services' protobuf-lite builder (renamed): starts from a message's default instance.
package unnamed;

public class GmsMessageBuilder {
  public final GmsMessageLite defaultInstance;

  public GmsMessageBuilder(GmsMessageLite defaultInstance) {
    this.defaultInstance = defaultInstance;
  }
}
