// Stand-in for the maker's unserved base library (stark.common.basic): a transparent status bar with optional UI flags.
package stark.common.basic.utils;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {
    private final Activity activity;

    private StatusBarUtils(Activity activity) {
        this.activity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public void init() {
        setStatusBarTranslate(activity);
    }

    public static void setStatusBarTranslate(Activity activity) {
        BarUtils.transparentStatusBar(activity);
    }

    public static void setStatusBarTranslate(Activity activity, int flags) {
        setStatusBarTranslate(activity);
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flags);
    }
}
