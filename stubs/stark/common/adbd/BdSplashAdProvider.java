// Stand-in for the maker's unserved Baidu (stark.common.adbd) ad module: its splash provider, with no ad SDK behind it (no ad).
package stark.common.adbd;

import stark.common.core.splash.SplashAdProvider;

public class BdSplashAdProvider extends SplashAdProvider {
}
