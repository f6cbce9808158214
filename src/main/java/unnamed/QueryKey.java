/*
 * Mutable lookup key whose equality and hash both come from name, arguments and options, compared
 * through HashUtils.
 */
package unnamed;

import java.util.Map;

public final class QueryKey{
    public String name;
   public Map arguments;
    public Options options;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a QueryKey;
        // hashCode mixes in getClass() to stay consistent with this.
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        QueryKey other2 = (QueryKey) other;
        return HashUtils.equal(name, other2.name)
                && HashUtils.equal(arguments, other2.arguments)
                && HashUtils.equal(options, other2.options);
    }

    @Override
    public int hashCode() {
        return HashUtils.hash(new Object[] {getClass(), name, arguments, options});
    }
}
