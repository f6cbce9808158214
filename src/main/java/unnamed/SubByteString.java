/*
 * A byte string that views a range of a shared array through an offset and a length, without
 * copying the array. Every read adds the offset to the index. substring returns another view over
 * the same array, or the shared empty string when the length is zero. equalsRange compares two
 * array-backed strings directly and hands any other kind of string the comparison to do itself.
 */
package unnamed;

import java.io.IOException;

public final class SubByteString extends ByteString2 {

    /**
     * The constructor stores the caller's array as given, so later changes to it show through this
     * view.
     */
    public final byte[] bytes;
    public final int length;
    public final int offset;

    @Override
    public final byte byteAt(int index) {
        // Example: with offset 4, index 2 reads bytes[6].
        return this.bytes[this.offset + index];
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final int partialHash(int h, int size) {
        // The hash starts at the view's offset and covers size bytes.
        return ByteHashes.hashRange(h, this.bytes, this.offset, size);
    }

    @Override
    public final ByteString2 substring(int beginIndex, int stopIndex) {
        // The value returned by checkRange becomes the length of the new view, which starts at
        // this offset plus beginIndex; zero gives ByteStringUtil.EMPTY instead.
        int checkedIndex = ByteStringUtil.checkRange(beginIndex, stopIndex, this.length);
        return checkedIndex == 0 ? ByteStringUtil.EMPTY : new SubByteString(this.bytes, this.offset + beginIndex, checkedIndex);
    }

    public SubByteString(byte[] bytes, int offset, int length) {
        super();
        // The range is checked against the whole array before any field is set.
        ByteStringUtil.checkRange(offset, offset + length, bytes.length);
        this.bytes = bytes;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final void copyTo(byte[] target, int targetSize) {
        // Copies targetSize bytes from the view's start into target starting at index 0.
        System.arraycopy(this.bytes, this.offset, target, 0, targetSize);
    }

    @Override
    public final void writeTo(ByteSink output) throws IOException {
        output.write(this.bytes, this.offset, this.length);
    }

    @Override
    public final boolean equalsRange(ByteStringUtil other) {
        boolean isComposite = other instanceof CompositeByteString;
        // Strings that are not backed by a plain array do the comparison themselves.
        if (!isComposite && !(other instanceof SubByteString)) {
            return other.equalsRange(this);
        }
        int otherSize = other.size();
        // When this string is longer than the other, SizeErrors.tooLarge is called and false is
        // returned.
        if (this.length <= otherSize) {
            if (this.length <= other.size()) {
                int thisOffset = this.offset;
                byte[] thisArray = this.bytes;
                if (isComposite) {
                    // A composite string's array is compared from its index 0.
                    return ByteStringUtil.rangeEquals(thisOffset, 0, this.length, thisArray, ((CompositeByteString) other).bytes);
                }
                if (other instanceof SubByteString) {
                    byte[] otherArray = ((SubByteString) other).bytes;
                    int otherOffset = ((SubByteString) other).offset;
                    return ByteStringUtil.rangeEquals(thisOffset, otherOffset, this.length, thisArray, otherArray);
                }
                return other.substring(0, this.length).equals(this.substring(thisOffset, thisOffset + this.length));
            }
            int size = other.size();
            RangeErrors.pastEnd(String.valueOf(this.length).length() + 27 + String.valueOf(size).length(), this.length, size);
            return false;
        }
        SizeErrors.tooLarge(String.valueOf(this.length).length() + 18 + String.valueOf(this.length).length(), this.length);
        return false;
    }


}
