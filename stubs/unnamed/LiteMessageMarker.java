// Stand-in for protobuf-lite's message-or-builder marker (renamed).
package unnamed;

public interface LiteMessageMarker {}
