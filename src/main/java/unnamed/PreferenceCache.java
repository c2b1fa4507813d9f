/*
 * Singleton cache in front of one SharedPreferences file. Reads check an in-memory MemoryCache
 * first, fall back to SharedPreferencesUtils and keep any non-null hit in memory; writes and
 * removals update both stores. Whole objects are keyed by their class's full name, so getObject,
 * saveObject and removeObject for one class share a single entry. setPrefsName must be called
 * before the first getInstance, because the constructor opens the file once with the name set at
 * that moment.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.MemoryCache;
import com.jalvorix.wireless.tools.utils.SharedPreferencesUtils;

public class PreferenceCache {
    private MemoryCache<String, Object> memoryCache;
    private SharedPreferences prefs;
    /**
     * Static and read only by the constructor, so changing it after the instance exists has no
     * effect.
     */
    private static String prefsName;

    public static void setPrefsName(String prefsName) {
        PreferenceCache.prefsName = prefsName;
    }

    /**
     * 单例模式
     */
    public static PreferenceCache getInstance() {
        return PreferenceCache.SingletonHolder.INSTANCE;
    }

    /**
     * 创建单例模式
     */
    private static class SingletonHolder {
        static PreferenceCache INSTANCE = new PreferenceCache();
    }

    /**
     * 私有构造
     */
    private PreferenceCache() {
        prefs = SharedPreferencesUtils.getSharedPreferences(ContextHolder.getContext(), prefsName);
    }

    /**
     * 获取分装Model
     */
    public <T> T getObject(Class<T> tClass) {
        Object object = null;
        if (tClass != null) {
            //通过class 的名称 获取
            String className = getClassKey(tClass);
            // getMemoryCache creates the map on first use, so memoryCache is non-null on the lines
            // below.
            if (getMemoryCache().containsKey(className)) {//先从内存获取
                object = memoryCache.get(className);
            } else {
                // A miss is not cached, so each later call for an absent object reads preferences
                // again.
                object = SharedPreferencesUtils.getObject(prefs, tClass, null);
                if (object != null) {
                    memoryCache.put(className, object);
                }
            }
        }
        return (T) object;
    }

    //根据 key 获取保存的对象object
    public Object getValue(String key, Object object) {
        // The object argument is passed to SharedPreferencesUtils.getValue and replaced by what it
        // returns; only non-null results are kept in memory.
        if (getMemoryCache().containsKey(key)) {
            object = memoryCache.get(key);
        } else {
            object = SharedPreferencesUtils.getValue(prefs, key, object);
            if (object != null) {
                memoryCache.put(key, object);
            }
        }
        return object;
    }

    //保存对象
    public void saveObject(Object object) {
        if (object != null) {
            getMemoryCache().put(getClassKey(object.getClass()), object);
            SharedPreferencesUtils.saveObject(prefs, object);
        }
    }

    //保存key 和 Object
    public void putValue(String key, Object object) {
        // Unlike saveObject, there is no null check here; the value goes to both stores as given.
        getMemoryCache().put(key, object);
        SharedPreferencesUtils.putValue(prefs, key, object);
    }

    //根据class 删除对象
    public void removeObject(Class<?> cls) {
        if (cls != null) {
            String clsKey = getClassKey(cls);
            getMemoryCache().remove(clsKey);
            SharedPreferencesUtils.remove(prefs, clsKey);
        }

    }

    //根据key 删除对象
    public void removeValue(String key) {
        if (!TextUtils.isEmpty(key)) {
            getMemoryCache().remove(key);
            SharedPreferencesUtils.remove(prefs, key);
        }
    }

    //获取class 名称
    private String getClassKey(Class<?> cls) {
        return cls.getName();
    }

    //获取缓存
    private MemoryCache<String, Object> getMemoryCache() {
        if (memoryCache == null) {
            memoryCache = new MemoryCache<String, Object>();
        }
        return memoryCache;
    }
}
