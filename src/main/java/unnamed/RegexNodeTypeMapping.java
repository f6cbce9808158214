/*
 * Maps each regex operation's ordinal to a fixed case number from 1 to 18, so a switch over an
 * operation can dispatch on stable integers even if the order of the constants changes. Slots with
 * no mapping stay 0. Each assignment is guarded, so a constant that is absent at runtime leaves
 * its slot at 0 and class initialization still completes.
 */
package unnamed;

/**
 * Switch indices for each regex operation.
 */
public abstract class RegexNodeTypeMapping {

    /**
     * The array is sized by the number of operation constants at class initialization, so every
     * ordinal is a valid index. For example, if CAPTURE had ordinal 4, slot 4 would hold 13.
     */
    public static final int[] $SwitchMap$unnamed$RegexOp = new int[RegexOp.values().length];

    static {
        // NoSuchFieldError is caught for each entry separately, so one missing constant does not
        // stop the remaining mappings.
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.NO_MATCH.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.EMPTY_MATCH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.LITERAL.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.CHAR_CLASS.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.ANY_CHAR_NOT_NL.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.ANY_CHAR.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.BEGIN_LINE.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.END_LINE.ordinal()] = 8;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.BEGIN_TEXT.ordinal()] = 9;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.END_TEXT.ordinal()] = 10;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.WORD_BOUNDARY.ordinal()] = 11;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.NO_WORD_BOUNDARY.ordinal()] = 12;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.CAPTURE.ordinal()] = 13;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.STAR.ordinal()] = 14;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.PLUS.ordinal()] = 15;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.QUEST.ordinal()] = 16;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.CONCAT.ordinal()] = 17;
        } catch (NoSuchFieldError ignored) {}
        // Case numbers follow listing order, not ordinal order. A lookup that returns 0 means the
        // operation has no entry.
        try {
            $SwitchMap$unnamed$RegexOp[RegexOp.ALTERNATE.ordinal()] = 18;
        } catch (NoSuchFieldError ignored) {}
    }
}
