/*
 * Number whose value is kept as text and parsed again on every numeric conversion. Equality,
 * hashing, ordering and toString() all use the raw string, so "1.0" and "1" are unequal and "10"
 * sorts before "9".
 */
package unnamed;

public final class StringNumber extends Number implements Comparable {

    public final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        StringNumber stringNumber = (StringNumber) obj;
        return this.value.compareTo(stringNumber.value);
    }

    @Override // java.lang.Number
    public final double doubleValue() {
        // doubleValue and floatValue have no fallback, so text that the platform parser rejects
        // throws NumberFormatException.
        return Double.parseDouble(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof StringNumber) && this.value.equals(((StringNumber) obj).value);
    }

    @Override // java.lang.Number
    public final float floatValue() {
        return Float.parseFloat(this.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override // java.lang.Number
    public final int intValue() {
        // Parsing tries int first, then long narrowed to int, then NumberParser; for example,
        // "3000000000" fails as an int, parses as a long and narrows to -1294967296.
        try {
            return Integer.parseInt(this.value);
        } catch (NumberFormatException e) {
            try {
                return (int) Long.parseLong(this.value);
            } catch (NumberFormatException e2) {
                return NumberParser.parse(this.value).intValue();
            }
        }
    }

    @Override // java.lang.Number
    public final long longValue() {
        try {
            // Skips the int step and falls back to NumberParser only when Long.parseLong rejects
            // the text, as it does for "1.5".
            return Long.parseLong(this.value);
        } catch (NumberFormatException e) {
            return NumberParser.parse(this.value).longValue();
        }
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
