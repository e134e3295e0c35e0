/*
 * Builds the DAOs of one session from the master's shared configs. The constructor clones each
 * DaoConfig so the identity scope set up here belongs to this session alone, creates one DAO per
 * entity over that config, and registers each under its entity class so generic calls such as
 * insertOrReplace(entity) reach the right DAO. clear() empties both identity scopes.
 */
package com.zaltabex.lib_data.entity.db;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;


// Hand-written in the form greenDAO generates (no greenDAO plugin in this build).

/**
 * {@inheritDoc}
 * 
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig constellationVideoEntityDaoConfig;
    private final DaoConfig videoInfoEntityDaoConfig;

    private final ConstellationVideoEntityDao constellationVideoEntityDao;
    private final VideoInfoEntityDao videoInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns the config DaoMaster registered for this DAO class; DaoMaster's constructor
        // registers both classes used here.
        constellationVideoEntityDaoConfig = daoConfigMap.get(ConstellationVideoEntityDao.class).clone();
        constellationVideoEntityDaoConfig.initIdentityScope(type);

        videoInfoEntityDaoConfig = daoConfigMap.get(VideoInfoEntityDao.class).clone();
        videoInfoEntityDaoConfig.initIdentityScope(type);

        constellationVideoEntityDao = new ConstellationVideoEntityDao(constellationVideoEntityDaoConfig, this);
        videoInfoEntityDao = new VideoInfoEntityDao(videoInfoEntityDaoConfig, this);

        // Without these registrations, insertOrReplace or update through the session would find no
        // DAO for the entity's class.
        registerDao(ConstellationVideoEntity.class, constellationVideoEntityDao);
        registerDao(VideoInfoEntity.class, videoInfoEntityDao);
    }
    
    public void clear() {
        constellationVideoEntityDaoConfig.clearIdentityScope();
        videoInfoEntityDaoConfig.clearIdentityScope();
    }

    public ConstellationVideoEntityDao getConstellationVideoEntityDao() {
        return constellationVideoEntityDao;
    }

    public VideoInfoEntityDao getVideoInfoEntityDao() {
        return videoInfoEntityDao;
    }

}
