/*
 * Splash screen that, once app config arrives, picks an ad platform from the configured ad type,
 * installs its stat proxy and splash provider, initialises the proxy and then loads the splash ad.
 * It also runs app initialisation after the user agrees to the terms, and opens HomeActivity when
 * leaving.
 */
package flc.ast;

import android.content.Intent;

import kobe.full.connect.R;

import stark.ad.gromore.GroMoreSplashAdProvider;
import stark.ad.gromore.GroMoreStatProxy;
import stark.common.adbd.BdSplashAdProvider;
import stark.common.adbd.BdStatProxy;
import stark.common.adhw.HwSplashAdProvider;
import stark.common.adhw.HwStatProxy;
import stark.common.adks.KsSplashAdProvider;
import stark.common.adks.KsStatProxy;
import stark.common.basic.event.EventStatProxy;
import stark.common.core.appconfig.AppConfigManager;
import stark.common.core.event.StatProxy;
import stark.common.core.splash.ADBaseSplashActivity;
import stark.common.core.splash.SplashAdManager;
import stark.common.core.splash.SplashAdProvider;

public class SplashActivity extends ADBaseSplashActivity {

    /**
     * Set by onAppConfig; once it is non-null, later calls return at once instead of repeating the
     * setup.
     */
    public AppConfigManager.ADConfig config;

    @Override
    public int getSplashLogoId() {
        return R.mipmap.ic_logo;
    }

    @Override
    public void onAppConfig(boolean succ) {
        if (config != null) return;

        StatProxy statProxy = null;
        SplashAdProvider splashAd = null;

        // pick the ad platform's config, stat proxy and splash provider
        switch (AppConfigManager.getInstance().getAdType()) {
            case 2:
                config = AppConfigManager.getInstance().getGroMoreAdConfig();
                statProxy = GroMoreStatProxy.Holder.INSTANCE;
                splashAd = new GroMoreSplashAdProvider();
                break;
            case 3:
                config = AppConfigManager.getInstance().getKsAdConfig();
                statProxy = KsStatProxy.Holder.INSTANCE;
                splashAd = new KsSplashAdProvider();
                break;
            case 4:
                config = AppConfigManager.getInstance().getHwAdConfig();
                statProxy = HwStatProxy.Holder.INSTANCE;
                splashAd = new HwSplashAdProvider();
                break;
            // Any ad type other than 2, 3 or 4 takes this branch.
            default:
                config = AppConfigManager.getInstance().getBdAdConfig();
                statProxy = BdStatProxy.Holder.INSTANCE;
                splashAd = new BdSplashAdProvider();
        }

        // When the chosen getter yields no config, one is built from fixed strings, so config is
        // never null when init and its callback read it.
        if (config == null) {
            config = new AppConfigManager.ADConfig("YOUR_APP_ID",
                "YOUR_AD_ID_1",
                "YOUR_AD_ID_2",
                "YOUR_AD_ID_3",
                "YOUR_AD_ID_4",
                "YOUR_AD_ID_5",
                "");
            config.setLowestSplashId("");
        }
        // The proxy and splash provider are installed before init is called, so both are in place
        // by the time the callback loads the ad.
        EventStatProxy.getInstance().setStatProxy(statProxy);
        EventStatProxy.getInstance().enableDebug(false);
        SplashAdManager.Holder.INSTANCE.splashAdProvider = splashAd;

        statProxy.init(getApplicationContext(), config, new StatProxy.InitCallback() {
            @Override
            public void onInitResult(boolean isSucc) {
                // Loads the splash ad whatever isSucc reports, so a failed init still reaches the
                // ad load.
                loadSplashAd(config.idSplash());
            }
        });
    }

    @Override
    public void onUserTermsAgree() {
        super.onUserTermsAgree();
        ((App) getApplication()).initAfterTermsAgree();
    }

    @Override
    public void goToMainActivity() {
        // HomeActivity is not started when the splash came back to the foreground, but
        // super.goToMainActivity runs in both cases.
        if (!isBackToForeground) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        super.goToMainActivity();
    }
}
