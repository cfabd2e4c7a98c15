// Stand-in for the maker's unserved Huawei (stark.common.adhw) ad module: its splash provider, with no ad SDK behind it (no ad).
package stark.common.adhw;

import stark.common.core.splash.SplashAdProvider;

public class HwSplashAdProvider extends SplashAdProvider {
}
