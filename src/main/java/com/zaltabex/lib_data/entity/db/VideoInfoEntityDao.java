/*
 * Maps VideoInfoEntity to SQLite for greenDAO: createTable and dropTable run the DDL for
 * DaoMaster, the two bindValues overloads write an entity into an insert or update statement, and
 * readKey and the readEntity overloads turn a cursor row back into an entity. All of them share
 * one column order: Properties ordinals 0 to 8, the CREATE TABLE columns, bind indices 1 to 9 and
 * cursor offsets offset+0 to offset+8 must line up, so adding a column means changing each of
 * these together.
 */
package com.zaltabex.lib_data.entity.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VIDEO_INFO_ENTITY"; the key is the video's vid, so collecting a video and
 * recording its play write the same row.
 */
public class VideoInfoEntityDao extends AbstractDao<VideoInfoEntity, String> {

    public static final String TABLENAME = "VIDEO_INFO_ENTITY";

    /**
     * Properties of entity VideoInfoEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position and the true flag marks VID as the primary key;
         * ordinals must match the CREATE TABLE order.
         */
        public final static Property Vid = new Property(0, String.class, "vid", true, "VID");
        public final static Property Pid = new Property(1, String.class, "pid", false, "PID");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property Img_oss_id = new Property(3, String.class, "img_oss_id", false, "IMG_OSS_ID");
        public final static Property Duration = new Property(4, String.class, "duration", false, "DURATION");
        public final static Property Episode = new Property(5, int.class, "episode", false, "EPISODE");
        public final static Property Create_time = new Property(6, String.class, "create_time", false, "CREATE_TIME");
        public final static Property IsCollection = new Property(7, boolean.class, "isCollection", false, "IS_COLLECTION");
        public final static Property IsPlay = new Property(8, boolean.class, "isPlay", false, "IS_PLAY");
    }


    /**
     * Builds the DAO without a session; DaoSession uses the two-argument form.
     */
    public VideoInfoEntityDao(DaoConfig config) {
        super(config);
    }
    
    public VideoInfoEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "VIDEO_INFO_ENTITY"
        // (...), so running it twice leaves the table as is; OpenHelper.onCreate passes false, so
        // an existing table makes that call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VIDEO_INFO_ENTITY\" (" + //
                "\"VID\" TEXT PRIMARY KEY NOT NULL ," + // 0: vid
                "\"PID\" TEXT," + // 1: pid
                "\"TITLE\" TEXT," + // 2: title
                "\"IMG_OSS_ID\" TEXT," + // 3: img_oss_id
                "\"DURATION\" TEXT," + // 4: duration
                "\"EPISODE\" INTEGER NOT NULL ," + // 5: episode
                "\"CREATE_TIME\" TEXT," + // 6: create_time
                "\"IS_COLLECTION\" INTEGER NOT NULL ," + // 7: isCollection
                "\"IS_PLAY\" INTEGER NOT NULL );"); // 8: isPlay
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false a missing table makes execSQL throw; DevOpenHelper.onUpgrade passes
        // true before recreating the tables.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VIDEO_INFO_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, VideoInfoEntity entity) {
        // Clearing first matters because greenDAO reuses statements: a null field is skipped
        // below, and without clearing, the previous entity's value at that index would be written
        // instead of NULL.
        stmt.clearBindings();
 
        String vid = entity.getVid();
        if (vid != null) {
            // Index 1 is the key column; a null vid leaves it unbound, which the NOT NULL key
            // rejects.
            stmt.bindString(1, vid);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String img_oss_id = entity.getImg_oss_id();
        if (img_oss_id != null) {
            stmt.bindString(4, img_oss_id);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(5, duration);
        }
        // Primitives are bound every time, so an entity whose episode was never set is stored as
        // 0.
        stmt.bindLong(6, entity.getEpisode());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
        // Booleans are written as 1 or 0; readEntity treats any nonzero value as true.
        stmt.bindLong(8, entity.getIsCollection() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsPlay() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, VideoInfoEntity entity) {
        // Same bindings as the overload above, for the platform SQLiteStatement; any index change
        // must be made in both.
        stmt.clearBindings();
 
        String vid = entity.getVid();
        if (vid != null) {
            stmt.bindString(1, vid);
        }
 
        String pid = entity.getPid();
        if (pid != null) {
            stmt.bindString(2, pid);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }
 
        String img_oss_id = entity.getImg_oss_id();
        if (img_oss_id != null) {
            stmt.bindString(4, img_oss_id);
        }
 
        String duration = entity.getDuration();
        if (duration != null) {
            stmt.bindString(5, duration);
        }
        stmt.bindLong(6, entity.getEpisode());
 
        String create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindString(7, create_time);
        }
        stmt.bindLong(8, entity.getIsCollection() ? 1L: 0L);
        stmt.bindLong(9, entity.getIsPlay() ? 1L: 0L);
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, nonzero when other
        // columns come before them; column 0 is VID.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }    

    @Override
    public VideoInfoEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow the constructor's order, which matches the column order; a NULL text
        // column becomes null, and the int columns read as numbers without a null check.
        VideoInfoEntity entity = new VideoInfoEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // vid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // pid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // title
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // img_oss_id
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // duration
            cursor.getInt(offset + 5), // episode
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // create_time
            cursor.getShort(offset + 7) != 0, // isCollection
            cursor.getShort(offset + 8) != 0 // isPlay
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, VideoInfoEntity entity, int offset) {
        // Fills the given object in place instead of creating one, with the same offsets as the
        // creating overload.
        entity.setVid(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setPid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setImg_oss_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDuration(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setEpisode(cursor.getInt(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        // getShort(...) != 0 maps a stored 1 to true and 0 to false.
        entity.setIsCollection(cursor.getShort(offset + 7) != 0);
        entity.setIsPlay(cursor.getShort(offset + 8) != 0);
     }
    
    /**
     * The key is the vid the entity already holds, not the SQLite row id.
     */
    @Override
    protected final String updateKeyAfterInsert(VideoInfoEntity entity, long rowId) {
        // Returning vid keeps the identity scope keyed by the same value the table's primary key
        // holds.
        return entity.getVid();
    }
    
    @Override
    public String getKey(VideoInfoEntity entity) {
        // A null entity yields a null key instead of an exception.
        if(entity != null) {
            return entity.getVid();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(VideoInfoEntity entity) {
        // Only a null vid counts as having no key.
        return entity.getVid() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets update() rewrite an existing row by its key, which DaoManager.updateData
        // relies on.
        return true;
    }
    
}
