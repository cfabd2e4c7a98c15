// Stand-in for the maker's unserved core library (stark.common.core): a splash ad; without an ad SDK there is none, so it ends at once.
package stark.common.core.splash;

import android.app.Activity;

public class SplashAdProvider {
    public void loadSplashAd(Activity activity, String adId, Runnable onEnd) {
        onEnd.run();
    }
}
