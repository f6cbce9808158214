// Stand-in for Firebase encoders' protobuf integer encoding (renamed): how a numbered field's integers are written.
package unnamed;

public enum EncodingEnum {
    DEFAULT
}
