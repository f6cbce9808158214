/*
 * Pairs key parameters with the output prefix and ID requirement that their variant calls for.
 * create() enforces the rules: NO_PREFIX needs a null idRequirement and gets
 * KeyCreators.NO_PREFIX, TINK needs a non-null one and gets a prefix built from that ID, and any
 * other variant is reported as unknown.
 */
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyWithVariant extends KeyBase {
    public final KeyParameters parameters;
    public final PrefixBytes outputPrefix;
    public final Integer idRequirement;

    /**
     * The public constructor skips create()'s checks and stores the three values as given.
     */
    public KeyWithVariant(KeyParameters parameters, PrefixBytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }

    public static KeyWithVariant create(KeyParameters parameters, Integer idRequirement) throws GeneralSecurityException {
        PrefixBytes outputPrefix;
        VariantKind variant = parameters.variant;
        if (variant == VariantKind.NO_PREFIX) {
            // A mismatch goes to ErrorReporter; the null return is reached only if the reporter
            // returns instead of throwing.
            if (idRequirement != null) {
                ErrorReporter.report("For given Variant NO_PREFIX the value of idRequirement must be null");
                return null;
            }
            outputPrefix = KeyCreators.NO_PREFIX;
        } else if (variant == VariantKind.TINK) {
            if (idRequirement == null) {
                ErrorReporter.report("For given Variant TINK the value of idRequirement must be non-null");
                return null;
            }
            outputPrefix = KeyCreators.tink(idRequirement);
        } else {
            // An unrecognised variant is reported with its value attached to the message.
            ErrorReporter.reportWithValue(variant, "Unknown Variant: ");
            return null;
        }
        return new KeyWithVariant(parameters, outputPrefix, idRequirement);
    }

    @Override // unnamed.KeyBase
    public final BooleanCondition getParameters() {
        return this.parameters;
    }

    @Override // unnamed.KeyBase
    public final PrefixBytes getOutputPrefix() {
        return this.outputPrefix;
    }

    @Override // unnamed.KeyBase
    public final Integer getIdRequirement() {
        return this.idRequirement;
    }
}
