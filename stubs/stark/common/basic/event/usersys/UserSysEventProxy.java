// Stand-in for the maker's unserved billing/sign-in module (stark.common.basic): no user system; a pay gate with free uses per tag.
package stark.common.basic.event.usersys;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("stk_user_sys", Context.MODE_PRIVATE);
    }

    public boolean supportUserSys() {
        return false;
    }

    public void goUserCenter(Activity activity) {
    }

    public void payEventWithFreeNumOfTimes(Activity activity, String tag, int freeNum, IEventCallback callback) {
        SharedPreferences sp = prefs(activity);
        int used = sp.getInt("used_" + tag, 0);
        if (used < freeNum) {
            sp.edit().putInt("used_" + tag, used + 1).apply();
            callback.onResult(true);
        } else {
            callback.onResult(false);
        }
    }
}
