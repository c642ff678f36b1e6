package com.jalsario.union.business.greendao;

import com.jalsario.union.business.mvp.model.entity.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

/**
 * Maps User rows in the USER table, keyed by a Long id.
 */
public class UserDao extends AbstractDao<User, Long> {
    public static final String TABLENAME = "USER";

    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true an existing table is kept instead of raising an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order must match the Property ordinals below: 0 _id, 1 LOGIN, 2 AVATAR_URL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"LOGIN\" TEXT," + // 1: login
                "\"AVATAR_URL\" TEXT);"); // 2: avatar_url
    }

    public static class Properties {
        /**
         * Primary key property, stored in the _id column.
         */
        public static final Property idProperty = new Property(0, long.class, "id", true, "_id");
        public static final Property loginProperty = new Property(1, String.class, "login", false, "LOGIN");
        public static final Property avatarUrlProperty = new Property(2, String.class, "avatar_url", false, "AVATAR_URL");
    }
}
