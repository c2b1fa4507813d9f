/*
 * Extends greenDAO's generated OpenHelper so that schema upgrades go to a listener supplied by the
 * caller. DaoManager builds one of these per database file and passes its listener through.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.jalvorix.wireless.greendao.dao.DaoMaster;

public class DbOpenHelper extends DaoMaster.OpenHelper {
    private OnUpgradeListener upgradeListener;

    public DbOpenHelper(Context context, String name,
                        SQLiteDatabase.CursorFactory factory, OnUpgradeListener upgradeListener) {
        super(context, name, factory);
        // A null listener leaves the field null.
        if (upgradeListener != null) {
            this.upgradeListener = upgradeListener;
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The parent onUpgrade is not called. Without a listener, a version change runs no
        // migration code here.
        if (upgradeListener != null) {
            upgradeListener.onUpgrade2(db, oldVersion, newVersion);
        }
    }

    public interface OnUpgradeListener {
        /**
         * onUpgrade2
         *
         * @param db         The database.
         * @param oldVersion The old database version.
         * @param newVersion The new database version.
         */
        void onUpgrade2(SQLiteDatabase db, int oldVersion, int newVersion);
    }
}
