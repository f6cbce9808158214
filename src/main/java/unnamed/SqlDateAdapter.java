/*
 * Converts java.sql.Date values to and from JSON strings in the pattern MMM d, yyyy. FACTORY hands
 * out a new adapter only when the requested raw type is java.sql.Date and returns null for every
 * other type. A JSON null reads as null and a null date is written as JSON null. Each adapter owns
 * one SimpleDateFormat and guards every use of it with its own lock.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
  public static final RawTypeRef FACTORY = new RawTypeRef() {
    @Override
    public final TypeAdapter create(GsonFactory gsonFactory, TypeTokenRef type) {
      if (type.rawType == Date.class) return new SqlDateAdapter(0);
      return null;
    }
  };
  /**
   * Built with the default locale, so month abbreviations are parsed and written in that locale's
   * language.
   */
  public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

  private SqlDateAdapter() { }

  @Override
  public final Object read(JsonReader reader) {
    if (reader.peek() == JsonToken.NULL) {
      reader.skipValue();
      return null;
    }
    String s = reader.nextString();
    // The lock serializes parse and format calls, because a SimpleDateFormat holds mutable state
    // and cannot be shared between threads without it.
    synchronized (this) {
      // The time zone is saved before parsing and restored in the finally block, so the formatter
      // keeps its zone after every parse, failed ones included.
      TimeZone timeZone = dateFormat.getTimeZone();
      try {
        java.util.Date utilDate = dateFormat.parse(s);
        return new Date(utilDate.getTime());
      } catch (ParseException e) {
        // The failure message includes the input text and the reader's JSON path, and the
        // ParseException is kept as the cause.
        throw new JsonParseException("Failed parsing '" + s + "' as SQL Date; at path " + reader.getPath(), e);
      } finally {
        dateFormat.setTimeZone(timeZone);
      }
    }
  }

  @Override
  public final void write(JsonWriter writer, Object variableValue) throws IOException {
    Date date = (Date) variableValue;
    if (date == null) {
      writer.nullValue();
      return;
    }
    String dateFormatAsString;
    synchronized (this) {
      dateFormatAsString = dateFormat.format(date);
    }
    writer.value(dateFormatAsString);
  }

  /**
   * FACTORY uses this constructor; the int argument is ignored.
   */
  public SqlDateAdapter(int i) {
    this();
  }
}
