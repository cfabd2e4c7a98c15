// Stand-in for the maker's unserved core library (stark.common.core): the ad configuration; no config server, so no platform and no config.
package stark.common.core.appconfig;

public class AppConfigManager {
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    public int getAdType() {
        return 0;
    }

    public ADConfig getGroMoreAdConfig() {
        return null;
    }

    public ADConfig getKsAdConfig() {
        return null;
    }

    public ADConfig getHwAdConfig() {
        return null;
    }

    public ADConfig getBdAdConfig() {
        return null;
    }

    public static class ADConfig {
        private final String splashId;

        public ADConfig(String appId, String splashId, String id2, String id3, String id4, String id5, String id6) {
            this.splashId = splashId;
        }

        public void setLowestSplashId(String lowestSplashId) {
        }

        public String idSplash() {
            return splashId;
        }
    }
}
