package flc.ast;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import flc.ast.activity.ShotActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ItemPairBean;
import flc.ast.q.PrintAdapterDriver;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;

/** Steps shared by the scan and card tests: pictures on the device, the album way in, the print job. */
abstract class ShotFlow {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RecordingPrintManager.reset();
    }

    /** A w x h picture put in MediaStore as a gallery app would. */
    void putPicture(String name, int w, int h) throws Exception {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/");
        Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xFFE53935);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            if (!done.getAsBoolean()) Thread.sleep(10);
        }
    }

    /** Clicks a view of the Print tab of the home screen and returns the screen it starts. */
    <T extends Activity> T fromPrintTab(int viewId) throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        home.findViewById(viewId).performClick();
        return next(home);
    }

    /** Creates the activity the given one started last, with that intent. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from, intent);
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /** The album button of ShotActivity, then a tap on the picture with this name. */
    static <T extends Activity> T pick(ShotActivity shot, String name) throws Exception {
        shot.findViewById(R.id.ivShotPicture).performClick();
        AlbumAdapter adapter = ReflectionHelpers.getField(shot, "albumAdapter");
        waitFor(() -> adapter.getData().size() > 0);
        List<ItemPairBean> items = adapter.getData();
        int pos = 0;
        while (!items.get(pos).subtitle.equals(name)) pos++;
        shot.onItemClick(adapter, new View(shot), pos);
        return next(shot);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Robolectric's legacy Bitmap.createBitmap(src, 0, 0, w, h, null, f) hands back src even when it is
     * mutable; Android copies it. ImageUtils.view2Bitmap copies the drawing cache that way and then
     * drops the cache, so without this the snapshot comes back recycled.
     */
    @Implements(Bitmap.class)
    public static class ShadowCopyingBitmap extends ShadowLegacyBitmap {
        @Implementation
        protected static Bitmap createBitmap(Bitmap src, int x, int y, int w, int h, Matrix matrix, boolean filter) {
            if (src.isMutable() && x == 0 && y == 0 && w == src.getWidth() && h == src.getHeight() && (matrix == null || matrix.isIdentity())) {
                return src.copy(src.getConfig(), true);
            }
            return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, matrix, filter);
        }
    }

    /** Plays the spooler for the one recorded job and returns its PDF. */
    PDDocument printedPdf() throws Exception {
        waitFor(() -> !RecordingPrintManager.jobs.isEmpty());
        File out = new File(app.getCacheDir(), "printed.pdf");
        new PrintAdapterDriver().run(RecordingPrintManager.jobs.get(0).adapter, out);
        PDFBoxResourceLoader.init(app);
        return PDDocument.load(out);
    }
}
