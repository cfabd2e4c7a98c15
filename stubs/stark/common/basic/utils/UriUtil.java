// Stand-in for the maker's unserved base library (stark.common.basic): a content Uri for a file (utilcode's FileProvider).
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {
    public static Uri file2Uri(Context context, File file) {
        return UriUtils.file2Uri(file);
    }
}
