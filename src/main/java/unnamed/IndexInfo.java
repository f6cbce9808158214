/*
 * Describes an index by name, uniqueness, columns and per-column sort orders. When no orders are
 * given, it fills them with ascending. Two indexes whose names both start with "index_" compare
 * equal if their uniqueness, columns and orders match. The hash gives all such names one constant,
 * so it stays consistent with equals.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * An index definition, made of:
 * - its name
 * - whether it comes with a 'unique' constraint
 * - the list of columns names to create it on
 * - the sort order of each column
 */
public final class IndexInfo {
    public final List columns;
    public final String name;
    public List orders;
    public final boolean unique;

    public IndexInfo(String name, boolean unique, List columnNames, List orders) {
        this.name = name;
        this.unique = unique;
        this.columns = columnNames;
        List v = orders;
        if (orders.isEmpty()) {
            // Without explicit orders every column is sorted ascending.
            int size = columnNames.size();
            // The default list holds one SortOrder.ASC name per column, so orders ends up the same
            // size as columns; columns [a, b] yield two ASC entries.
            ArrayList list = new ArrayList(size);
            for (int i = 0; i < size; i++) {
                list.add(SortOrder.ASC.name());
            }
            v = list;
        }
        this.orders = v;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Index{name=\'");
        sb.append(this.name);
        sb.append("\', unique=");
        sb.append(this.unique);
        sb.append(", columns=");
        sb.append(this.columns);
        sb.append(", orders=");
        sb.append(this.orders);
        sb.append("\'}");
        return sb.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IndexInfo)) {
            return false;
        }

        IndexInfo it = (IndexInfo) other;
        String otherName = it.name;
        String thisName = this.name;
        if (this.unique != it.unique || !Intrinsics.areEqual(this.columns, it.columns) || !Intrinsics.areEqual(this.orders, it.orders)) {
            return false;
        }
        // The prefix check is case-sensitive. When this name has the prefix, only the other name's
        // prefix is checked; otherwise the two names must match exactly.
        if (StringsKt.startsWith(thisName, "index_", false)) {
            return StringsKt.startsWith(otherName, "index_", false);
        } else {
            return thisName.equals(otherName);
        }
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Every "index_" name hashes to the same constant, because equals ignores the rest of such
        // names; the remaining fields are folded in with the usual multiply-by-31 steps.
        int i = StringsKt.startsWith(name, "index_", false) ? -1184239155 : name.hashCode();
        i = 31 * i + (this.unique ? 1 : 0);
        i = 31 * i + this.columns.hashCode();
        return 31 * i + this.orders.hashCode();
    }
}
