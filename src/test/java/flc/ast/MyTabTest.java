/*
 * Checks the My tab of HomeActivity under Robolectric: the about page, the feedback and privacy
 * web pages, cache clearing and the settings recommend switch. Each test starts from
 * StartTest.start with the tab opened, and follow clicks a view, checks which activity the click
 * started and builds that activity from the same intent. The settings test relies on the switch
 * state persisting between separately built SettingActivity instances.
 */
package flc.ast;

import static flc.ast.q.Ui.toast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    private HomeActivity home;

    @Before
    public void openMyTab() {
        // StartTest.start supplies a running HomeActivity; clicking ivMy switches to the tab whose
        // views the tests use.
        home = StartTest.start();
        home.findViewById(R.id.ivMy).performClick();
    }

    /**
     * Clicks on home, asserts the started intent targets cls, then builds and sets up that
     * activity with the same intent so it sees the same extras.
     */
    private <T extends Activity> T follow(int viewId, Class<T> cls) {
        home.findViewById(viewId).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private String loadedUrl(int viewId) {
        BaseWebviewActivity page = follow(viewId, BaseWebviewActivity.class);
        // The page's layout root holds the WebView as its second child, and the shadow records the
        // last URL it was asked to load.
        ViewGroup root = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf((WebView) root.getChildAt(1)).getLastLoadedUrl();
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        DefAboutActivity about = follow(R.id.ivMyAbout, DefAboutActivity.class);
        String text = ((TextView) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0)).getText().toString();
        // The about text must hold the app name and the version string "1.0"; the text itself is
        // the failure message.
        assertTrue(text, text.contains(about.getString(R.string.app_name)) && text.contains("1.0"));
    }

    @Test
    public void feedbackAndPrivacyPagesOpen() throws Exception {
        assertEquals(home.getString(R.string.feedback_url), loadedUrl(R.id.ivMyOpinion));
        assertEquals("file:///android_asset/privacy.html", loadedUrl(R.id.ivMyPrivacy));
        // A loaded URL alone does not prove the asset exists, so the file is also opened and must
        // not be empty.
        assertTrue(home.getAssets().open("privacy.html").available() > 0);
    }

    @Test
    public void clearCacheShowsProgressThenDeletesCacheFilesAndToasts() throws Exception {
        List<File> files = new ArrayList<>();
        // Each cache directory gets a nested file and a top-level file, four files in all, so both
        // recursive and flat deletion are checked.
        for (File dir : new File[]{home.getCacheDir(), home.getExternalCacheDir()}) {
            File sub = new File(dir, "pics");
            assertTrue(sub.mkdirs() || sub.isDirectory());
            files.add(new File(sub, "a.png"));
            files.add(new File(dir, "b.tmp"));
        }
        for (File f : files) assertTrue(f.createNewFile());

        home.findViewById(R.id.ivMyClear).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Right after the click the progress dialog shows and nothing has been deleted yet.
        assertTrue(files.get(0).exists());

        // Advancing the main looper by one second lets the delayed clearing run and the dialog
        // close.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertFalse(progress.isShowing());
        for (File f : files) assertFalse(f.getPath(), f.exists());
        // The internal cache directory must end up empty, including the "pics" subfolder.
        assertEquals(0, home.getCacheDir().list().length);
        assertEquals(home.getString(R.string.clear_success), toast());
    }

    private static int recomColor(SettingActivity setting) {
        return ((GradientDrawable) ((ImageView) setting.findViewById(R.id.ivSettingRecom)).getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void recommendSwitchPersistsAcrossScreensAndUserCenterIsHidden() {
        SettingActivity setting = follow(R.id.ivMySetting, SettingActivity.class);
        // ON and OFF are the colours StartTest expects for the switch drawable; it starts ON.
        assertEquals(StartTest.ON, recomColor(setting));
        assertEquals(View.GONE, setting.findViewById(R.id.tvSettingsUserCenter).getVisibility());

        setting.findViewById(R.id.ivSettingRecom).performClick();
        assertEquals(StartTest.OFF, recomColor(setting));
        setting.finish();

        // A freshly built SettingActivity must read back OFF, so the state is stored outside the
        // activity; one more click restores ON for the third one.
        SettingActivity reopened = follow(R.id.ivMySetting, SettingActivity.class);
        assertEquals(StartTest.OFF, recomColor(reopened));
        reopened.findViewById(R.id.ivSettingRecom).performClick();
        SettingActivity third = follow(R.id.ivMySetting, SettingActivity.class);
        assertEquals(StartTest.ON, recomColor(third));
    }
}
