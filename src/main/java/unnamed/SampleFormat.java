/*
 * Small value record holding a kind, a position and a mutable length. bitmap maps a few specific
 * length values to fixed flag values, and toString gives a readable form only for kind 0.
 */
package unnamed;

public final class SampleFormat {

    /**
     * Kind 0 with zero position and length, so toString prints SampleFormat[position = 0, length =
     * 0].
     */
    public static final SampleFormat EMPTY = new SampleFormat(0, 0, 0);
    public final int kind;
    public final int position;
    /**
     * Not final, so it can change after construction; bitmap reads its current value.
     */
    public int length;

    public int bitmap() {
        int result;
        switch (this.length) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 29:
                return 12;
            case 23:
                return 15;
            case 42:
                return 16;
            default:
                // Any length not listed above, including 0, maps to 0.
                result = 0;
        }

        return result;
    }

    @Override
    public String toString() {
        switch(kind) {
            case 0:
                StringBuilder builder = new StringBuilder().append(SampleFormat.class.getSimpleName()).append("[position = ")
                        .append(position).append(", length = ");
                return StringBuilders.appendAndBuild(length, "]", builder);
            default:
                return super.toString();
        }
    }

    public SampleFormat(int position, int length, int kind) {
        this.kind = kind;
        this.position = position;
        this.length = length;
    }

    /**
     * Fixed kind 6 and position 2; with kind 6, toString falls back to the default object text.
     */
    public SampleFormat(int length) {
        this.kind = 6;
        this.position = 2;
        this.length = length;
    }
}
