package unnamed;

/** An inclusive byte range of a Range header ("bytes=start-end", either side may be empty). */
public final class ByteRange {
    public static final TextRegex PATTERN = new TextRegex("bytes=(\\d*)-(\\d*)");
    public final long start;
    public final long end;

    public ByteRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
