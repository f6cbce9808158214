/*
 * Immutable XChaCha20-Poly1305 parameters defined by one key variant. Equality and hashing use
 * only the variant.
 */
package unnamed;

import java.util.Objects;

public final class XChaCha20Poly1305Parameters extends CipherParameters {
   public final KeyVariant variant;

   public XChaCha20Poly1305Parameters(KeyVariant variant) {
      this.variant = variant;
   }

   public boolean hasVariant() {
      boolean result;
      // True for every variant except NONE.
      if (this.variant != KeyVariant.NONE) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public boolean equals(Object other) {
      boolean result;
      // instanceof rejects null and other parameter types.
      if (other instanceof XChaCha20Poly1305Parameters && ((XChaCha20Poly1305Parameters)other).variant == this.variant) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Hashing the class together with the variant keeps these hashes apart from other parameter
      // types that hold the same variant.
      return Objects.hash(new Object[]{XChaCha20Poly1305Parameters.class, this.variant});
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("XChaCha20Poly1305 Parameters (variant: ");
      builder.append(this.variant);
      builder.append(")");
      return builder.toString();
   }
}
