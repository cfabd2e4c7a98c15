// Stand-in for the maker's unserved core library (stark.common.core): splash screen with the logo and the first-run terms dialog.
package stark.common.core.splash;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import kobe.full.connect.R;

public abstract class ADBaseSplashActivity extends AppCompatActivity {
    protected boolean isBackToForeground;

    public abstract int getSplashLogoId();

    public abstract void onAppConfig(boolean succ);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView logo = new ImageView(this);
        logo.setImageResource(getSplashLogoId());
        setContentView(logo);
        SharedPreferences sp = getSharedPreferences("stk_splash", MODE_PRIVATE);
        if (sp.getBoolean("terms_agreed", false)) {
            onUserTermsAgree();
            onAppConfig(true);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.terms_title)
                .setMessage(R.string.terms_text)
                .setCancelable(false)
                .setPositiveButton(R.string.terms_agree, (d, w) -> {
                    sp.edit().putBoolean("terms_agreed", true).apply();
                    onUserTermsAgree();
                    onAppConfig(true);
                })
                .setNegativeButton(R.string.terms_disagree, (d, w) -> finish())
                .show();
    }

    public void onUserTermsAgree() {
    }

    protected void loadSplashAd(String adId) {
        SplashAdProvider provider = SplashAdManager.Holder.INSTANCE.splashAdProvider;
        if (provider == null) goToMainActivity();
        else provider.loadSplashAd(this, adId, this::goToMainActivity);
    }

    public void goToMainActivity() {
        finish();
    }
}
