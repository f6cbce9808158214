/*
 * Key that pairs its parameters with an output prefix derived from the parameters' variant and an
 * optional ID requirement. createKey enforces each variant's rule: TINK needs an ID and gets a
 * five-byte prefix, NO_PREFIX forbids an ID and gets an empty prefix.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class KeyWithPrefix extends BaseKey {
  public final KeyParameters parameters;
  public final Prefix outputPrefix;
  public final Integer idRequirement;

  public KeyWithPrefix(
      KeyParameters parameters, Prefix outputPrefix, Integer idRequirement) {
    this.parameters = parameters;
    this.outputPrefix = outputPrefix;
    this.idRequirement = idRequirement;
  }

  /**
   * Each rule violation and any other variant goes to ErrorReporter, and null is returned if that
   * call comes back, so callers must handle null.
   */
  public static KeyWithPrefix createKey(KeyParameters parameters, Integer idRequirement)
      throws GeneralSecurityException {
    KeyVariant variant = parameters.variant;
    if (variant == KeyVariant.TINK) {
      if (idRequirement == null) {
        ErrorReporter.reportError("For given Variant TINK the value of idRequirement must be non-null");
        return null;
      }
      
      // The prefix is the byte 0x01 followed by the ID in big-endian order, ByteBuffer's default;
      // ID 0x0000002A gives 01 00 00 00 2A.
      ByteBuffer buffer = ByteBuffer.allocate(5);
      buffer.put((byte) 0x01);
      buffer.putInt(idRequirement);
      byte[] prefixBytes = buffer.array();
      
      Prefix prefix = Prefix.of(prefixBytes);
      
      return new KeyWithPrefix(parameters, prefix, idRequirement);
    }
    if (variant == KeyVariant.NO_PREFIX) {
      if (idRequirement != null) {
        ErrorReporter.reportError("For given Variant NO_PREFIX the value of idRequirement must be null");
        return null;
      }
      
      byte[] emptyBytes = new byte[0];
      Prefix prefix = Prefix.of(emptyBytes);
      
      return new KeyWithPrefix(parameters, prefix, idRequirement);
    }
    ErrorReporter.reportWithValue(variant, "Unknown Variant: ");
    return null;
  }

  @Override
  public final Integer getIdRequirement() {
    return idRequirement;
  }

  @Override
  public final BaseParameters getParameters() {
    return parameters;
  }

  @Override
  public final Prefix getOutputPrefix() {
    return outputPrefix;
  }
}
