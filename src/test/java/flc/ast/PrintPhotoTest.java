/*
 * Tests the picture-printing flows of PrintPicActivity under Robolectric: the size preset crop,
 * album editing with crop, rotate and text, puzzle layouts, pick limits and the denied-permission
 * toast. Pictures are put into the album through ShotFlow helpers, picked in a dialog, and the
 * screen started next is driven by clicks, taps and touch events. Each print is captured by
 * RecordingPrintManager and replayed as a one-page PDF whose media box is compared with the bitmap
 * or view that was printed. Tests that draw views into bitmaps switch RxJava's io scheduler to run
 * in line, and tearDown undoes that.
 */
package flc.ast;

import static flc.ast.q.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.List;

import flc.ast.activity.PreviewInchActivity;
import flc.ast.activity.PrintAlbumActivity;
import flc.ast.activity.PrintInchActivity;
import flc.ast.activity.PrintPicActivity;
import flc.ast.activity.PrintPuzzleActivity;
import flc.ast.databinding.ActivityPrintAlbumBinding;
import flc.ast.databinding.ActivityPrintInchBinding;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RecordingPrintManager.class, ShotFlow.ShadowCopyingBitmap.class})
public class PrintPhotoTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Clears the captured jobs and any state the shadow keeps from earlier tests.
        RecordingPrintManager.reset();
    }

    @After
    public void tearDown() {
        // Removes the trampoline handler so the in-line io scheduler never carries into another
        // test.
        RxJavaPlugins.reset();
    }

    /** The app draws views into bitmaps on RxUtil's worker; run that work in line so it never races the main thread. */
    private static void workInLine() {
        // Every later io subscription runs on the caller's thread until RxJavaPlugins.reset is
        // called.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    private void putPictures(int count, int w, int h) throws Exception {
        // The album query needs READ_MEDIA_IMAGES; without it the dialog would stay empty.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (int i = 0; i < count; i++) putPicture("pic" + i + ".png", w, h);
    }

    /** The Print tab's ivPrintPic, as the app starts it. */
    private PrintPicActivity printPic() throws Exception {
        return fromPrintTab(R.id.ivPrintPic);
    }

    /** Opens the album dialog with the given button and waits for the pictures. */
    private static RecyclerView album(PrintPicActivity pic, int button) throws Exception {
        click(pic, button);
        RecyclerView rv = ShadowDialog.getLatestDialog().findViewById(R.id.rvSelPictureList);
        // Both an item count and laid-out children are needed, because tap works on views that
        // exist.
        waitFor(() -> rv.getAdapter().getItemCount() > 0 && rv.getChildCount() > 0);
        return rv;
    }

    /** Plays the spooler for a recorded job and returns its PDF's page size. */
    private PDRectangle printed(int job) throws Exception {
        // try-with-resources closes the document after its single page's media box has been read.
        try (PDDocument pdf = printedPdf(job)) {
            assertEquals(1, pdf.getNumberOfPages());
            return pdf.getPage(0).getMediaBox();
        }
    }

    @Test
    public void idPhotoIsCroppedAtTheChosenPresetAndPrinted() throws Exception {
        workInLine();
        putPictures(1, 300, 400);
        PrintPicActivity pic = printPic();
        tap(album(pic, R.id.ivPrintSize), 0);
        PrintInchActivity inch = next(pic);
        ActivityPrintInchBinding b = inch.mDataBinding;
        waitFor(() -> b.imgTouch.getDrawable() != null);
        // Idling the looper for 150 ms lets posted layout steps place the crop tip before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(150));
        assertTrue(b.ivInchPhotoCrop.isSelected());
        assertEquals(View.VISIBLE, b.rvCropList.getVisibility());
        // With the first preset chosen by default the tip sits 60 px from the left and reads 25mm.
        assertEquals(60, ((FrameLayout.LayoutParams) b.flCropTip.getLayoutParams()).leftMargin);
        assertEquals("25mm", b.tvCropWidth.getText().toString());

        // Preset 2 gives 89mm by 127mm with a 40 px margin, and the crop area narrows by twice
        // that margin: image width minus 80.
        tap(b.rvCropList, 2);
        assertEquals("89mm", b.tvCropWidth.getText().toString());
        assertEquals("127mm", b.tvCropHeight.getText().toString());
        assertEquals(40, ((FrameLayout.LayoutParams) b.flCropTip.getLayoutParams()).leftMargin);
        assertEquals(b.imgTouch.getWidth() - 80, b.llCropArea.getWidth());

        click(inch, R.id.ivInchPhotoConfirm);
        PreviewInchActivity preview = next(inch);
        // The confirmed crop is saved to PreviewInchActivity.previewPath at exactly the crop
        // area's pixel size.
        Bitmap png = BitmapFactory.decodeFile(PreviewInchActivity.previewPath);
        assertEquals(b.llCropArea.getWidth(), png.getWidth());
        assertEquals(b.llCropArea.getHeight(), png.getHeight());
        assertEquals("89mm", preview.mDataBinding.tvPreviewWidth.getText().toString());
        assertEquals("127mm", preview.mDataBinding.tvPreviewHeight.getText().toString());
        assertNotNull(preview.mDataBinding.ivPreviewIcon.getDrawable());

        click(preview, R.id.ivPreviewConfirm);
        PDRectangle page = printed(0);
        // The printed page matches the PNG's size to within one point.
        assertEquals(png.getWidth(), page.getWidth(), 1);
        assertEquals(png.getHeight(), page.getHeight(), 1);
    }

    @Test
    public void presetsSelectOneAtATimeAndTheZoomBarScales() throws Exception {
        workInLine();
        putPictures(1, 300, 400);
        PrintPicActivity pic = printPic();
        tap(album(pic, R.id.ivPrintSize), 0);
        PrintInchActivity inch = next(pic);
        ActivityPrintInchBinding b = inch.mDataBinding;
        waitFor(() -> b.imgTouch.getDrawable() != null);
        // Tapping 4 and then 1 must leave only preset 1 selected among the five, so each tap
        // clears the previous choice.
        tap(b.rvCropList, 4);
        tap(b.rvCropList, 1);
        List<?> presets = ReflectionHelpers.getField(inch, "mCropBeanList");
        for (int i = 0; i < 5; i++) {
            assertEquals(i == 1, ((stark.common.basic.bean.SelBean) presets.get(i)).isSelected());
        }
        // Preset 1 puts the crop tip 50 px from the top.
        assertEquals(50, ((FrameLayout.LayoutParams) b.flCropTip.getLayoutParams()).topMargin);

        // The zoom button swaps the preset list for the zoom bar.
        click(inch, R.id.ivInchPhotoZoom);
        assertEquals(View.GONE, b.rvCropList.getVisibility());
        assertEquals(View.VISIBLE, b.sbZoom.getVisibility());
        // Half the bar's maximum should give a scale midway between the view's minimum and
        // maximum; the 500 ms idle lets posted work run before the scale is read.
        b.sbZoom.setProgress(b.sbZoom.getMax() / 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals((b.imgTouch.getMinScale() + b.imgTouch.getMaxScale()) / 2, b.imgTouch.getScale(), 0.01);
    }

    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        // A down, one move and an up, 50 ms apart, form the whole drag; the looper is idled
        // afterwards so the result is applied.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x1, y1, 0));
        idle();
    }

    /** The confirm button, then the edited picture saved for printing. */
    private static void confirm(PrintAlbumActivity a) throws Exception {
        // Captures the current URI; saving an edit replaces the field with a new object, which the
        // identity check below waits for.
        Uri before = ReflectionHelpers.getField(a, "picUri");
        click(a, R.id.ivPrintAlbumRight);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor(() -> ReflectionHelpers.getField(a, "picUri") != before);
    }

    private static Bitmap edited(PrintAlbumActivity a) {
        // The activity's current edited bitmap, read by field name.
        return ReflectionHelpers.getField(a, "mImgBitmap");
    }

    @Test
    public void albumPictureIsCroppedRotatedGivenColouredTextAndPrinted() throws Exception {
        workInLine();
        putPictures(1, 400, 100);
        PrintPicActivity pic = printPic();
        tap(album(pic, R.id.ivPrintAlbum), 0);
        PrintAlbumActivity album = next(pic);
        ActivityPrintAlbumBinding b = album.mDataBinding;
        // Before the first confirm the crop panel and confirm button show while printing and text
        // are unavailable.
        assertEquals(View.VISIBLE, b.cropPanel.getVisibility());
        assertEquals(View.VISIBLE, b.ivPrintAlbumRight.getVisibility());
        assertEquals(View.GONE, b.ivPrintAlbumStart.getVisibility());
        assertFalse(b.ivPrintAlbumText.isEnabled());

        // crop: the left edge dragged to the middle keeps the right half
        RectF r = b.cropPanel.getCropRect();
        // The crop rectangle starts as the full bitmap rectangle.
        assertEquals(b.imageViewTouch.getBitmapRect(), r);
        // Starting 2 px inside the left edge grabs that edge and moves it to just past the centre.
        drag(b.cropPanel, r.left + 2, r.centerY(), r.centerX() + 2, r.centerY());
        confirm(album);
        // Half of the 400 × 100 picture remains: 200 wide, to within a pixel, and 100 high.
        assertEquals(200, edited(album).getWidth(), 1);
        assertEquals(100, edited(album).getHeight());
        assertEquals(View.VISIBLE, b.ivPrintAlbumStart.getVisibility());
        assertTrue(b.ivPrintAlbumText.isEnabled());

        // rotate a quarter
        click(album, R.id.ivPrintAlbumRotate);
        assertEquals(View.VISIBLE, b.rotatePanel.getVisibility());
        click(album, R.id.ivRotate90);
        assertEquals(90, b.rotatePanel.getRotateAngle());
        confirm(album);
        // A quarter turn swaps the sides: 200 × 100 becomes 100 × 200.
        assertEquals(100, edited(album).getWidth());
        assertEquals(200, edited(album).getHeight(), 1);

        // red text
        click(album, R.id.ivPrintAlbumText);
        Dialog input = ShadowDialog.getLatestDialog();
        RecyclerView colors = input.findViewById(R.id.rvTextInputList);
        // The colour list is laid out asynchronously; at least three rows must exist before row 2
        // can be tapped.
        waitFor(() -> colors.getChildCount() > 2);
        tap(colors, 2);
        EditText et = input.findViewById(R.id.etDialogText);
        // Row 2 sets the input's text colour to 0xFFE12D2D.
        assertEquals(0xFFE12D2D, et.getCurrentTextColor());
        et.setText("Hello");
        input.findViewById(R.id.ivDialogTextRight).performClick();
        idle();
        assertEquals(View.VISIBLE, b.textStickerView.getVisibility());
        confirm(album);
        // Confirming draws the text into the picture, which then matches the container's width,
        // and hides the sticker view.
        assertEquals(b.imageContainer.getWidth(), edited(album).getWidth());
        assertEquals(View.GONE, b.textStickerView.getVisibility());

        click(album, R.id.ivPrintAlbumStart);
        // The print is one page the size of the image container.
        PDRectangle page = printed(0);
        assertEquals(b.imageContainer.getWidth(), page.getWidth(), 1);
        assertEquals(b.imageContainer.getHeight(), page.getHeight(), 1);
    }

    @Test
    public void emptyTextIsRefused() throws Exception {
        putPictures(1, 40, 40);
        PrintPicActivity pic = printPic();
        tap(album(pic, R.id.ivPrintAlbum), 0);
        PrintAlbumActivity album = next(pic);
        // The first confirm saves the unedited picture, which enables the text button.
        click(album, R.id.ivPrintAlbumRight);
        waitFor(() -> album.mDataBinding.ivPrintAlbumText.isEnabled());
        click(album, R.id.ivPrintAlbumText);
        ShadowDialog.getLatestDialog().findViewById(R.id.ivDialogTextRight).performClick();
        // Confirming with no text shows the toast, keeps the dialog open and adds no sticker.
        assertEquals(app.getString(R.string.please_input_content), toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, album.mDataBinding.textStickerView.getVisibility());
    }

    @Test
    public void puzzleOfThreeIsPrintedInTwoLayouts() throws Exception {
        putPictures(3, 60, 40);
        PrintPicActivity pic = printPic();
        RecyclerView rv = album(pic, R.id.ivPrintPuzzle);
        for (int i = 0; i < 3; i++) tap(rv, i);
        TextView com = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSelPictureCom);
        // After three picks the button reads com_left, the count, then com_right.
        assertEquals(app.getString(R.string.com_left) + 3 + app.getString(R.string.com_right), com.getText().toString());
        com.performClick();
        PrintPuzzleActivity puzzle = next(pic);
        assertEquals(3, ((List<?>) puzzle.getIntent().getSerializableExtra("picList")).size());
        // The puzzle view builds its pieces asynchronously; three pieces means every picked
        // picture was placed.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(puzzle.mDataBinding.myPuzzleView, "pieces").size() == 3);
        // Sixteen layouts are offered for three pictures.
        assertEquals(16, puzzle.mDataBinding.rvPrintPuzzleList.getAdapter().getItemCount());
        // The puzzle is drawn into a bitmap when printing, so io work runs in line from here.
        workInLine();

        click(puzzle, R.id.ivPrintPuzzleStart);
        PDRectangle page = printed(0);
        assertEquals(puzzle.mDataBinding.myPuzzleView.getWidth(), page.getWidth(), 1);

        // Layout row 10 is a NumberStraightLayout with theme 2 and keeps all three pieces.
        tap(puzzle.mDataBinding.rvPrintPuzzleList, 10);
        PuzzleLayout layout = ReflectionHelpers.getField(puzzle.mDataBinding.myPuzzleView, "puzzleLayout");
        assertTrue(layout instanceof NumberStraightLayout);
        assertEquals(2, layout.getTheme());
        assertEquals(3, ReflectionHelpers.<List<?>>getField(puzzle.mDataBinding.myPuzzleView, "pieces").size());
        click(puzzle, R.id.ivPrintPuzzleStart);
        // The second job matches the puzzle view's height.
        assertEquals(puzzle.mDataBinding.myPuzzleView.getHeight(), printed(1).getHeight(), 1);
    }

    @Test
    public void puzzlePicksAreHeldBetweenTwoAndSix() throws Exception {
        putPictures(7, 20, 20);
        PrintPicActivity pic = printPic();
        RecyclerView rv = album(pic, R.id.ivPrintPuzzle);
        TextView com = ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogSelPictureCom);
        assertEquals(View.VISIBLE, com.getVisibility());
        // A single pick is below the minimum of two: the toast appears and nothing starts.
        tap(rv, 0);
        com.performClick();
        assertEquals(app.getString(R.string.please_sel_2_6_pic), toast());
        assertNull(shadowOf(pic).getNextStartedActivity());

        // Tapping the other six items adds only five more, so the seventh stays unselected at the
        // cap of six.
        for (int i = 1; i < 7; i++) tap(rv, i);
        List<String> picked = ReflectionHelpers.getField(pic, "listPath");
        assertEquals(6, picked.size());
        assertFalse(((flc.ast.adapter.AlbumAdapter) rv.getAdapter()).getItem(6).selected);
        // Tapping a selected picture again removes it, bringing the count down to 5.
        tap(rv, 0);
        assertEquals(5, picked.size());
    }

    @Test
    public void deniedStorageShowsTheNoPermissionToast() throws Exception {
        PrintPicActivity pic = printPic();
        // The screen asks for storage permission when it opens; the request is answered as denied.
        ShadowActivity.PermissionsRequest req = shadowOf(pic).getLastRequestedPermission();
        pic.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.no_permission), toast());
    }
}
