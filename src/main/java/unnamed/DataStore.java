/*
 * Generic storage contract keyed by string ids, implemented by GestureManager over a greenDAO
 * table.
 */
package unnamed;

import java.util.List;

public interface DataStore {
    /**
     * 保存
     */
    <T> void save(T object);

    <T> void saveAll(List<T> list);

    // 根据ID 获取对应的 bean
    <T> T getByKey(String id);

    List getAll();

    void remove(String id);

    void clear();

    boolean contains(String key);

    long count();

}
