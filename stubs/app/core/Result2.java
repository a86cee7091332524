package app.core;

import android.database.Cursor;
import android.database.CursorWrapper;

/**
 * Stand-in for DBFlow's FlowCursor (DBFlow isn't served): the cursor of a query's rows.
 */
public class Result2 extends CursorWrapper {
    public Result2(Cursor cursor) {
        super(cursor);
    }
}
