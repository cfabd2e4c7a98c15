// Stand-in for the maker's unserved core library (stark.common.core): holds the splash ad provider.
package stark.common.core.splash;

public class SplashAdManager {
    public SplashAdProvider splashAdProvider;

    public static class Holder {
        public static final SplashAdManager INSTANCE = new SplashAdManager();
    }
}
