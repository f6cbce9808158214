/*
 * Defines a fixed set of KEM constants, each giving ConversionBase a label and an integer code;
 * the public constructor also allows further instances.
 */
package unnamed;

public final class HpkeKem extends ConversionBase {

   public static final HpkeKem P256_HKDF_SHA256 = new HpkeKem("DHKEM_P256_HKDF_SHA256", 16);
   public static final HpkeKem P384_HKDF_SHA384 = new HpkeKem("DHKEM_P384_HKDF_SHA384", 17);
   public static final HpkeKem P521_HKDF_SHA512 = new HpkeKem("DHKEM_P521_HKDF_SHA512", 18);
   public static final HpkeKem X25519_HKDF_SHA256 = new HpkeKem("DHKEM_X25519_HKDF_SHA256", 32);
   public static final HpkeKem XWING = new HpkeKem("XWING", 25722);

   public HpkeKem(String name, int value) {
      super(name, value);
   }
}
