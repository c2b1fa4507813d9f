/*
 * Opens an existing SQLite file through greenDAO and keeps one shared DaoSession in a static
 * field. getDaoSession returns null until openDatabase has succeeded.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.jalvorix.wireless.greendao.dao.DaoMaster;
import com.jalvorix.wireless.greendao.dao.DaoSession;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import java.io.File;

public class DaoManager {
    private static DaoSession daoSession;

    /**
     * 打开已存在的数据库文件
     *
     * @param userName 数据库文件路径
     */
    public static void openDatabase(String userName, DbOpenHelper.OnUpgradeListener onUpgradeListener) {
        File dbFile = new File(userName);
        // A missing path or a directory returns early, so the earlier session, possibly null,
        // stays in place and no new file is created.
        if (!dbFile.exists() || dbFile.isDirectory()) {
            return;
        }
        DbOpenHelper helper = new DbOpenHelper(ContextHolder.getContext(), userName, null, onUpgradeListener);
        SQLiteDatabase database = helper.getWritableDatabase();
        daoSession = new DaoMaster(database).newSession();
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
