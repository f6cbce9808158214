/*
 * JSON primitive that holds a non-null Boolean, Number or String and converts between them.
 * Numbers compare by value across types: integral types as long unless a BigInteger is involved,
 * other numbers as double unless both are BigDecimal. Strings and booleans use plain equals.
 * hashCode folds every number through its double value so equal numbers hash alike; for example,
 * Integer 5 and Double 5.0 are equal and share a hash.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class PrimitiveValue extends JsonItem {

    public final Serializable value;

    public PrimitiveValue(Boolean value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveValue(Number value) {
        this.value = Objects.requireNonNull(value);
    }

    public PrimitiveValue(String value) {
        this.value = Objects.requireNonNull(value);
    }

    /**
     * Only BigInteger, Long, Integer, Short and Byte count as integral. Float, Double and
     * BigDecimal do not.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        return primitive.value instanceof Number
                && (primitive.value instanceof BigInteger
                || primitive.value instanceof Long
                || primitive.value instanceof Integer
                || primitive.value instanceof Short
                || primitive.value instanceof Byte);
    }

    @Override
    public boolean getAsBoolean() {
        if (this.value instanceof Boolean) {
            return (Boolean) this.value;
        } else {
            // Non-Boolean values are parsed as text, so only "true" in any letter case gives true,
            // and the number 1 gives false.
            return Boolean.parseBoolean(this.getAsString());
        }
    }

    @Override
    public Number getAsNumber() {
        if (this.value instanceof Number) {
            return (Number) this.value;
        } else if (this.value instanceof String) {
            // Strings are wrapped in StringNumber instead of being converted to a built-in Number
            // type.
            return new StringNumber((String) this.value);
        } else {
            // Reached only for a Boolean value. If unsupportedOperation returns, null is returned.
            Failures.unsupportedOperation("Primitive is neither a number nor a string");
            return null;
        }
    }

    @Override
    public String getAsString() {
        if (this.value instanceof String) {
            return (String) this.value;
        } else if (this.value instanceof Number) {
            return this.getAsNumber().toString();
        } else if (this.value instanceof Boolean) {
            return ((Boolean) this.value).toString();
        } else {
            throw new AssertionError("Unexpected value type: " + this.value.getClass());
        }
    }

    public BigInteger getAsBigInteger() {
        if (this.value instanceof BigInteger) {
            return (BigInteger) this.value;
        } else if (isIntegral(this)) {
            // The non-BigInteger integral types all fit in a long, so longValue loses nothing.
            return BigInteger.valueOf(this.getAsNumber().longValue());
        } else {
            // Everything else goes through its string form, which must be an integer literal. A
            // Double 2.5 gives "2.5", and the BigInteger constructor throws NumberFormatException.
            String s = this.getAsString();
            NumberParsing.checkLength(s);
            return new BigInteger(s);
        }
    }

    public double getAsDouble() {
        return this.value instanceof Number
                ? this.getAsNumber().doubleValue()
                : Double.parseDouble(this.getAsString());
    }

    @Override
    public int getAsInt() {
        // Numbers are narrowed by intValue, so 3.9 gives 3. Strings must parse exactly, so "12"
        // works and "12.0" throws.
        return this.value instanceof Number ? this.getAsNumber().intValue() : Integer.parseInt(this.getAsString());
    }

    @Override
    public long getAsLong() {
        return this.value instanceof Number ? this.getAsNumber().longValue() : Long.parseLong(this.getAsString());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && PrimitiveValue.class == obj.getClass()) {
            PrimitiveValue other = (PrimitiveValue) obj;
            if (this.value == null) {
                return other.value == null;
            } else if (isIntegral(this) && isIntegral(other)) {
                // Integer 7 and Long 7 are compared as longs, while BigInteger 7 and Byte 7 are
                // compared as BigIntegers.
                return !(this.value instanceof BigInteger) && !(other.value instanceof BigInteger)
                        ? this.getAsNumber().longValue() == other.getAsNumber().longValue()
                        : this.getAsBigInteger().equals(other.getAsBigInteger());
            } else if (this.value instanceof Number && other.value instanceof Number) {
                if (!(this.value instanceof BigDecimal) || !(other.value instanceof BigDecimal)) {
                    double a = this.getAsDouble();
                    double b = other.getAsDouble();
                    // NaN counts as equal to NaN here, unlike with ==, so equals stays reflexive.
                    return a == b || Double.isNaN(a) && Double.isNaN(b);
                } else {
                    BigDecimal a = this.value instanceof BigDecimal
                            ? (BigDecimal) this.value
                            : NumberParsing.parseBigDecimal(this.getAsString());
                    BigDecimal b = other.value instanceof BigDecimal
                            ? (BigDecimal) other.value
                            : NumberParsing.parseBigDecimal(other.getAsString());
                    // compareTo ignores scale, so 1.0 and 1.00 are equal even though
                    // BigDecimal.equals would say otherwise.
                    return a.compareTo(b) == 0;
                }
            } else {
                return this.value.equals(other.value);
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        if (this.value == null) {
            return 31;
        } else if (isIntegral(this)) {
            double doubleValue = this.getAsNumber().doubleValue();
            long longValue = (long) doubleValue;
            // A double that is a whole number hashes as that long, so 5.0 hashes like Integer 5. A
            // fraction such as 2.5 uses Double.hashCode.
            return doubleValue == (double) longValue
                    ? Long.hashCode(longValue)
                    : Double.hashCode(doubleValue);
        } else if (this.value instanceof Number) {
            double doubleValue = this.getAsNumber().doubleValue();
            long longValue = (long) doubleValue;
            return doubleValue == (double) longValue
                    ? Long.hashCode(longValue)
                    : Double.hashCode(doubleValue);
        } else {
            // Strings and booleans use their own hash, matching the plain equals branch.
            return this.value.hashCode();
        }
    }
}
