/*
 * Creates and upgrades the SQLite schema for the downloads table, one row per download keyed by
 * its text id, with the request fields, byte counts, a required state and a failure column.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The downloads database. */
public final class DownloadDbHelper extends SQLiteOpenHelper {
    public static final SystemClock2 LOCK = new SystemClock2();
    public static volatile SQLiteOpenHelper instance;

    public DownloadDbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, int kind) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // only_over_wifi defaults to 0 when an insert leaves it out.
        db.execSQL("CREATE TABLE downloads (id TEXT PRIMARY KEY, notification_title TEXT, course_id TEXT,"
                + " module_id TEXT, section_id TEXT, course_list_id TEXT, url TEXT, save_dir TEXT,"
                + " thumbnail_url TEXT, file_name TEXT, file_size INTEGER, received_bytes INTEGER,"
                + " state TEXT NOT NULL, failure TEXT, only_over_wifi INTEGER NOT NULL DEFAULT 0)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table and recreates it empty, so stored downloads do not
        // survive an upgrade.
        db.execSQL("DROP TABLE IF EXISTS downloads");
        onCreate(db);
    }
}
