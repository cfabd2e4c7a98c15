// Stand-in for the maker's unserved base library (stark.common.basic): ad/statistics events; with no ad platform they show nothing.
package stark.common.basic.event;

import android.app.Activity;
import android.view.View;

import stark.common.core.event.StatProxy;

public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void setStatProxy(StatProxy statProxy) {
    }

    public void enableDebug(boolean debug) {
    }

    public void statEvent1(Activity activity, View container) {
    }

    public void statEvent1(Activity activity, View container, boolean home) {
    }

    public void statEvent5(Activity activity, View container) {
    }

    public void statLaunch(Activity activity) {
    }
}
