package unnamed;

// Stand-in for a type that only unreached roles of merged first-commit classes name: compile-only.
public class BindingCursorFactory implements android.database.sqlite.SQLiteDatabase.CursorFactory {
  public android.database.Cursor newCursor(android.database.sqlite.SQLiteDatabase db, android.database.sqlite.SQLiteCursorDriver driver, String table, android.database.sqlite.SQLiteQuery query) { throw new UnsupportedOperationException("stand-in"); }
  public BindingCursorFactory(Object... args) {}
}
