/*
 * A value object that pairs a merge flag with an optional set of field names. The constructor
 * rejects a field set without the merge flag, so three states are possible: non-merge with no set,
 * merge with no set, and merge limited to a set. fromFieldPaths builds the limited form, and
 * equals and hashCode compare both parts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class FieldMask {
    public static final FieldMask EMPTY = new FieldMask(false, null);
    public static final FieldMask MERGE_ALL = new FieldMask(true, null);
    public final boolean isMerge;
    public final FieldNameSet fieldSet;

    /**
     * Collects each element's path into a set, so duplicate paths collapse to one entry. An empty
     * list yields a merge mask with an empty set, which does not equal MERGE_ALL, whose set is
     * null.
     */
    public static FieldMask fromFieldPaths(ArrayList paths) {
        HashSet fieldNames = new HashSet<>();
        int size = paths.size();
        int index = 0;

        while(index < size) {
            Object path = paths.get(index);
            index++;
            // Each element must be an ArrayKey, or the cast throws ClassCastException.
            fieldNames.add(((ArrayKey) path).path);
        }
        FieldNameSet fieldSet = new FieldNameSet(fieldNames);
        return new FieldMask(true, fieldSet);
    }

    @Override
    public int hashCode() {
        int isMergeFlag = this.isMerge ? 1 : 0;
        // Example: a merge mask with a null set hashes to 31, and a non-merge mask with a null set
        // hashes to 0.
        int hash = isMergeFlag * 31;
        FieldNameSet fieldSet = this.fieldSet;

        int hashCode;
        if(fieldSet != null) {
            hashCode = fieldSet.fields.hashCode();
        } else {
            hashCode = 0;
        }

        return hash + hashCode;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                if(FieldMask.class == other.getClass()) {
                    FieldMask otherMask = (FieldMask) other;

                    if(this.isMerge != otherMask.isMerge) {
                        return false;
                    } else {
                        FieldNameSet otherFieldSet = otherMask.fieldSet;
                        FieldNameSet fieldSet = this.fieldSet;

                        if(fieldSet != null) {
                            return fieldSet.equals(otherFieldSet);
                        } else {
                            return otherFieldSet == null;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    public FieldMask(boolean isMerge, FieldNameSet fieldSet) {
        super();
        boolean envPre;
        // The check fails only when isMerge is false and a field set is given.
        if(fieldSet == null || isMerge) {
            envPre = true;
        }
        else {
            envPre = false;
        }

        Preconditions.checkArgument("Cannot specify a fieldMask for non-merge sets()", envPre);
        this.isMerge = isMerge;
        this.fieldSet = fieldSet;
    }
}
