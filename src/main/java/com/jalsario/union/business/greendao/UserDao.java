/*
 * Maps User entities to the USER table, which has three columns: a long primary key, a login and
 * an avatar URL. createTable builds the table. The bindValues pair writes an entity into an insert
 * or update statement, and the readEntity pair rebuilds an entity from a cursor row, starting at a
 * given column offset. The column order id, login, avatar_url is the same in the Properties
 * ordinals 0 to 2, the 1-based bind indices and the cursor reads, so adding a column means
 * changing all three together.
 */
package com.jalsario.union.business.greendao;

import com.jalsario.union.business.mvp.model.entity.User;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class UserDao extends AbstractDao<User, Long> {
    public static final String TABLENAME = "USER";

    public UserDao(DaoConfig config) {
        super(config);
    }

    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it
        // again leaves an existing table in place instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOGIN\" TEXT," + // 1: login
                "\"AVATAR_URL\" TEXT);"); // 2: avatar_url
    }

    public static class Properties {
        public static final Property idProperty = new Property(0, long.class, "id", true, "_id");
        public static final Property loginProperty = new Property(1, String.class, "login", false, "LOGIN");
        public static final Property avatarUrlProperty = new Property(2, String.class, "avatar_url", false, "AVATAR_URL");
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Null login or avatar values are skipped rather than bound. Clearing first stops a reused
        // statement from keeping the previous entity's values in those slots.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String login = entity.getLogin();
        if (login != null) {
            stmt.bindString(2, login);
        }
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(3, avatarUrl);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
        String login = entity.getLogin();
        if (login != null) {
            stmt.bindString(2, login);
        }
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(3, avatarUrl);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column after the offset; with offset 0 this reads the _id column.
        return cursor.getLong(offset + 0);
    }

    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.getLong(offset + 0));
        // A SQL NULL column becomes a Java null rather than an empty string.
        entity.setLogin(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setAvatarUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        // The row id that SQLite assigns on insert becomes the entity's id.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(User entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
