// Stand-in for protobuf-lite's UninitializedMessageException, as lb8 under its other name.
package unnamed;

public class UninitializedMessageException extends lb8 {
}
