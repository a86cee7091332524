/*
 * Opens the SQLite file com_velviria_online.dat at schema version 2 and builds the new_online
 * table. The table holds name, birthday, gender, email and order columns, plus paired male and
 * female fields. A fresh database goes through the same path as an upgrade from version 0, which
 * only creates the table. An upgrade from version 1 also creates it and then runs SchemaMigrator.
 * createTableSql takes the table name as a parameter, so the same layout can be built under any
 * name.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class OnlineDatabaseHelper extends SQLiteOpenHelper {
   public OnlineDatabaseHelper(Context context) {
      // SQLiteOpenHelper compares this version, 2, with the stored one to choose between onCreate
      // and onUpgrade.
      super(context, "com_velviria_online.dat", null, 2);
   }

   /**
    * IF NOT EXISTS leaves an existing table and its rows as they are. The integer flag and
    * birthday columns default to 0 when not given.
    */
   public static String createTableSql(String tableName) {
      StringBuilder sql = new StringBuilder();
      sql.append("CREATE TABLE IF NOT EXISTS ");
      sql.append(tableName);
      sql.append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT,");
      sql.append("userType INTEGER DEFAULT 0,");
      sql.append("name TEXT,");
      sql.append("familyName TEXT,");
      sql.append("birthday INTEGER DEFAULT 0,");
      sql.append("gender INTEGER DEFAULT 0,");
      sql.append("email TEXT,");
      sql.append("orderId TEXT,");
      sql.append("calravioName TEXT,");
      sql.append("maleName TEXT,");
      sql.append("maleBirthday INTEGER DEFAULT 0,");
      sql.append("femaleName TEXT,");
      sql.append("femaleBirthday INTEGER DEFAULT 0,");
      sql.append("isUnHour INTEGER DEFAULT 0,");
      sql.append("maleIsUnHour INTEGER DEFAULT 0,");
      sql.append("femaleIsUnHour INTEGER DEFAULT 0,");
      sql.append("calravioType TEXT);");
      return sql.toString();
   }

   private void createOnlineTable(SQLiteDatabase db) {
      db.execSQL(createTableSql("new_online"));
   }

   private void ensureSchema(SQLiteDatabase db) {
      SchemaMigrator.migrate(db);
   }

   @Override
   public void onCreate(SQLiteDatabase db) {
      // Passing oldVersion 0 reuses the upgrade path, so a new install gets the same table as a
      // version-0 upgrade.
      this.onUpgrade(db, 0, 2);
   }

   @Override
   public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // Any oldVersion other than 0 or 1 leaves the database unchanged.
      if (oldVersion == 0) {
         this.createOnlineTable(db);
      } else if (oldVersion == 1) {
         this.createOnlineTable(db);
         // SchemaMigrator runs only on the version-1 path, and only after new_online exists.
         this.ensureSchema(db);
      }

   }
}
