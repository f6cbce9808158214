// Stand-in for Firebase encoders' protobuf field annotation (renamed): the type its values are registered under.
package unnamed;

public @interface ProtoField {
}
