// Stand-in for the maker's unserved "more" library (com.stark.more): whether the personal-recommend setting is offered (this app has it).
package com.stark.more;

public class MorePrefUtil {
    public static boolean showPersonalRecommend() {
        return true;
    }
}
