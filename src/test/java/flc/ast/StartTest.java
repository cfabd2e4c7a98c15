/*
 * Robolectric tests of first launch and home navigation. start() builds SplashActivity from a
 * launcher intent, accepts the terms dialog and builds the HomeActivity the splash asked for.
 * shown() finds the single visible fragment in the fragContent container, and color() reads a tab
 * icon's fill color. Together they check that accepting the terms skips the dialog on the next
 * launch while declining closes the app and asks again, and that the tab icons switch fragments,
 * recolor, and reuse each fragment instead of making a new one.
 */
package flc.ast;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PrintFragment;
import flc.ast.fragment.TempFragment;

import kobe.full.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Expected tab icon colors as returned by color(): ON for the selected tab, OFF for the
     * others.
     */
    static final int ON = 0xFF1E88E5, OFF = 0xFFBDBDBD;

    static Intent launcher() {
        // Launcher-style intent, so SplashActivity starts as it would from the home screen.
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    static int color(HomeActivity home, int id) {
        // Expects the icon's drawable to be a GradientDrawable; any other drawable type fails with
        // ClassCastException.
        return ((GradientDrawable) ((ImageView) home.findViewById(id)).getDrawable()).getColor().getDefaultColor();
    }

    static Fragment shown(HomeActivity home) {
        Fragment visible = null;
        // Only fragments in fragContent that are not hidden count. A second visible one fails the
        // assertion, so at most one tab may show at a time, and null comes back if none does.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.fragContent && !f.isHidden()) {
                assertNull("one tab shown", visible);
                visible = f;
            }
        }
        return visible;
    }

    /** Agrees the terms on the first start and returns the HomeActivity the splash starts. */
    static HomeActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // The terms dialog is the latest AlertDialog, and nothing is started until it is answered.
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertNull(shadowOf(splash).getNextStartedActivity());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the main-looper work from the positive click; afterwards the splash has started
        // HomeActivity and is finishing.
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // HomeActivity is built from the splash's own intent, so it gets exactly what the splash
        // sent.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(getMainLooper()).idle();
        return home;
    }

    @Test
    public void firstStartAgreesTermsAndShowsPrintTabSecondStartSkipsTerms() {
        HomeActivity home = start();
        assertTrue(shown(home) instanceof PrintFragment);
        // Printed to the test output only; not asserted.
        System.out.println("Reached " + home.getClass().getName() + ", tab shown: " + shown(home).getClass().getSimpleName());
        assertEquals(ON, color(home, R.id.ivPrint));
        assertEquals(OFF, color(home, R.id.ivTemp));

        // If the second launch shows no dialog, the latest dialog stays the same object, which
        // shows that the agreement was remembered.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void disagreeingTermsClosesTheAppAndAsksAgainNextTime() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        // Declining finishes the splash without starting anything.
        terms.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launcher()).setup().get();
        // A different dialog on the next launch shows the refusal was not saved as agreement, and
        // the splash stays open waiting for an answer.
        assertNotSame(terms, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void tabIconsSwitchFragmentsEachCreatedOnce() {
        HomeActivity home = start();
        // Kept so the print tab's fragment can be checked as the same instance when returning to
        // it.
        Fragment print = shown(home);

        home.findViewById(R.id.ivTemp).performClick();
        assertTrue(shown(home) instanceof TempFragment);
        assertEquals(ON, color(home, R.id.ivTemp));
        assertEquals(OFF, color(home, R.id.ivPrint));

        home.findViewById(R.id.ivMy).performClick();
        assertTrue(shown(home) instanceof MyFragment);
        assertEquals(ON, color(home, R.id.ivMy));
        assertEquals(OFF, color(home, R.id.ivTemp));

        home.findViewById(R.id.ivPrint).performClick();
        assertSame(print, shown(home));
        assertEquals(ON, color(home, R.id.ivPrint));
        assertEquals(OFF, color(home, R.id.ivMy));
        // Exactly three fragments in fragContent after visiting all tabs shows that each tab's
        // fragment is made once and then shown or hidden.
        assertEquals(3, home.getSupportFragmentManager().getFragments().stream().filter(f -> f.getId() == R.id.fragContent).count());
    }
}
