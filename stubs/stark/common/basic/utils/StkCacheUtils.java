// Stand-in for the maker's unserved base library (stark.common.basic): deletes the app's internal and external cache files.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

public class StkCacheUtils {
    public static void cleanAppIeCache() {
        FileUtils.deleteAllInDir(Utils.getApp().getCacheDir());
        FileUtils.deleteAllInDir(Utils.getApp().getExternalCacheDir());
    }
}
