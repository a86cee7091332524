/*
 * Adapts a compiled Android SQLiteStatement to the DatabaseStatement contract and forwards each
 * call to it unchanged.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description: Wraps the actual compiled Sqlite Statement.
 */

public class SqliteStatementWrapper extends DatabaseStatement {

    private final SQLiteStatement statement;

    @SuppressWarnings("unused")
    private final SQLiteDatabase database;

    SqliteStatementWrapper(@NonNull SQLiteStatement statement, @NonNull SQLiteDatabase database) {
        this.statement = statement;
        this.database = database;
    }

    public static SqliteStatementWrapper wrap(@NonNull SQLiteStatement statement, @NonNull SQLiteDatabase databaseWrapper) {
        return new SqliteStatementWrapper(statement, databaseWrapper);
    }

    /**
     * Releases the compiled statement, so this wrapper cannot run it again afterwards.
     */
    @Override public void close() {
        statement.close();
    }

    /**
     * Returns the row id of the inserted row, or -1 if the insert failed.
     */
    @Override public long executeInsert() {
        return statement.executeInsert();
    }

    /**
     * Returns the number of rows the statement changed.
     */
    @Override public long executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    /**
     * Returns the first column of the first result row; when the query yields no rows, the
     * platform throws SQLiteDoneException.
     */
    @Nullable @Override public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }
}
