// Stand-in for Tink's Parameters base (renamed): the description of a key without its material.
package unnamed;

public abstract class CipherParameters {
}
