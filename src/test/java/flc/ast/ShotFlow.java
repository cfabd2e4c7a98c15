/*
 * Base class that holds the application handle, the setup run before each test, and the shared way
 * into a picked picture. grant() gives the camera and image permissions and clears the recorded
 * print jobs, so each test's print counts start from zero. pick() drives ShotActivity's album to a
 * named picture and returns the screen that opens. ShadowCopyingBitmap only takes effect where a
 * subclass lists it in @Config, as ScanTest does.
 */
package flc.ast;

import static flc.ast.q.Ui.next;
import static flc.ast.q.Ui.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

import flc.ast.activity.ShotActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ItemPairBean;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;

/** Shared by the scan and card tests: camera and storage granted, the album way in, the bitmap-copy shadow. */
abstract class ShotFlow {
    /**
     * Application of the current Robolectric sandbox, taken once per test instance.
     */
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void grant() {
        // Granted before every test; cameraDenialToasts overrides the CAMERA grant with a denial.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        // The recorded jobs are held statically, so they would otherwise carry over from one test
        // to the next.
        RecordingPrintManager.reset();
    }

    /** The album button of ShotActivity, then a tap on the picture with this name. */
    static <T extends Activity> T pick(ShotActivity shot, String name) throws Exception {
        shot.findViewById(R.id.ivShotPicture).performClick();
        // albumAdapter is private and read by reflection; the wait below covers the album filling
        // after the click.
        AlbumAdapter adapter = ReflectionHelpers.getField(shot, "albumAdapter");
        waitFor(() -> adapter.getData().size() > 0);
        List<ItemPairBean> items = adapter.getData();
        // Linear search by subtitle. A name that is not in the album runs past the end and fails
        // with IndexOutOfBoundsException.
        int pos = 0;
        while (!items.get(pos).subtitle.equals(name)) pos++;
        // The item click is sent straight to the activity's handler with a new View, without going
        // through the list's item views.
        shot.onItemClick(adapter, new View(shot), pos);
        return next(shot);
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
            // Only a full-size, untransformed copy of a mutable source goes to copy(); a crop, a
            // non-identity matrix or an immutable source keeps the legacy behavior. For example, a
            // mutable 200 x 100 source with x=y=0, w=200, h=100 and a null matrix gets a new
            // mutable copy.
            if (src.isMutable() && x == 0 && y == 0 && w == src.getWidth() && h == src.getHeight() && (matrix == null || matrix.isIdentity())) {
                return src.copy(src.getConfig(), true);
            }
            return ShadowLegacyBitmap.createBitmap(src, x, y, w, h, matrix, filter);
        }
    }
}
