// Stand-in for a library's protobuf-lite message (renamed): a message that a builder wraps.
package unnamed;

public class fa8 extends ProtoMessage {
}
