// Stand-in for protobuf-lite's UninitializedMessageException (renamed): a message built without its required fields.
package unnamed;

public class lb8 extends RuntimeException {
}
