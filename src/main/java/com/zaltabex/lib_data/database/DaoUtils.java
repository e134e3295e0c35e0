package com.zaltabex.lib_data.database;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.zaltabex.lib_data.entity.db.DaoMaster;
import com.zaltabex.lib_data.entity.db.DaoSession;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.List;

/**
 * Entry to the app's own greenDAO database (collected and played videos).
 */
public class DaoUtils {

    public static final String VIDEO_DB_NAME = "video_info.db";

    private static DaoManager videoCollectionManager;

    /**
     * The manager over the video database, opened on first use (tables made by the open helper).
     */
    public static synchronized DaoManager getVideoCollectionManager() {
        if (videoCollectionManager == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(Utils.getApp(), VIDEO_DB_NAME);
            videoCollectionManager = new DaoManager(new DaoMaster(helper.getWritableDb()).newSession());
        }
        return videoCollectionManager;
    }

    /**
     * Generic reads and writes over one session; writes answer whether they succeeded.
     */
    public static class DaoManager {
        private final DaoSession daoSession;

        public DaoManager(DaoSession daoSession) {
            this.daoSession = daoSession;
        }

        public DaoSession getDaoSession() {
            return daoSession;
        }

        /**
         * Rows of that entity matching every condition; an empty list when none.
         */
        public <T> List<T> query(Class<T> entityClass, WhereCondition cond, WhereCondition... condMore) {
            return daoSession.queryBuilder(entityClass).where(cond, condMore).list();
        }

        /**
         * Inserts the entity, replacing the row of the same key.
         */
        public <T> boolean insertData(T entity) {
            try {
                daoSession.insertOrReplace(entity);
                return true;
            } catch (Exception e) {
                LogUtils.e(e);
                return false;
            }
        }

        /**
         * Updates the row of the entity's key.
         */
        public <T> boolean updateData(T entity) {
            try {
                daoSession.update(entity);
                return true;
            } catch (Exception e) {
                LogUtils.e(e);
                return false;
            }
        }
    }
}
