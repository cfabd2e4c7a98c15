// Stand-in for the maker's unserved core library (stark.common.core): an ad platform's statistics; without an ad SDK init has nothing to start.
package stark.common.core.event;

import android.content.Context;

import stark.common.core.appconfig.AppConfigManager;

public class StatProxy {
    public interface InitCallback {
        void onInitResult(boolean isSucc);
    }

    public void init(Context context, AppConfigManager.ADConfig config, InitCallback callback) {
        callback.onInitResult(true);
    }
}
