/*
 * Reads every ConstellationVideoEntity row through a lazily created singleton, opening a new
 * session on the application's DAO master for each query.
 */
package com.zaltabex.libbasecoreui.manager;

import com.zaltabex.lib_data.entity.db.ConstellationVideoEntity;
import com.zaltabex.libbasecoreui.BaseApplication;

import java.util.List;

public class ConstellationDaoManager {



    public List<ConstellationVideoEntity> getConstellationVideoData() {
        return BaseApplication.getConstellationDaoMaster().newSession().getConstellationVideoEntityDao().queryBuilder().list();
    }


    private ConstellationDaoManager() {
    }

    public static ConstellationDaoManager getInstance() {
        return ConstellationDaoManagerSingleton.INSTANCE;
    }

    /**
     * The holder class is loaded, and INSTANCE built, only on the first getInstance call; the JVM
     * runs that class initialization once even under concurrent calls.
     */
    private static class ConstellationDaoManagerSingleton {
        private static final ConstellationDaoManager INSTANCE = new ConstellationDaoManager();
    }
}
