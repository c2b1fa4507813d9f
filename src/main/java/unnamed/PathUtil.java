package unnamed;

import android.os.Environment;

import java.io.File;

public class PathUtil {

    /**
     * The directory photos are taken into (external storage hbd/image/, inside the FileProvider
     * paths); it is made when missing. Ends with a separator.
     */
    public static String getImageDir() {
        File dir = new File(Environment.getExternalStorageDirectory(), "hbd" + File.separator + "image");
        // mkdirs also returns false when the directory already exists, so its result is not used;
        // the path is returned either way.
        dir.mkdirs();
        return dir.getPath() + File.separator;
    }
}
