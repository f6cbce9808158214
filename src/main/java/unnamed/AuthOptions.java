/*
 * Immutable holder for three authentication flags. Equality, hashing and the text form are all
 * built field by field, so two instances with the same three flags compare equal and hash alike.
 */
package unnamed;

public final class AuthOptions {
    public final boolean biometricOnly;
    public final boolean sensitiveTransaction;
    public final boolean sticky;

    public AuthOptions(boolean biometricOnly, boolean sensitiveTransaction, boolean sticky) {
        this.biometricOnly = biometricOnly;
        this.sensitiveTransaction = sensitiveTransaction;
        this.sticky = sticky;
    }

    @Override
    public final boolean equals(Object o) {
        // Requires the exact runtime class, so a subclass instance never equals this one; null or
        // any other type returns false.
        if (o != null && o.getClass().equals(AuthOptions.class)) {
            if (this != o) {
                AuthOptions other = (AuthOptions) o;
                if (!Equality.same(this.biometricOnly, other.biometricOnly) || !Equality.same(this.sensitiveTransaction, other.sensitiveTransaction) || !Equality.same(this.sticky, other.sticky)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from the class hash and folds in each flag with multiplier 31, biometricOnly
        // first and sticky last, so swapping two flag values generally changes the hash.
        return ((Equality.hash(this.sticky) + ((Equality.hash(this.sensitiveTransaction) + ((Equality.hash(this.biometricOnly) + (AuthOptions.class.hashCode() * 31)) * 31)) * 31)));
    }

    @Override
    public final String toString() {
        return StringBuilderUtil.finish(new StringBuilder("AuthOptions(biometricOnly=").append(this.biometricOnly).append(", sensitiveTransaction=").append(this.sensitiveTransaction).append(", sticky="), this.sticky, ")");
    }
}
