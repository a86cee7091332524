package core

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.core.AppContextHolder

/**
 * Local copies of the home-furnishing (jia ju) house records, one row a server record id. A record
 * leaves this store once it is paid for or deleted on the server.
 */
object RecordDatabase {

    private val helper by lazy { Helper(AppContextHolder.getInstance().context) }

    val dao: Dao by lazy { Dao(helper) }

    class Dao internal constructor(private val helper: SQLiteOpenHelper) {

        fun deleteById(id: Int) {
            helper.writableDatabase.delete(TABLE, "id = ?", arrayOf(id.toString()))
        }

        fun removeRecord(id: Int) = deleteById(id)
    }

    private const val TABLE = "record"

    private class Helper(context: Context) : SQLiteOpenHelper(context, "jiajv_record.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS $TABLE (id INTEGER PRIMARY KEY)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
}
