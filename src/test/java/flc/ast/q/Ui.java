/*
 * Helpers for driving the app's screens under Robolectric: work posted to the main looper runs
 * only when idle() is called, so every action is followed by idle(). waitFor polls the looper for
 * work that ends off the main thread. next and fromPrintTab turn a recorded activity start into a
 * live, set-up activity. putPicture seeds MediaStore, and printedPdf renders a job captured by
 * RecordingPrintManager to a file through PrintAdapterDriver.
 */
package flc.ast.q;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

import flc.ast.HomeActivity;

/** Steps the tests share: run the main looper, wait, click, follow to the next screen, read a toast. */
public final class Ui {
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds; fails after about five seconds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The sleep is skipped once done holds, so a met condition returns at once; the 10 ms
        // sleeps give other threads time between looper runs.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            if (!done.getAsBoolean()) Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met on the last round still passes.
        assertTrue("timed out", done.getAsBoolean());
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    public static void tap(RecyclerView rv, int pos) {
        // Scrolling first gets the row laid out; findViewHolderForAdapterPosition gives null for a
        // row that is not laid out, and the click would then throw.
        rv.scrollToPosition(pos);
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    /** Creates the activity the given one started last, with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        // peek leaves the intent queued and get then removes it, so a later call sees the next
        // start.
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The cast to T is unchecked; a caller expecting the wrong class gets ClassCastException
        // where the result is assigned.
        T activity = Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        idle();
        return activity;
    }

    /** Clicks a view of the Print tab of the home screen and returns the screen it starts. */
    public static <T extends Activity> T fromPrintTab(int viewId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home, viewId);
        return next(home);
    }

    public static String toast() {
        return ShadowToast.getLatestToast() == null ? null
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /** A w x h picture put in MediaStore as a gallery app would. */
    public static void putPicture(String name, int w, int h) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFE53935);
        // The bytes go through the resolver, so the row inserted above holds real PNG content; PNG
        // ignores the quality argument.
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Plays the spooler for a recorded job and returns its PDF. */
    public static PDDocument printedPdf(int job) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Waits until the recorded list has an entry at index job.
        waitFor(() -> RecordingPrintManager.jobs.size() > job);
        File out = new File(app.getCacheDir(), "job" + job + ".pdf");
        new PrintAdapterDriver().run(RecordingPrintManager.jobs.get(job).adapter, out);
        // PDFBox-Android must be given the context before loading; the caller owns the returned
        // document and must close it.
        PDFBoxResourceLoader.init(app);
        return PDDocument.load(out);
    }
}
