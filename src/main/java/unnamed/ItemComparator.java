/*
 * Orders several kinds of items with one Comparator class, choosing the rule by the kind number
 * fixed at construction. Each kind casts both arguments to its own expected type, so a comparator
 * must only see items of that type or a ClassCastException follows. The static instances give
 * ready comparators for kinds 6, 7 and 11. Kinds 3 and 4 rank output groups by the highest index
 * any of their outputs reaches in an ordering list from OutputPreferences.
 */
package unnamed;

import android.util.Size;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;

public final class ItemComparator implements Comparator {
    public final int kind;
    /**
     * Kind 6 compares Scope objects by their b fields.
     */
    public static final ItemComparator BY_SCOPE = new ItemComparator(6);
    /**
     * Kind 7, which compares KeyedRecord items.
     */
    public static final ItemComparator BY_SCOPE_ID = new ItemComparator(7);
    /**
     * Kind 11 is not a listed case and reaches the default branch, which compares Long values.
     */
    public static final ItemComparator BY_LONG_VALUE = new ItemComparator(11);

    @Override
    public int compare(Object firstkey, Object secondkey) {
        // Selects the comparison rule; kinds 6 and 8 apply the same rule.
        switch (kind) {
            case 1:
                Size firstSize = (Size) firstkey;
                Size secondSize = (Size) secondkey;
                // Areas are computed in long, so 50000 by 50000 gives 2500000000 instead of
                // wrapping past Integer.MAX_VALUE.
                return Long.compare(
                        (long) firstSize.getWidth() * firstSize.getHeight(),
                        (long) secondSize.getWidth() * secondSize.getHeight()
                );

            case 2:
                // Arguments are swapped, so entries sort by descending Integer value, e.g. values
                // 5 and 2 put 5 first.
                return ComparisonUtils.compareNullable(
                        (Integer) ((Map.Entry) secondkey).getValue(),
                        (Integer) ((Map.Entry) firstkey).getValue()
                );

            case 3: {
                // highest position in the flip order among the outputs of each group
                Iterator firstIterator = ((OutputGroup) firstkey).outputs.iterator();
                if (firstIterator.hasNext()) {
                    OutputSpec firstSpec = (OutputSpec) firstIterator.next();
                    Integer firstMax = OutputPreferences.FLIP_ORDER.indexOf(firstSpec.hflip);
                    while (firstIterator.hasNext()) {
                        OutputSpec spec = (OutputSpec) firstIterator.next();
                        Integer index = OutputPreferences.FLIP_ORDER.indexOf(spec.hflip);
                        if (firstMax.compareTo(index) < 0) {
                            firstMax = index;
                        }
                    }
                    Iterator secondIterator = ((OutputGroup) secondkey).outputs.iterator();
                    if (secondIterator.hasNext()) {
                        OutputSpec secondSpec = (OutputSpec) secondIterator.next();
                        Integer secondMax = OutputPreferences.FLIP_ORDER.indexOf(secondSpec.hflip);
                        while (secondIterator.hasNext()) {
                            OutputSpec spec = (OutputSpec) secondIterator.next();
                            Integer index = OutputPreferences.FLIP_ORDER.indexOf(spec.hflip);
                            if (secondMax.compareTo(index) < 0) {
                                secondMax = index;
                            }
                        }
                        return firstMax.compareTo(secondMax);
                    }
                }
                // Reached when either group has no outputs; the comparison is handed to
                // Failures.noSuchElement instead of returning a result.
                Failures.noSuchElement();
                return 0;
            }
            case 4: {
                // highest position in the rotation order among the outputs of each group
                Iterator firstIterator = ((OutputGroup) firstkey).outputs.iterator();
                if (firstIterator.hasNext()) {
                    OutputSpec firstSpec = (OutputSpec) firstIterator.next();
                    Integer firstMax = OutputPreferences.ROTATION_ORDER.indexOf(new RotationValue(firstSpec.rotation));
                    while (firstIterator.hasNext()) {
                        OutputSpec spec = (OutputSpec) firstIterator.next();
                        Integer index = OutputPreferences.ROTATION_ORDER.indexOf(new RotationValue(spec.rotation));
                        if (firstMax.compareTo(index) < 0) {
                            firstMax = index;
                        }
                    }
                    Iterator secondIterator = ((OutputGroup) secondkey).outputs.iterator();
                    if (secondIterator.hasNext()) {
                        OutputSpec secondSpec = (OutputSpec) secondIterator.next();
                        Integer secondMax = OutputPreferences.ROTATION_ORDER.indexOf(new RotationValue(secondSpec.rotation));
                        while (secondIterator.hasNext()) {
                            OutputSpec spec = (OutputSpec) secondIterator.next();
                            Integer index = OutputPreferences.ROTATION_ORDER.indexOf(new RotationValue(spec.rotation));
                            if (secondMax.compareTo(index) < 0) {
                                secondMax = index;
                            }
                        }
                        return firstMax.compareTo(secondMax);
                    }
                }
                // Same empty-group handling as the flip-order case.
                Failures.noSuchElement();
                return 0;
            }
            case 5:
                // Null sort keys are handled by compareNullable rather than causing an exception.
                return ComparisonUtils.compareNullable(((SortKeyHolder) firstkey).sortKey, ((SortKeyHolder) secondkey).sortKey);



            case 6:
                Scope firstScope =(Scope) firstkey;
                Scope secondScope =(Scope) secondkey;

                return firstScope.b.compareTo(secondScope.b);
            case 7:
                KeyedRecord second = (KeyedRecord) secondkey;
                KeyedRecord first = (KeyedRecord) firstkey;

                // Orders by key first and uses order() only to break ties between equal keys.
                if (!first.key.equals(second.key))
                    return first.key.compareTo(second.key);
                else
                    return Long.compare(first.order() , second.order());


            case 8:
                Scope leftScope =(Scope) firstkey;
                Scope rightScope =(Scope) secondkey;

                return leftScope.b.compareTo(rightScope.b);


            case 9:
                Object a = (Object) firstkey;
                Object o = (Object) secondkey;
                ValueType aType, oType;
                // Values are ranked by ValueType first, so two values of different types compare
                // by type order alone.
                aType = ValueType.of(a);
                oType = ValueType.of(o);
                int result;
                if (aType == oType) {
                    switch (aType.ordinal()) {
                        case 0:
                            // Within one type the natural order applies: false before true,
                            // strings lexicographically, and numbers numerically.
                            result = ((Boolean) a).compareTo((Boolean) o);
                            break;
                        case 1:
                            result = ((String) a).compareTo((String) o);
                            break;
                        case 2:
                            result = ((Long) a).compareTo((Long) o);
                            break;
                        case 3:
                            // Double.compareTo puts NaN above every other value and -0.0 below
                            // 0.0, so the order stays consistent.
                            result = ((Double) a).compareTo((Double) o);
                            break;
                        // A type outside the four handled ordinals throws NullPointerException.
                        default: throw null;
                    }
                } else {
                    result = aType.compareTo(oType);
                }

                return result;

            case 10:
                // Sorts map entries by their String keys; a null key would throw.
                return ((String) ((Map.Entry) firstkey).getKey()).compareTo(((String) ((Map.Entry) secondkey).getKey()));

            case 0:
                Pair l2 = (Pair) firstkey;
                Pair r2 = (Pair) secondkey;
                // Compares only the first elements of the pairs and ignores the second ones.
                return ComparisonUtils.compareNullable((String) l2.first, (String) r2.first);
            default:
                // The default branch covers kind 11 and any other unlisted kind; null values fail
                // when unboxed.
                Long l = (Long) firstkey;
                Long r = (Long) secondkey;
                return Long.compare(l, r);
        }
    }

    public ItemComparator(int kind) {
        this.kind = kind;
    }
}
