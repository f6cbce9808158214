/*
 * Compact protobuf-style message with two float lists, two indexes whose presence is tracked in
 * bitField0_, and status and mode ints. A default instance is registered at class load and is the
 * template for builders and new instances. Static setters and adders change a message in place.
 * Both float lists start as the shared EMPTY list, and an add first copies a non-mutable list into
 * a larger mutable one.
 */
package unnamed;

import java.util.Arrays;

public final class MotionSampleMessage extends CompactMessage implements CompactMessageMarker {
    private static final MotionSampleMessage DEFAULT_INSTANCE;
    private int bitField0_;
    private CompactProtoList floatsA;
    private CompactProtoList floatsB;
    private int primaryIndex;
    private int secondaryIndex;
    private int status;
    private int mode;

    static {
        MotionSampleMessage motionSampleMessage = new MotionSampleMessage();
        DEFAULT_INSTANCE = motionSampleMessage;
        CompactMessage.registerDefault(MotionSampleMessage.class, motionSampleMessage);
    }

    public MotionSampleMessage() {
        CompactFloatList empty = CompactFloatList.EMPTY;
        this.floatsA = empty;
        this.floatsB = empty;
    }

    public static MotionSampleBuilder newBuilder() {
        return (MotionSampleBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setSecondaryIndex(MotionSampleMessage message, int i) {
        // Bit 2 marks the secondary index as set; setPrimaryIndex uses bit 1 the same way.
        message.bitField0_ |= 2;
        message.secondaryIndex = i;
    }

    public static void addToFloatsA(MotionSampleMessage message, float f) {
        CompactProtoList list = message.floatsA;
        // Copy into a larger mutable list before adding
        if (!((CompactAbstractList) list).mutable) {
            CompactFloatList floats = (CompactFloatList) list;
            int i = floats.size;
            // -Integer.MIN_VALUE overflows back to Integer.MIN_VALUE, and that value is always
            // replaced below, because the comparison with 10 is true.
            int i2 = -Integer.MIN_VALUE;
            // The new capacity is double the current size, or 10 for an empty list; for example,
            // size 6 gives capacity 12.
            if (i != 0) {
                i2 = i + i;
            } else if (-Integer.MIN_VALUE < 10) {
                i2 = 10;
            }
            // A doubled size that wrapped negative is smaller than the size, so overflow is
            // reported and the value is not added in this call.
            if (i2 < i) {
                CapacityErrors.overflow();
                return;
            }
            // The copy keeps the old size, so only the first size floats are live; it is marked
            // mutable, so later adds skip the copy.
            message.floatsA = new CompactFloatList(Arrays.copyOf(floats.items, i2), floats.size, true);
        }
        ((CompactFloatList) message.floatsA).addFloat(f);
    }

    public static void addToFloatsB(MotionSampleMessage message, float f) {
        CompactProtoList list = message.floatsB;
        // Copy into a larger mutable list before adding
        if (!((CompactAbstractList) list).mutable) {
            CompactFloatList floats = (CompactFloatList) list;
            int i = floats.size;
            int i2 = -Integer.MIN_VALUE;
            if (i != 0) {
                i2 = i + i;
            } else if (-Integer.MIN_VALUE < 10) {
                i2 = 10;
            }
            if (i2 < i) {
                CapacityErrors.overflow();
                return;
            }
            message.floatsB = new CompactFloatList(Arrays.copyOf(floats.items, i2), floats.size, true);
        }
        ((CompactFloatList) message.floatsB).addFloat(f);
    }

    public static void setPrimaryIndex(MotionSampleMessage message, int i) {
        message.bitField0_ |= 1;
        message.primaryIndex = i;
    }

    @Override
    public final Object dynamicMethod(int operation, CompactMessage instance) {
        // Operation numbers are 1-based. 1 returns byte 1, 3 the message info, 4 a new instance, 5
        // a builder on the default, 6 the default instance, and any other number null.
        int i = operation - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return new CompactMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
        }
        if (i == 3) {
            return new MotionSampleMessage();
        }
        if (i != 4) {
            return i != 5 ? null : DEFAULT_INSTANCE;
        }
        return new MotionSampleBuilder(DEFAULT_INSTANCE);
    }
}
