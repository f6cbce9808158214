/*
 * Unlike a working preferences store, every setter here keeps nothing and every getter throws, so
 * a value set through this interface can never be read back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public interface PreferencesApi {
  public default void consume(ParsedBytes data) {  }
  public default void init(TimestampShifter adjuster, OutputSink output, TrackIdSource idSource) {  }
  public default void setString(String key, String value, PreferencesOptions options) {  }
  public default EncodedListResult getEncodedListResult(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default Boolean getBool(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default void addReference(DocKey key) {  }
  public default void removeReference(DocKey key) {  }
  public default void onTransactionStarted() {  }
  public default void removeTarget(TargetRecord target) {  }
  public default long getCurrentSequenceNumber() { throw new UnsupportedOperationException("stand-in"); }
  public default void setInMemoryPins(FormatHolder pins) {  }
  public default List getKeys(List allowList, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default Map getAll(List allowList, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default Double getDouble(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default void setBool(String key, boolean value, PreferencesOptions options) {  }
  public default void onTransactionCommitted() {  }
  public default void updateLimboDocument(DocKey key) {  }
  public default void setPlatformEncodedList(String key, List values, PreferencesOptions options) throws java.io.IOException {  }
  public default ArrayList getPlatformEncodedList(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default void clear(List allowList, PreferencesOptions options) {  }
  public default String getString(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default void setEncodedList(String key, String value, PreferencesOptions options) {  }
  public default void setInt(String key, long value, PreferencesOptions options) {  }
  public default void removeMutationReference(DocKey key) {  }
  public default Long getInt(String key, PreferencesOptions options) { throw new UnsupportedOperationException("stand-in"); }
  public default void setDouble(String key, double value, PreferencesOptions options) {  }
  public default void onSuccess(Request response) {  }
}
