/*
 * Entry point for the greenDAO database. It registers UserDao as its only DAO, creates that DAO's
 * table, and hands out sessions that share the registered DAO configs. Callers open a database
 * through an OpenHelper subclass, wrap it in a DaoMaster, and then call newSession to get DAOs.
 */
package com.jalsario.union.business.greendao;

import android.content.Context;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserDao.createTable(db, ifNotExists);
    }

    public DaoMaster(Database db) {
        // Schema version 1 here must match the version that OpenHelper passes to
        // DatabaseOpenHelper.
        super(db, 1);
        registerDaoClass(UserDao.class);
    }

    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, 1);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version 1");
            DaoMaster.createAllTables(db, false);
        }
    }
}
