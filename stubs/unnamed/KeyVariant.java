// Stand-in for Tink's key variant (renamed): the output prefix a key's parameters choose.
package unnamed;

public enum KeyVariant {
    TINK,
    NONE
}
