/*
 * Converts numbers to and from JSON longs, mapping JSON null to Java null in both directions.
 */
package unnamed;

import java.io.IOException;

public class LongTypeAdapter extends JsonValueAdapter {

    @Override
    public final void write(JsonOutput out, Object value) throws IOException {
        Number number = (Number) value;
        if (number == null) {
            out.nullValue();
        } else {
            // longValue truncates any Number, so a Double of 2.7 is written as 2.
            out.value(number.longValue());
        }
    }

    @Override
    public final Object read(JsonInput reader) {
        if (reader.peek() == JsonTokenType.NULL) {
            // nextNull consumes the null token before null is returned.
            reader.nextNull();
            return null;
        } else {
            try {
                return reader.nextLong();
            } catch (NumberFormatException ex) {
                throw new JsonReadException(ex);
            }

        }
    }
}
