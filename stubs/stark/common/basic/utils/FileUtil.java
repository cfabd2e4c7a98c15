// Stand-in for the maker's unserved base library (stark.common.basic): a new unique file path in the app's files folder.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {
    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getExternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        long stamp = System.currentTimeMillis();
        File file;
        while ((file = new File(folder, stamp + ext)).exists()) stamp++;
        return file.getPath();
    }
}
