/*
 * Gives one session its own copy of the GestureBean DAO configuration, with the identity scope it
 * was asked for, and registers the DAO for that entity class.
 */
package com.jalvorix.wireless.greendao.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import unnamed.GestureBean;

/**
 * Session of the DAOs, in the form greenDAO 3.2.2 generates.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig gestureBeanDaoConfig;

    private final GestureBeanDao gestureBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloned so that the identity scope set next belongs to this session alone and is not
        // shared with other sessions from the same DaoMaster.
        gestureBeanDaoConfig = daoConfigMap.get(GestureBeanDao.class).clone();
        gestureBeanDaoConfig.initIdentityScope(type);

        gestureBeanDao = new GestureBeanDao(gestureBeanDaoConfig, this);

        registerDao(GestureBean.class, gestureBeanDao);
    }

    public GestureBeanDao getGestureBeanDao() {
        return gestureBeanDao;
    }
}
