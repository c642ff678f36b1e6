package com.jalsario.union.business.db;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.jalsario.union.business.greendao.DaoMaster;
import com.jalsario.union.business.greendao.UserDao;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app's greenDAO database once, at application start, and keeps its DaoMaster.
 */
public class GreenDaoManager {
    private static final String DATABASE_NAME = "user.db";

    private static DaoMaster daoMaster;

    private GreenDaoManager() {
    }

    public static void initDatabase(Application application) {
        UpgradeHelper helper = new UpgradeHelper(application, DATABASE_NAME);
        daoMaster = new DaoMaster(helper.getWritableDb());
    }

    /**
     * Holds only cached data, so a schema change drops the tables and creates them again.
     */
    private static class UpgradeHelper extends DaoMaster.OpenHelper {
        UpgradeHelper(Context context, String name) {
            super(context, name);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            db.execSQL("DROP TABLE IF EXISTS \"" + UserDao.TABLENAME + "\"");
            onCreate(db);
        }
    }
}
