/*
 * Formats one date/time conversion. It rebuilds a java.util.Formatter pattern from the flags, the
 * letter case and the conversion character, then hands that pattern to String.format. Arguments of
 * any other type go to the sink's mismatch reporting instead.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;

public final class DateTimeConversion extends ConversionBase {
    public final ConversionChar conversion;

    public DateTimeConversion(final FormatFlags formatFlags, final int index, final ConversionChar conversionChar) {
        super(formatFlags, index);
        this.conversion = conversionChar;
        // Builds the format string; the result is not kept.
        final StringBuilder formatBuilder = new StringBuilder("%");
        formatFlags.appendFlags(formatBuilder);
        formatBuilder.append(true != formatFlags.isUpperCase() ? 't' : 'T').append(conversionChar.getChar());
    }

    @Override
    public final void print(final FormatterSink sink, final Object obj) {
        final FormatFlags flags = (FormatFlags) this.options;
        final StringBuilder out = sink.out;
        // Date, Calendar and Long are the argument types %t accepts. For example, no flags, lower
        // case and conversion 'Y' give the pattern "%tY", which is formatted in
        // LocaleHolder.locale.
        if (obj instanceof Date || obj instanceof Calendar || obj instanceof Long) {
            final StringBuilder formatBuilder = new StringBuilder("%");
            flags.appendFlags(formatBuilder);
            final char c = true != flags.isUpperCase() ? 't' : 'T';
            final StringBuilder appended = formatBuilder.append(c);
            final StringBuilder appended2 = appended.append(this.conversion.getChar());
            final String formatted = String.format(LocaleHolder.locale, appended2.toString(), obj);
            out.append(formatted);
        } else {
            final char b = this.conversion.getChar();
            final int length = String.valueOf(b).length();
            final StringBuilder sb = new StringBuilder(length + 2);
            // The mismatch pattern is always lower-case "%t" plus the conversion character, with
            // no flags. The builder's capacity is that one character plus two.
            sb.append("%t").append(b);
            FormatterSink.appendMismatch(out, obj, sb.toString());
        }
    }
}
