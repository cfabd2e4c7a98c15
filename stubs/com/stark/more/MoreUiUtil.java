// Stand-in for the maker's unserved "more" library (com.stark.more): the personal-recommend switch, kept in SharedPreferences.
package com.stark.more;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class MoreUiUtil {
    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("stk_more", Context.MODE_PRIVATE);
    }

    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean("personal_recommend", true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean("personal_recommend", opened).apply();
    }
}
