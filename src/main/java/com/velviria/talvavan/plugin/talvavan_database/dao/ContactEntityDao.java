/*
 * Maps ContactEntity objects to rows of MMC_CONTACT_TABLE for greenDAO. Properties fixes each
 * field's ordinal and column name, and createTable lays out the columns in that same order.
 * bindValues writes each field to statement slot ordinal+1, while both readEntity overloads and
 * readKey read cursor column offset+ordinal, so all of them must change together when a column is
 * added or moved. The row id is the Long key: inserts hand it back through updateKeyAfterInsert,
 * and getKey and hasKey expose it.
 */
package com.velviria.talvavan.plugin.talvavan_database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velviria.talvavan.plugin.talvavan_database.entity.ContactEntity;

import app.core.DaoSession;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MMC_CONTACT_TABLE".
 */
public class ContactEntityDao extends AbstractDao<ContactEntity, Long> {

    /**
     * The table name; createTable and dropTable repeat it as a literal in their SQL.
     */
    public static final String TABLENAME = "MMC_CONTACT_TABLE";

    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the ordinal, used as the cursor column index and, plus one, as the
         * bind slot; only Id is flagged as the primary key, and it maps to the _id column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");

        public final static Property ContactId = new Property(1, String.class, "contactId", false, "MMC_CONTACTID");
        public final static Property Contact_digest = new Property(2, String.class, "contact_digest", false, "MMC_CONTACT_DIGEST");
        public final static Property Name = new Property(3, String.class, "name", false, "MMC_NAME");
        public final static Property Gender = new Property(4, Integer.class, "gender", false, "MMC_GENDER");
        public final static Property CalendarType = new Property(5, String.class, "calendarType", false, "MMC_CALENDAR_TYPE");
        public final static Property Birthday = new Property(6, String.class, "birthday", false, "MMC_BIRTHDAY");

        /**
         * 时间戳
         */
        public final static Property UmixTime = new Property(7, Long.class, "umixTime", false, "MMC_UNIX_TIME");
        public final static Property DefaultHour = new Property(8, String.class, "defaultHour", false, "MMC_DEFAULT_HOUR");

        /**
         * 时区
         */
        public final static Property TimeZone = new Property(9, Integer.class, "timeZone", false, "MMC_TIME_ZONE");
        /**
         * SQLite has no boolean type, so IsExample is stored as INTEGER 1 or 0 and read back as
         * true for any nonzero value.
         */
        public final static Property IsExample = new Property(10, Boolean.class, "isExample", false, "MMC_EXAMPLE");
        public final static Property AppId = new Property(11, String.class, "appId", false, "MMC_APPID");
        /**
         * Extra has the last ordinal, 12, so a full row spans 13 columns.
         */
        public final static Property Extra = new Property(12, String.class, "extra", false, "MMC_EXTRA");
    }


    public ContactEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // For example, createTable(db, true) produces CREATE TABLE IF NOT EXISTS
        // "MMC_CONTACT_TABLE" (...), which does nothing when the table already exists, while false
        // makes a second call fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals. MMC_CONTACTID is NOT NULL UNIQUE,
        // so inserting a second entity with the same contactId fails the constraint, and
        // AUTOINCREMENT keeps row ids of deleted rows from being reused.
        db.execSQL("CREATE TABLE " + constraint + "\"MMC_CONTACT_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MMC_CONTACTID\" TEXT NOT NULL UNIQUE ," + // 1: contactId
                "\"MMC_CONTACT_DIGEST\" TEXT," + // 2: contact_digest
                "\"MMC_NAME\" TEXT," + // 3: name
                "\"MMC_GENDER\" INTEGER," + // 4: gender
                "\"MMC_CALENDAR_TYPE\" TEXT," + // 5: calendarType
                "\"MMC_BIRTHDAY\" TEXT," + // 6: birthday
                "\"MMC_UNIX_TIME\" INTEGER," + // 7: umixTime
                "\"MMC_DEFAULT_HOUR\" TEXT," + // 8: defaultHour
                "\"MMC_TIME_ZONE\" INTEGER," + // 9: timeZone
                "\"MMC_EXAMPLE\" INTEGER," + // 10: isExample
                "\"MMC_APPID\" TEXT," + // 11: appId
                "\"MMC_EXTRA\" TEXT);"); // 12: extra
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MMC_CONTACT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        // Clearing first matters because the statement is reused: a field that is null on this
        // entity is simply not bound, and an unbound slot is written as NULL rather than the
        // previous entity's value.
        stmt.clearBindings();

        // A null id leaves slot 1 NULL, so SQLite assigns the next row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // contactId is bound with no null check, matching its NOT NULL column.
        stmt.bindString(2, entity.getContactId());

        String contact_digest = entity.getContact_digest();
        if (contact_digest != null) {
            stmt.bindString(3, contact_digest);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        String calendarType = entity.getCalendarType();
        if (calendarType != null) {
            stmt.bindString(6, calendarType);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }

        // The umixTime field is stored in the MMC_UNIX_TIME column.
        Long umixTime = entity.getUmixTime();
        if (umixTime != null) {
            stmt.bindLong(8, umixTime);
        }

        String defaultHour = entity.getDefaultHour();
        if (defaultHour != null) {
            stmt.bindString(9, defaultHour);
        }

        Integer timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindLong(10, timeZone);
        }

        Boolean isExample = entity.getIsExample();
        if (isExample != null) {
            // true is bound as 1 and false as 0.
            stmt.bindLong(11, isExample ? 1L : 0L);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(12, appId);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(13, extra);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        // Same mapping as the DatabaseStatement overload above, but for the platform
        // SQLiteStatement; the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContactId());

        String contact_digest = entity.getContact_digest();
        if (contact_digest != null) {
            stmt.bindString(3, contact_digest);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }

        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(5, gender);
        }

        String calendarType = entity.getCalendarType();
        if (calendarType != null) {
            stmt.bindString(6, calendarType);
        }

        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(7, birthday);
        }

        Long umixTime = entity.getUmixTime();
        if (umixTime != null) {
            stmt.bindLong(8, umixTime);
        }

        String defaultHour = entity.getDefaultHour();
        if (defaultHour != null) {
            stmt.bindString(9, defaultHour);
        }

        Integer timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindLong(10, timeZone);
        }

        Boolean isExample = entity.getIsExample();
        if (isExample != null) {
            stmt.bindLong(11, isExample ? 1L : 0L);
        }

        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(12, appId);
        }

        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(13, extra);
        }
    }

    @Override
    protected final Long updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // Copies the row id that SQLite assigned into the entity, so a later update or delete of
        // the same object finds its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ContactEntity entity) {
        // A null entity yields a null key instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactEntity entity) {
        // An entity with a null id has not yet been given a row id by updateKeyAfterInsert or
        // readEntity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows update calls on this DAO.
        return true;
    }

    @Override
    public ContactEntity readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so the entity can sit after other
        // columns in a joined row; for example, offset 5 reads id from column 5 and extra from
        // column 17. Nullable columns are checked with isNull first because the primitive getters
        // cannot return null, while contactId is read directly since its column is NOT NULL.
        ContactEntity entity = new ContactEntity(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.getString(offset + 1), // contactId
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // contact_digest
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // gender
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // calendarType
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // birthday
                cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // umixTime
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // defaultHour
                cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // timeZone
                cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0, // isExample
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // appId
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // extra
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // Fills an existing entity in place, with the same offsets and null handling as the
        // overload that builds a new entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactId(cursor.getString(offset + 1));
        entity.setContact_digest(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCalendarType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBirthday(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUmixTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setDefaultHour(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTimeZone(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsExample(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setAppId(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, found at offset itself, without building an entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

}
