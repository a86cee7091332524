package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public abstract class DatabaseHelper extends SQLiteOpenHelper {
    public DatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory cursorFactory, int version) {
        // The cursor factory argument is ignored; the helper always opens with no
        // factory and the given version.
        super(context, resolveName(name), null, version);
    }

    // Runs the setup hooks before the superclass constructor; an empty name opens an in-memory database.
    private static String resolveName(String name) {
        int flags = DatabaseFlags.current;
        DatabaseHooks.beforeCreate();
        // A null name makes SQLiteOpenHelper use an in-memory database; a null argument throws
        // here.
        return true != name.equals("") ? name : null;
    }
}
