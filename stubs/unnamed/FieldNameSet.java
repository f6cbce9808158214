// Stand-in for Firestore's field mask set (renamed): the field paths a merge write touches.
package unnamed;

import java.util.Set;

public final class FieldNameSet {
    public final Set fields;

    public FieldNameSet(Set fields) {
        this.fields = fields;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldNameSet && fields.equals(((FieldNameSet) other).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }
}
