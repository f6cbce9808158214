// Stand-in for Firebase encoders' protobuf field annotation under another name (renamed), as ProtoField.
package unnamed;

public @interface Message3 {
}
