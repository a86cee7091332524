/*
 * Adapts an Android SQLiteDatabase to the Database2 interface by forwarding each call to the
 * wrapped database, returning statements and cursors wrapped as Statement2 and Result2.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SqliteDatabaseWrapper implements Database2 {
    private final SQLiteDatabase db;

    SqliteDatabaseWrapper(@NonNull SQLiteDatabase database) {
        this.db = database;
    }

    public static SqliteDatabaseWrapper wrap(@NonNull SQLiteDatabase database) {
        return new SqliteDatabaseWrapper(database);
    }

    public SQLiteDatabase getDatabase() {
        return this.db;
    }

    @Override
    public void beginTransaction() {
        // Pair with endTransaction: the work is committed only if setTransactionSuccessful was
        // called in between, and otherwise endTransaction rolls it back.
        this.db.beginTransaction();
    }

    @Override
    @NonNull
    public Statement2 compileStatement(@NonNull String str) {
        // The statement wrapper gets the database as well as the compiled statement.
        return SqliteStatementWrapper.wrap(this.db.compileStatement(str), this.db);
    }

    @Override
    public void endTransaction() {
        this.db.endTransaction();
    }

    @Override
    public void execSQL(@NonNull String str) {
        this.db.execSQL(str);
    }

    @Override
    public int getVersion() {
        return this.db.getVersion();
    }

    @Override
    @NonNull
    public Result2 rawQuery(@NonNull String str, @Nullable String[] strArr) {
        // The raw cursor is handed to Result2.wrap; strArr fills the ? placeholders in order and
        // may be null.
        return Result2.wrap(this.db.rawQuery(str, strArr));
    }

    @Override
    public void setTransactionSuccessful() {
        this.db.setTransactionSuccessful();
    }
}
