/*
 * Robolectric tests of the capture-to-print flow. Pictures are placed with putPicture, picked
 * through ShotActivity's album, cropped and rotated in AdjustBorderActivity, saved as TitleBean
 * entries in SPUtil storage, and laid out by PrintSubjectActivity's PuzzleView, whose printed
 * result is then read back as a PDF. stored(), scan() and subjectWith() all use that one saved
 * list: scan() adds to it through the real screens, and subjectWith() writes it directly before
 * opening PrintSubjectActivity, so a test can start from a known number of shots. Other tests
 * cover the six-shot limit, the back-confirm dialog that clears the list, camera-permission
 * denial, and how each ShotActivity.kind picks its frame and next screen.
 */
package flc.ast;

import static flc.ast.q.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleView;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.AdjustBorderActivity;
import flc.ast.activity.PrintSubjectActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotPrintActivity;
import flc.ast.activity.ShotResultActivity;
import flc.ast.bean.TitleBean;
import flc.ast.databinding.ActivityAdjustBorderBinding;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;
import stark.common.basic.utils.SPUtil;

/**
 * Both shadows apply to every test in the class. RecordingPrintManager keeps what is printed so
 * printedPdf can inspect it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RecordingPrintManager.class, ShotFlow.ShadowCopyingBitmap.class})
public class ScanTest extends ShotFlow {
    // Reads the shot list back with the same List<TitleBean> TypeToken that subjectWith writes
    // with, so each entry's text field is a saved image path.
    private List<TitleBean> stored() {
        return SPUtil.getObject(app, new TypeToken<List<TitleBean>>() {}.getType());
    }

    /** ShotActivity -> ShotResult (use) -> AdjustBorder: crop to the left half, rotate right, confirm. */
    private PrintSubjectActivity scan(ShotActivity shot, String name) throws Exception {
        // pick is generic, so assigning its result to ShotResultActivity only holds when
        // ShotActivity.kind is 0, the case kindsRouteAndFrame shows routing there; any other kind
        // fails here with ClassCastException.
        ShotResultActivity result = pick(shot, name);
        click(result, R.id.tvShotResultUse);
        AdjustBorderActivity adjust = next(result);
        ActivityAdjustBorderBinding b = adjust.mDataBinding;
        // The cut tool is opened first, then the crop rect is set from the image's displayed
        // bitmap bounds. Running from the left edge to centerX keeps the left half, so a 300 x 100
        // picture becomes 150 x 100.
        click(adjust, R.id.ivAdjustCut);
        RectF r = b.imageViewTouch.getBitmapRect();
        b.myCropView.setCropRect(new RectF(r.left, r.top, r.centerX(), r.bottom));
        // tvAdjustCom confirms the active tool; it is clicked once for the crop and again after
        // the rotation.
        click(adjust, R.id.tvAdjustCom);
        // Rotate right has to bring up the rotate view before the confirm. The quarter turn makes
        // the 150 x 100 crop 100 x 150.
        click(adjust, R.id.ivAdjustRotateRight);
        assertEquals(View.VISIBLE, b.myRotateView.getVisibility());
        click(adjust, R.id.tvAdjustCom);
        // ivAdjustRight ends the adjustment, and the screen it leads to is returned as the
        // PrintSubjectActivity.
        click(adjust, R.id.ivAdjustRight);
        return next(adjust);
    }

    @Test
    public void scanTwoShotsAsOnePuzzleAndPrintIt() throws Exception {
        // Two same-sized pictures, so both scans give the same 100 x 150 result; pick matches
        // these names against the album subtitles.
        putPicture("page1.png", 300, 100);
        putPicture("page2.png", 300, 100);
        ShotActivity shot = fromPrintTab(R.id.ivPrintSub);
        // The frame overlay is hidden here, as it is for kind 0 in kindsRouteAndFrame.
        assertEquals(View.GONE, shot.mDataBinding.llShotFrame.getVisibility());
        PrintSubjectActivity subject = scan(shot, "page1.png");
        // The first stored entry's text is the saved file's path. Decoding that file checks that
        // the crop and the turn reached the saved pixels, not just the view: 300 x 100, then 150 x
        // 100, then 100 x 150.
        Bitmap saved = BitmapFactory.decodeFile(stored().get(0).text);
        assertEquals(100, saved.getWidth()); // left half of 300 x 100, turned a quarter
        assertEquals(150, saved.getHeight());

        // Next opens another ShotActivity (refused once six shots are stored, see
        // aSeventhShotIsRefused), and the second scan returns a new PrintSubjectActivity.
        click(subject, R.id.ivPrintSubNext);
        subject = scan(next(subject), "page2.png");
        assertEquals(2, stored().size());
        PuzzleView puzzle = subject.mDataBinding.myPuzzleView;
        PrintSubjectActivity s = subject;
        // The puzzle fills its private pieces list later, so the test polls it until both pictures
        // are in. The effectively final copy s exists because subject is reassigned and cannot be
        // captured by the lambda.
        waitFor(() -> ReflectionHelpers.<List<?>>getField(s.mDataBinding.myPuzzleView, "pieces").size() == 2);
        // The layout used for two stored shots has exactly two areas, one per picture.
        assertEquals(2, ReflectionHelpers.<PuzzleLayout>getField(puzzle, "puzzleLayout").getAreaCount());

        // The print must come out as one PDF page whose media box matches the puzzle view's pixel
        // width and height within a delta of 1.
        click(subject, R.id.ivPrintSubStart);
        PDDocument pdf = printedPdf(0);
        assertEquals(1, pdf.getNumberOfPages());
        assertEquals(puzzle.getWidth(), pdf.getPage(0).getMediaBox().getWidth(), 1);
        assertEquals(puzzle.getHeight(), pdf.getPage(0).getMediaBox().getHeight(), 1);
    }

    // Writes the given number of blank 40 x 60 PNGs into the files dir as 0.png, 1.png and so on,
    // stores their paths as the shot list, and opens PrintSubjectActivity on them, skipping the
    // camera and crop screens. A count of 0 stores an empty list.
    private PrintSubjectActivity subjectWith(int shots) throws Exception {
        List<TitleBean> list = new ArrayList<>();
        for (int i = 0; i < shots; i++) {
            File f = new File(app.getFilesDir(), i + ".png");
            Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new java.io.FileOutputStream(f));
            list.add(new TitleBean(f.getPath()));
        }
        // Written with the same TypeToken that stored() reads with, so the activity gets TitleBean
        // entries back.
        SPUtil.putObject(app, list, new TypeToken<List<TitleBean>>() {}.getType());
        PrintSubjectActivity subject = Robolectric.buildActivity(PrintSubjectActivity.class).setup().get();
        // Runs any main-looper work left from setup before the caller inspects the screen.
        idle();
        return subject;
    }

    @Test
    public void aShotWhoseFileIsGoneLeavesAnEmptyPieceAndTheRestLoad() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is gone decodes to nothing, as on a device
        // Two real files are stored first; then entry 0 is pointed at a path that was never
        // written, and a second PrintSubjectActivity is built so that it loads the edited list.
        subjectWith(2);
        List<TitleBean> shots = stored();
        shots.get(0).text = new File(app.getFilesDir(), "gone.png").getPath();
        SPUtil.putObject(app, shots, new TypeToken<List<TitleBean>>() {}.getType());
        PrintSubjectActivity subject = Robolectric.buildActivity(PrintSubjectActivity.class).setup().get();
        // The list is fetched once before waiting, so the wait only succeeds if the view adds to
        // this same list object.
        List<?> pieces = ReflectionHelpers.getField(subject.mDataBinding.myPuzzleView, "pieces");
        waitFor(() -> pieces.size() == 2);
        // The missing file leaves a null at its own index instead of shifting the second picture
        // into slot 0.
        assertNull(pieces.get(0));
        assertTrue(pieces.get(1) instanceof Bitmap);
    }

    @Test
    public void aSeventhShotIsRefused() throws Exception {
        // With six shots stored, Next shows the limit toast and starts nothing; with five, Next
        // opens ShotActivity for a sixth.
        PrintSubjectActivity subject = subjectWith(6);
        click(subject, R.id.ivPrintSubNext);
        assertEquals(app.getString(R.string.splice_up_to_6_pieces_of_material), toast());
        assertNull(shadowOf(subject).getNextStartedActivity());
        subject = subjectWith(5);
        click(subject, R.id.ivPrintSubNext);
        assertEquals(ShotActivity.class.getName(), shadowOf(subject).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingAfterConfirmClearsTheShotsAndGoesHome() throws Exception {
        // Back shows a confirm dialog, and its right button both clears the stored shots and
        // starts HomeActivity.
        PrintSubjectActivity subject = subjectWith(2);
        subject.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDialogBackRight).performClick();
        // Runs the main-looper work queued by the dialog click before the storage and navigation
        // checks.
        idle();
        assertTrue(stored().isEmpty());
        assertEquals(HomeActivity.class.getName(), shadowOf(subject).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cameraDenialToasts() throws Exception {
        // grant() granted CAMERA before this test, so it is denied here. ShotActivity's request
        // then shows up as a started-for-result intent, and the test answers it with a denial
        // using the platform's permission-result extras.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        // kind is a static field, so it is set explicitly rather than left at whatever an earlier
        // test used.
        ShotActivity.kind = 0;
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
        Intent request = shadowOf(shot).getNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[]{Manifest.permission.CAMERA})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(shot).receiveResult(request, android.app.Activity.RESULT_OK, answer);
        idle();
        assertEquals(app.getString(R.string.no_permission), toast());
    }

    private static int res(ImageView v) {
        // Resource id the ImageView's drawable was created from, read through the Robolectric
        // drawable shadow, so frame checks can compare drawable ids.
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** Each kind gets its frame and text per side, and the picked picture goes to its screen. */
    @Test
    public void kindsRouteAndFrame() throws Exception {
        // One 120 x 80 picture for pick to find in the album for every kind and side.
        putPicture("card.png", 120, 80);
        // frames[kind] holds the front frame, front text, back frame and back text. Index 2*side
        // is the frame and 2*side+1 the text, so side 1 reads entries 2 and 3. Row 0 is empty
        // because kind 0 shows no frame.
        int[][] frames = {{}, {R.drawable.iv_frame_sfz_on, R.drawable.iv_text_sfz_on, R.drawable.iv_frame_sfz_off, R.drawable.iv_text_sfz_off},
                {R.drawable.iv_frame_yhk_on, R.drawable.iv_text_yhk_on, R.drawable.iv_frame_yhk_on, R.drawable.iv_text_yhk_off},
                {R.drawable.iv_frame_license_on, R.drawable.iv_text_yyzz_on, R.drawable.iv_frame_license_on, R.drawable.iv_text_yyzz_on},
                {R.drawable.iv_frame_yhk_on, R.drawable.iv_text_jsz_on, R.drawable.iv_frame_yhk_on, R.drawable.iv_text_jsz_off}};
        // Each of the ten kind and side pairs builds a fresh ShotActivity after setting the static
        // kind and isNeg, so each screen is set up with that pair.
        for (int kind = 0; kind <= 4; kind++) {
            for (int side = 0; side < 2; side++) {
                ShotActivity.kind = kind;
                ShotActivity.isNeg = side == 1;
                ShotActivity shot = Robolectric.buildActivity(ShotActivity.class).setup().get();
                if (kind > 0) {
                    assertEquals(View.VISIBLE, shot.mDataBinding.llShotFrame.getVisibility());
                    assertEquals(frames[kind][2 * side], res(shot.mDataBinding.ivShotFrame));
                    assertEquals(frames[kind][2 * side + 1], res(shot.mDataBinding.ivShotText));
                }
                Object to = pick(shot, "card.png");
                // Kind 0 goes to ShotResultActivity and every other kind to ShotPrintActivity,
                // whose static kind is then equal to the chosen one.
                assertEquals(kind == 0 ? ShotResultActivity.class : ShotPrintActivity.class, to.getClass());
                if (kind > 0) assertEquals(kind, ShotPrintActivity.kind);
            }
        }
    }
}
