// Stand-in for the maker's unserved GroMore (stark.ad.gromore) ad module: its splash provider, with no ad SDK behind it (no ad).
package stark.ad.gromore;

import stark.common.core.splash.SplashAdProvider;

public class GroMoreSplashAdProvider extends SplashAdProvider {
}
