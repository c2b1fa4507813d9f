/*
 * Lazily created singleton that stores GestureBean rows through the greenDAO session from
 * DaoManager, using the name as the lookup key. DaoManager.openDatabase must have succeeded before
 * the first getInstance call, because the constructor reads the session once and the instance is
 * then kept.
 */
package unnamed;

import android.text.TextUtils;

import com.jalvorix.wireless.greendao.dao.GestureBeanDao;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.List;

public class GestureManager implements DataStore {
    private GestureBeanDao gestureDao;

    private GestureManager() {
        // Throws if DaoManager has no session yet; the holder class then fails to initialise, and
        // later getInstance calls fail too.
        gestureDao = DaoManager.getDaoSession().getGestureBeanDao();
    }

    /**
     * 获取单例
     */
    public static GestureManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 保存手势轨迹
     */
    @Override
    public <T> void save(T object) {
        if (gestureDao != null && object != null && object instanceof GestureBean) {
            GestureBean bean = (GestureBean) object;
            // Copying the stored row's id onto the incoming bean makes insertOrReplace overwrite
            // the row with that name instead of adding a second one. A new name keeps the bean's
            // own id.
            GestureBean gesture = findByName(bean.getName());
            // 保存时id 设置回去
            if (gesture != null) {
                bean.setId(gesture.getId());
            }
            gestureDao.insertOrReplace(bean);
        }
    }

    /**
     * 保存多个手势轨迹
     */
    @Override
    public <T> void saveAll(List<T> list) {
    }

    /**
     * 根据ID 获取单个 手势轨迹
     */
    @Override
    public <T> T getByKey(String id) {
        return null;
    }

    /**
     * 获取当前所有保存的手势轨迹
     */
    @Override
    public List getAll() {
        return null;
    }

    /**
     * 删除手势轨迹
     */
    @Override
    public void remove(String id) {
    }

    /**
     * 清空所有的 手势轨迹
     */
    @Override
    public void clear() {
        if (gestureDao != null) {
            gestureDao.deleteAll();
        }
    }

    /**
     * 是否已经包含相关的手势轨迹
     */
    @Override
    public boolean contains(String key) {
        return false;
    }

    @Override
    public long count() {
        return 0;
    }

    /**
     * 根据 名称 获取到对应的 手势
     */
    public GestureBean findByName(String name) {
        GestureBean gesture = null;
        if (gestureDao != null && !TextUtils.isEmpty(name)) {
            QueryBuilder<GestureBean> builder = gestureDao.queryBuilder();
            builder.where(GestureBeanDao.Properties.Name.eq((Object) name));
            // unique() throws if more than one row has the name. A null or empty name returns null
            // without querying.
            gesture = builder.unique();
        }
        return gesture;
    }

    /**
     * 根据名称 删除一个 手势
     */
    public void deleteByName(String name) {
        if (gestureDao != null && !TextUtils.isEmpty(name)) {
            QueryBuilder<GestureBean> builder = gestureDao.queryBuilder();
            builder.where(GestureBeanDao.Properties.Name.eq((Object) name));
            // Deletes every row with that name directly in SQL; entities already loaded into the
            // session cache stay attached.
            builder.buildDelete().executeDeleteWithoutDetachingEntities();
        }
    }

    /**
     * 单利
     */
    private static class SingletonHolder {
        static GestureManager INSTANCE = new GestureManager();
    }

}
