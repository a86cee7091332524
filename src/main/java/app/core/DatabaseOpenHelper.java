/*
 * greenDAO open helper whose schema upgrade hands four entity DAO classes to MigrationHelper,
 * together with a listener that creates and drops tables through DaoMaster's generated schema
 * methods.
 */
package app.core;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.talvavan.plugin.talvavan_database.dao.ContactEntityDao;
import com.velviria.talvavan.plugin.talvavan_database.dao.HehunEntityDao;
import com.velviria.talvavan.plugin.talvavan_database.dao.HehunOrderEntityDao;
import com.velviria.talvavan.plugin.talvavan_database.dao.OrderEntityDao;

import org.greenrobot.greendao.database.Database;

public class DatabaseOpenHelper extends DaoMaster.OpenHelper {
    public DatabaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database pDb, int pOldVersion, int pNewVersion) {

        // The same call runs on every upgrade, whatever the old and new version numbers are; only
        // the DAO classes listed here are passed to the migration.
        MigrationHelper.migrate(pDb,
                new MigrationHelper.MigrationListener() {
                    @Override
                    public void createAllTables(Database db, boolean ifNotExists) {
                        // The ifNotExists and ifExists flags pass through unchanged from
                        // MigrationHelper.
                        DaoMaster.createAllTables(db, ifNotExists);
                    }

                    @Override
                    public void dropAllTables(Database db, boolean ifExists) {
                        DaoMaster.dropAllTables(db, ifExists);
                    }
                }, ContactEntityDao.class,
                OrderEntityDao.class,
                HehunEntityDao.class,
                HehunOrderEntityDao.class
        );
    }
}
