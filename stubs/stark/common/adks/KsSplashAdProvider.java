// Stand-in for the maker's unserved Kuaishou (stark.common.adks) ad module: its splash provider, with no ad SDK behind it (no ad).
package stark.common.adks;

import stark.common.core.splash.SplashAdProvider;

public class KsSplashAdProvider extends SplashAdProvider {
}
