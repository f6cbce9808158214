/*
 * Pairs a string key with a byte array and gives the pair value semantics: equality and hashing
 * look at the array contents, not at the array's identity.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayKeyedValue extends BaseKeyedValue {
    public final byte[] bytes;

    @Override
    public int hashCode() {
        // Starts from the key's share, mixed by Strings.mixValue with seed 527 and factor 31, then
        // adds the content hash of the bytes.
        int hash = Strings.mixValue(527, 31, this.key);
        return Arrays.hashCode(this.bytes) + hash;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other != null) {
                Class otherClass = other.getClass();
                // An exact class match, so other keyed-value types never compare equal, even with
                // the same key and bytes.
                if(ByteArrayKeyedValue.class == otherClass) {
                    ByteArrayKeyedValue other2 = (ByteArrayKeyedValue) other;
                    if(this.key.equals(other2.key) && Arrays.equals(this.bytes, other2.bytes)) {
                        return true;
                    }
                }
            }

            return false;
        }
        return true;
    }

    public ByteArrayKeyedValue(String key, byte[] bytes) {
        super(key);
        // The array is stored as given, so changing it later changes both the hash and equality.
        this.bytes = bytes;
    }
}
