/*
 * Maps ConstellationVideoEntity objects to rows of the xingzuo table for greenDAO, using a Long
 * primary key. Writing goes through bindValues, which fills an insert or update statement by
 * column position. Reading goes through readEntity and readKey, which pull the same four columns
 * from a cursor, starting at an offset the caller gives. The column order id, kind_fst, name,
 * oss_file is shared by Properties, the bind indexes and the cursor offsets, so all three must
 * change together. After an insert, updateKeyAfterInsert copies the new row id back into the
 * entity.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

public class ConstellationVideoEntityDao extends AbstractDao<ConstellationVideoEntity, Long> {

    public static final String TABLENAME = "xingzuo";

    /**
     * Properties of entity ConstellationVideoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the id column and is marked as the primary key. Each ordinal n matches
         * cursor column offset + n and statement bind index n + 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "id");
        public final static Property Kind_fst = new Property(1, int.class, "kind_fst", false, "kind_fst");
        public final static Property Name = new Property(2, String.class, "name", false, "name");
        public final static Property Oss_file = new Property(3, String.class, "oss_file", false, "oss_file");
    }


    public ConstellationVideoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public ConstellationVideoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ConstellationVideoEntity entity) {
        // Clearing first matters because the statement is reused: a null field below skips its
        // bind. Without the clear, that index would keep the previous entity's value instead of
        // binding NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves index 1 unbound, so the insert stores NULL and SQLite assigns the
        // autoincrement key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // kind_fst is a primitive int, so it is always bound; an unset value is stored as 0.
        stmt.bindLong(2, entity.getKind_fst());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(4, oss_file);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ConstellationVideoEntity entity) {
        // Does the same binding as the DatabaseStatement variant above, but against the raw
        // Android statement; both must keep the same index order.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getKind_fst());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(4, oss_file);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column; offset is where this entity's columns begin in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public ConstellationVideoEntity readEntity(Cursor cursor, int offset) {
        ConstellationVideoEntity entity = new ConstellationVideoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // kind_fst
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // oss_file
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ConstellationVideoEntity entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKind_fst(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setOss_file(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ConstellationVideoEntity entity, long rowId) {
        // Example: inserting an entity with a null id that SQLite stores as row 42 sets its id to
        // 42 and returns 42 as the key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ConstellationVideoEntity entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ConstellationVideoEntity entity) {
        // A null id means the entity has not been stored yet. Unlike getKey, a null entity here
        // throws NullPointerException.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class run updates on rows that already exist.
        return true;
    }
    
}
