/*
 * Maps GestureBean objects to rows of GESTURE_BEAN for greenDAO. createTable defines four columns,
 * and the two bindValues methods write an entity into an insert or update statement. The two
 * readEntity methods and readKey turn a cursor row back into an entity or its key, and
 * updateKeyAfterInsert copies the new row id into the entity. All of them share one column order:
 * id, name, path, gestureType.
 */
package com.jalvorix.wireless.greendao.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.GestureBean;

/**
 * DAO for table "GESTURE_BEAN", in the form greenDAO 3.2.2 generates over {@link GestureBean}.
 */
public class GestureBeanDao extends AbstractDao<GestureBean, Long> {

    public static final String TABLENAME = "GESTURE_BEAN";

    /**
     * Properties of entity GestureBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's ordinal; it matches the cursor offset in readEntity
         * and is one less than the bind index in bindValues.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Path = new Property(2, String.class, "path", false, "PATH");
        public final static Property GestureType = new Property(3, int.class, "gestureType", false, "GESTURE_TYPE");
    }

    public GestureBeanDao(DaoConfig config) {
        super(config);
    }

    public GestureBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY, so SQLite uses it as the row id and assigns one when an
        // insert leaves it NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"GESTURE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"PATH\" TEXT," + // 2: path
                "\"GESTURE_TYPE\" INTEGER NOT NULL );"); // 3: gestureType
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GestureBean entity) {
        // Statements are reused, so the old bindings are cleared first; otherwise a null name or
        // path would keep the previous entity's value instead of becoming NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        // gestureType is a primitive and its column is NOT NULL, so it is always bound, with no
        // null check.
        stmt.bindLong(4, entity.getGestureType());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GestureBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String path = entity.getPath();
        if (path != null) {
            stmt.bindString(3, path);
        }
        stmt.bindLong(4, entity.getGestureType());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; it is not 0 when other columns
        // come before them.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GestureBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the row; the overload below fills an existing entity instead.
        GestureBean entity = new GestureBean( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // path
                cursor.getInt(offset + 3) // gestureType
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GestureBean entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGestureType(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(GestureBean entity, long rowId) {
        // Called after an insert with the id SQLite assigned, so an entity inserted with a null id
        // ends up holding its new key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GestureBean entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GestureBean entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
