/*
 * Decodes protocol-buffer wire format from a slice of a byte array, advancing one shared read
 * position with every read. Tags, varints, fixed-width little-endian values and length-delimited
 * bytes or strings are taken directly from the array, and each read checks that enough bytes
 * remain before bufferEnd. Nested limits work by pushLimit lowering bufferEnd so reads stop at the
 * limit. Each pushLimit must be paired with a popLimit that is passed back the value pushLimit
 * returned. readTag and checkLastTagWas rethrow whatever they catch without declaring it.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayCodedReader extends CodedInputReader {

    public final byte[] buffer;
    public final int bufferStart;
    /**
     * Exclusive end of the readable bytes, lowered while a limit is in force so reads cannot pass
     * it.
     */
    public int bufferEnd;
    /**
     * Absolute index into buffer of the next byte to read.
     */
    public int position;
    /**
     * Limit counted in bytes from bufferStart; Integer.MAX_VALUE means there is no limit.
     */
    public int currentLimit;
    /**
     * Bytes cut from the end by the current limit, added back before a new limit is applied.
     */
    public int bufferSizeAfterLimit;
    /**
     * Most recent tag returned by readTag, or 0 after reaching the end; compared by
     * checkLastTagWas.
     */
    public int lastTag;

    /**
     * position and bufferStart both start at offset, so getTotalBytesRead counts from offset, not
     * from index 0.
     */
    public ByteArrayCodedReader(byte[] buffer, int offset, int length, boolean immutable) {
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferEnd = offset + length;
        this.position = offset;
        this.bufferStart = offset;
    }

    @Override
    public int readTag() {
        try {
            // At end of input, 0 is returned and recorded as lastTag instead of reading further.
            if (this.isAtEnd()) {
                this.lastTag = 0;
                return 0;
            } else {
                int tag = this.readRawVarint32();
                this.lastTag = tag;
                // The field number is the tag without its three wire-type bits and must not be
                // zero; e.g. tag 0x08 is field 1 with wire type 0, while tags 0 to 7 are rejected.
                if (tag >>> 3 == 0) {
                    throw ProtocolException.b();
                } else {
                    return tag;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void checkLastTagWas(int value) {
        try {
            if (this.lastTag != value) {
                throw ProtocolException.a();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean skipField(int tag) throws IOException {
        // The low three bits give the wire type: 0 varint, 1 fixed 64-bit, 2 length-delimited, 3
        // group start, 4 group end, 5 fixed 32-bit.
        int wireType = tag & 7;
        int remaining;
        switch (wireType) {
            case 0:
                remaining = this.bufferEnd - this.position;
                byte[] buf = this.buffer;
                int i;
                // With at least 10 bytes left the varint is scanned without bounds checks; it ends
                // at the first byte whose high bit is clear (a non-negative Java byte), and a
                // tenth continuation byte makes it malformed.
                if (remaining >= 10) {
                    for (i = 0; i < 10; ++i) {
                        if (buf[this.position++] >= 0) {
                            return true;
                        }
                    }

                    throw ProtocolException.e();
                }

                // Near the end of the buffer each byte is bounds-checked first, so a truncated
                // varint throws a different exception from an overlong one.
                for (i = 0; i < 10; ++i) {
                    if (this.position == this.bufferEnd) {
                        throw ProtocolException.h();
                    }

                    if (buf[this.position++] >= 0) {
                        return true;
                    }
                }

                throw ProtocolException.e();
            case 1:
                this.skipRawBytes(8);
                return true;
            case 2:
                this.skipRawBytes(this.readRawVarint32());
                return true;
            case 3:
                this.skipMessage();
                // Expect the matching end-group tag for the same field number.
                this.checkLastTagWas(tag >>> 3 << 3 | 4);
                return true;
            case 4:
                // An end-group tag skips nothing and returns false, marking the end of a group
                // rather than a skipped field.
                return false;
            case 5:
                this.skipRawBytes(4);
                return true;
            default:
                throw ProtocolException.d();
        }
    }

    @Override
    public ByteString readBytes() throws ProtocolException {
        int size = this.readRawVarint32();
        byte[] buf = this.buffer;
        // A non-empty payload that fits is copied out and position moves past it; e.g. size 3 at
        // position 10 copies bytes 10 to 12 and leaves position at 13.
        if (size > 0 && size <= this.bufferEnd - this.position) {
            ByteString result = ByteStrings.copyFrom(buf, this.position, size);
            this.position += size;
            return result;
        } else if (size == 0) {
            return ByteStrings.EMPTY;
        } else {
            // Reached only for a negative size or one larger than the bytes left; these throw
            // different exceptions.
            byte[] bytes;
            if (size > 0 && size <= this.bufferEnd - this.position) {
                int start = this.position;
                bytes = Arrays.copyOfRange(buf, start, this.position = size + start);
            } else if (size > 0) {
                throw ProtocolException.h();
            } else if (size != 0) {
                throw ProtocolException.f();
            } else {
                bytes = Internal.b;
            }
            return new ByteString(bytes);
        }
    }

    @Override
    public double readDouble() throws ProtocolException {
        // The eight little-endian bytes are reinterpreted as IEEE 754 double bits.
        return Double.longBitsToDouble(this.readRawLittleEndian64());
    }

    @Override
    public int readEnum() throws ProtocolException {
        // Enum numbers are read as plain varints with no range check against known values.
        return this.readUInt32();
    }

    @Override
    public int readInt32() throws ProtocolException {
        return this.readUInt32();
    }

    @Override
    public long readInt64() throws ProtocolException {
        return this.readUInt64();
    }

    @Override
    public String readString() throws ProtocolException {
        int size = this.readUInt32();
        String result;
        if (size > 0 && size <= this.bufferEnd - this.position) {
            result = new String(this.buffer, this.position, size, Internal.a);
            this.position += size;
            return result;
        } else if (size == 0) {
            return "";
        } else if (size < 0) {
            throw ProtocolException.f();
        } else {
            throw ProtocolException.h();
        }
    }

    @Override
    public String readStringRequireUtf8() throws ProtocolException {
        int size = this.readUInt32();
        String result;
        if (size > 0 && size <= this.bufferEnd - this.position) {
            result = Utf8.a.a(this.buffer, this.position, size);
            this.position += size;
            return result;
        } else if (size == 0) {
            return "";
        } else if (size <= 0) {
            throw ProtocolException.f();
        } else {
            throw ProtocolException.h();
        }
    }

    @Override
    public int readUInt32() throws ProtocolException {
        return this.readRawVarint32();
    }

    @Override
    public long readUInt64() throws ProtocolException {
        return this.readRawVarint64();
    }

    /**
     * Casting the 64-bit slow-path result keeps only the low 32 bits, so a sign-extended negative
     * int32 still decodes.
     */
    public int readRawVarint32() throws ProtocolException {
        int pos = this.position;
        // With no bytes left the slow path is used, and it throws because no byte remains.
        if (this.bufferEnd == pos) {
            return (int) this.readRawVarint64SlowPath();
        } else {
            byte[] buf = this.buffer;
            int next = pos + 1;
            int x;
            // One-byte varint: a non-negative byte is the value itself, e.g. 0x2A gives 42.
            if ((x = buf[pos]) >= 0) {
                this.position = next;
                return x;
            } else if (this.bufferEnd - next < 9) {
                return (int) this.readRawVarint64SlowPath();
            } else {
                // Unrolled varint decoding; the constants cancel the continuation bits.
                x ^= buf[next++] << 7;
                // Worked example: bytes 0xAC 0x02 make x = 0xFFFFFFAC ^ 0x100 = 0xFFFFFEAC, still
                // negative, and xor with -128 leaves 0x12C = 300.
                if (x < 0) {
                    x ^= -128;
                } else if ((x ^= buf[next++] << 14) >= 0) {
                    x ^= 16256;
                } else if ((x ^= buf[next++] << 21) < 0) {
                    x ^= -2080896;
                } else {
                    // The fifth byte supplies the top four bits; up to five further continuation
                    // bytes, as in a sign-extended negative int32, are consumed with their bits
                    // dropped. If all of them carry the high bit, the slow path reparses from the
                    // unchanged position.
                    byte y = buf[next++];
                    x = x ^ (y << 28) ^ 266354560;
                    if (y < 0 && buf[next++] < 0 && buf[next++] < 0 && buf[next++] < 0 && buf[next++] < 0 && buf[next++] < 0) {
                        return (int) this.readRawVarint64SlowPath();
                    }
                }

                this.position = next;
                return x;
            }
        }
    }

    public long readRawVarint64() throws ProtocolException {
        int pos = this.position;
        if (this.bufferEnd == pos) {
            return this.readRawVarint64SlowPath();
        } else {
            byte[] buf = this.buffer;
            int next = pos + 1;
            long x;
            if ((x = (long) buf[pos]) >= 0L) {
                this.position = next;
                return x;
            } else if (this.bufferEnd - next < 9) {
                return this.readRawVarint64SlowPath();
            } else {
                int after;
                // Unrolled varint decoding; the constants cancel the continuation bits.
                if ((x ^= (long) (buf[next++] << 7)) < 0L) {
                    x ^= -128L;
                } else if ((x ^= (long) (buf[next++] << 14)) >= 0L) {
                    x ^= 16256L;
                } else if ((x ^= (long) (buf[next++] << 21)) < 0L) {
                    x ^= -2080896L;
                } else if ((x ^= (long) buf[next++] << 28) >= 0L) {
                    x ^= 266354560L;
                } else if ((x ^= (long) buf[next++] << 35) < 0L) {
                    x ^= -34093383808L;
                } else if ((x ^= (long) buf[next++] << 42) >= 0L) {
                    x ^= 4363953127296L;
                } else if ((x ^= (long) buf[next++] << 49) < 0L) {
                    x ^= -558586000294016L;
                } else {
                    x ^= (long) buf[next++] << 56;
                    x ^= 71499008037633920L;
                    // After nine bytes x is negative only if the ninth byte had its continuation
                    // bit set; then a tenth byte must end the varint, otherwise the slow path
                    // reparses it from the unchanged position.
                    if (x < 0L) {
                        after = next + 1;
                        if (buf[next] < 0L) {
                            return this.readRawVarint64SlowPath();
                        }

                        next = after;
                    }
                }

                this.position = next;
                return x;
            }
        }
    }

    /**
     * Decodes byte by byte with bounds checks, putting each byte's low 7 bits at the next 7-bit
     * shift; e.g. 0xAC 0x02 gives 0x2C | 0x02 << 7 = 300. Running out of bytes throws one
     * exception, and ten bytes that all have the continuation bit set throw another.
     */
    public long readRawVarint64SlowPath() throws ProtocolException {
        long result = 0L;

        for (int shift = 0; shift < 64; shift += 7) {
            if (this.position == this.bufferEnd) {
                throw ProtocolException.h();
            }

            byte b = this.buffer[this.position++];
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }

        throw ProtocolException.e();
    }

    @Override
    public int readSFixed32() throws ProtocolException {
        return this.readRawLittleEndian32();
    }

    @Override
    public long readSFixed64() throws ProtocolException {
        return this.readRawLittleEndian64();
    }

    @Override
    public float readFloat() throws ProtocolException {
        return Float.intBitsToFloat(this.readRawLittleEndian32());
    }

    @Override
    public boolean readBool() throws ProtocolException {
        // Any nonzero varint reads as true; reading 64 bits consumes the whole varint whatever its
        // width.
        return this.readUInt64() != 0L;
    }

    @Override
    public int readFixed32() throws ProtocolException {
        return this.readRawLittleEndian32();
    }

    @Override
    public long readFixed64() throws ProtocolException {
        return this.readRawLittleEndian64();
    }

    @Override
    public int readSInt32() throws ProtocolException {
        return decodeZigZag32(this.readUInt32());
    }

    @Override
    public long readSInt64() throws ProtocolException {
        return decodeZigZag64(this.readUInt64());
    }

    @Override
    public int getTotalBytesRead() {
        // Counted from bufferStart, the same base pushLimit uses for currentLimit.
        return this.position - this.bufferStart;
    }

    @Override
    public boolean isAtEnd() {
        return this.position == this.bufferEnd;
    }

    /**
     * byteLimit is relative to the current position and becomes an offset from bufferStart, e.g.
     * limit 5 after 20 bytes read gives 25. A negative input, an int overflow and a limit beyond
     * the enclosing one each throw. The previous limit is returned so it can be passed to
     * popLimit.
     */
    @Override
    public int pushLimit(int byteLimit) throws ProtocolException {
        if (byteLimit < 0) {
            throw ProtocolException.f();
        } else {
            byteLimit += this.getTotalBytesRead();
            if (byteLimit < 0) {
                throw ProtocolException.g();
            } else {
                int oldLimit = this.currentLimit;
                if (byteLimit > oldLimit) {
                    throw ProtocolException.h();
                } else {
                    this.currentLimit = byteLimit;
                    this.recomputeBufferSizeAfterLimit();
                    return oldLimit;
                }
            }
        }
    }

    @Override
    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
        this.recomputeBufferSizeAfterLimit();
    }

    /**
     * Restores the bytes hidden by the previous limit first, then hides any beyond currentLimit,
     * which is why popLimit can widen the window again; e.g. with 100 bytes after bufferStart and
     * a limit of 25, bufferEnd drops by 75 and bufferSizeAfterLimit becomes 75.
     */
    public void recomputeBufferSizeAfterLimit() {
        this.bufferEnd += this.bufferSizeAfterLimit;
        int bufferLength = this.bufferEnd - this.bufferStart;
        if (bufferLength > this.currentLimit) {
            this.bufferSizeAfterLimit = bufferLength - this.currentLimit;
            this.bufferEnd -= this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }

    }

    public void skipRawBytes(int size) throws ProtocolException {
        // Zero is allowed and skips nothing; a negative size and one past bufferEnd throw
        // different exceptions.
        if (size >= 0 && size <= this.bufferEnd - this.position) {
            this.position += size;
        } else if (size < 0) {
            throw ProtocolException.f();
        } else {
            throw ProtocolException.h();
        }
    }

    public int readRawLittleEndian32() throws ProtocolException {
        int pos = this.position;
        byte[] buf;
        if (this.bufferEnd - pos < 4) {
            throw ProtocolException.h();
        } else {
            this.position = pos + 4;
            buf = this.buffer;
            // Least significant byte first, each masked with 255 to undo sign extension; e.g.
            // bytes 01 00 00 00 read as 1.
            return buf[pos] & 255 | (buf[pos + 1] & 255) << 8 | (buf[pos + 2] & 255) << 16 | (buf[pos + 3] & 255) << 24;
        }
    }

    public long readRawLittleEndian64() throws ProtocolException {
        int pos = this.position;
        byte[] buf;
        if (this.bufferEnd - pos < 8) {
            throw ProtocolException.h();
        } else {
            this.position = pos + 8;
            buf = this.buffer;
            return buf[pos] & 255L | (buf[pos + 1] & 255L) << 8 | (buf[pos + 2] & 255L) << 16 | (buf[pos + 3] & 255L) << 24 | (buf[pos + 4] & 255L) << 32 | (buf[pos + 5] & 255L) << 40 | (buf[pos + 6] & 255L) << 48 | (buf[pos + 7] & 255L) << 56;
        }
    }

    // Rethrows a checked exception from a method that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
