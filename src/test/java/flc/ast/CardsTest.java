/*
 * Drives the card-printing screens end to end under Robolectric. Album pictures are picked into
 * ShotActivity, framed in ShotPrintActivity, saved as PNG paths through SPUtil and printed through
 * a recording print manager whose jobs are read back as PDFs. ShotFlow supplies the picking,
 * navigation and PDF helpers. The list kept by SPUtil is the state shared across steps: saving a
 * front adds one entry and saving a back adds a second. Later tests write that list directly to
 * check that a lone front, an unreadable side or a back without a front prints nothing.
 */
package flc.ast;

import static flc.ast.q.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.reflect.TypeToken;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.activity.PrintBankCardActivity;
import flc.ast.activity.PrintDriveActivity;
import flc.ast.activity.PrintIdCardActivity;
import flc.ast.activity.PrintLicenseActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.ShotPrintActivity;
import flc.ast.bean.ValueBean;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;

/**
 * RecordingPrintManager captures print jobs instead of spooling them, and ShadowCopyingBitmap
 * comes from ShotFlow for the bitmaps the screens draw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RecordingPrintManager.class, ShotFlow.ShadowCopyingBitmap.class})
public class CardsTest extends ShotFlow {
    private List<ValueBean> stored() {
        // Reads the side paths saved under the List<ValueBean> type; the refused-back test expects
        // null when nothing was ever saved.
        return stark.common.basic.utils.SPUtil.getObject(app, new TypeToken<List<ValueBean>>() {}.getType());
    }

    /** The framed card area of ShotPrintActivity saved as a PNG; returns the screen started next. */
    private static <T extends Activity> T save(ShotPrintActivity shotPrint) throws Exception {
        // The right-hand button on the framing screen saves the framed area, and next returns
        // whichever activity that save started.
        click(shotPrint, R.id.ivShotPrintRight);
        return next(shotPrint);
    }

    /** Front, then back, each picked from the album and framed; returns the print screen. */
    private <T extends Activity> T frontAndBack(int printTabView) throws Exception {
        putPicture("front.png", 320, 200);
        putPicture("back.png", 320, 200);
        // Saving the front stores one path and sets ShotActivity.isNeg, so the screen started next
        // takes the back.
        ShotActivity back = save(pick(fromPrintTab(printTabView), "front.png"));
        assertEquals(1, stored().size());
        assertTrue(ShotActivity.isNeg);
        // The second save adds the back and leads on to the print screen of the chosen card type.
        T print = save(pick(back, "back.png"));
        assertEquals(2, stored().size());
        return print;
    }

    /** Both sides shown, then printed as one PDF: a page per side, of the saved card's size. */
    private void printsBothSides(Activity print, int start, ImageView front, ImageView back) throws Exception {
        // Both images must be loaded before the start click, or the print screen would have
        // nothing to print yet.
        waitFor(() -> front.getDrawable() != null && back.getDrawable() != null);
        click(print, start);
        PDDocument pdf = printedPdf(0);
        assertEquals(2, pdf.getNumberOfPages());
        // Entry 1 is the back side, so page 1 of the PDF is compared against it, to within half a
        // point.
        Bitmap card = BitmapFactory.decodeFile(stored().get(1).text);
        PDRectangle page = pdf.getPage(1).getMediaBox();
        assertEquals(card.getWidth(), page.getWidth(), 0.5);
        assertEquals(card.getHeight(), page.getHeight(), 0.5);
    }

    @Test
    public void idCardFrontAndBackPrintAsOnePdf() throws Exception {
        PrintIdCardActivity print = frontAndBack(R.id.ivPrintSfz);
        printsBothSides(print, R.id.ivPrintIdCardStart, print.mDataBinding.posCardImage, print.mDataBinding.negCardImage);
    }

    @Test
    public void bankCardFrontAndBackPrintAsOnePdf() throws Exception {
        PrintBankCardActivity print = frontAndBack(R.id.ivPrintYhk);
        // The bank card screen's image fields are passed back first; the order only matters for
        // the wait above, which needs both anyway.
        printsBothSides(print, R.id.ivPrintBankCardStart, print.mDataBinding.backImage, print.mDataBinding.frontImage);
    }

    @Test
    public void drivingLicenceFrontAndBackPrintAsOnePdf() throws Exception {
        PrintDriveActivity print = frontAndBack(R.id.ivPrintJsz);
        printsBothSides(print, R.id.ivPrintDriveStart, print.mDataBinding.posCardImage, print.mDataBinding.negCardImage);
    }

    @Test
    public void businessLicenceIsTakenAndPrinted() throws Exception {
        putPicture("licence.png", 300, 400);
        ShotPrintActivity shotPrint = pick(fromPrintTab(R.id.ivPrintYyzz), "licence.png");
        assertEquals(View.VISIBLE, shotPrint.mDataBinding.licenseFrameImage.getVisibility());
        assertEquals(View.GONE, shotPrint.mDataBinding.frameImage.getVisibility());
        View area = shotPrint.mDataBinding.licenseLayout;
        PrintLicenseActivity print = save(shotPrint);
        Bitmap saved = BitmapFactory.decodeFile(stored().get(0).text);
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());
        click(print, R.id.ivPrintLicenseStart);
        PDDocument pdf = printedPdf(0);
        assertEquals(1, pdf.getNumberOfPages());
        assertEquals(area.getHeight(), pdf.getPage(0).getMediaBox().getHeight(), 0.5);
    }

    // Parallel to STARTS: index i pairs a print screen class with its start button.
    private static final List<Class<? extends Activity>> PRINT_SCREENS = List.of(PrintIdCardActivity.class, PrintBankCardActivity.class, PrintDriveActivity.class);
    private static final int[] STARTS = {R.id.ivPrintIdCardStart, R.id.ivPrintBankCardStart, R.id.ivPrintDriveStart};

    /** Stores the sides' paths as ShotPrintActivity does; the first is a real 40 x 30 PNG. */
    private void store(String... names) throws Exception {
        List<ValueBean> beans = new ArrayList<>();
        for (String name : names) beans.add(new ValueBean(new File(app.getFilesDir(), name).getPath()));
        try (FileOutputStream out = new FileOutputStream(beans.get(0).text)) {
            // Only the first name gets a file; any further names point at paths that are never
            // written.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        stark.common.basic.utils.SPUtil.putObject(app, beans, new TypeToken<List<ValueBean>>() {}.getType());
    }

    @Test
    public void aCardWithOnlyItsFrontStoredOpensAndPrintsNothing() throws Exception {
        // With a single stored side, each of the three screens is opened and started, and none may
        // queue a job.
        store("front.png");
        for (int i = 0; i < PRINT_SCREENS.size(); i++) {
            Activity print = Robolectric.buildActivity(PRINT_SCREENS.get(i)).setup().get();
            click(print, STARTS[i]);
        }
        assertTrue(RecordingPrintManager.jobs.isEmpty());
    }

    @Test
    public void aSideThatCannotBeReadIsNotPrinted() throws Exception {
        ShadowBitmapFactory.setAllowInvalidImageData(false); // a file that is gone decodes to nothing, as on a device
        // The second path has no file, so that side decodes to nothing on every screen.
        store("front.png", "gone.png");
        for (int i = 0; i < PRINT_SCREENS.size(); i++) {
            Activity print = Robolectric.buildActivity(PRINT_SCREENS.get(i)).setup().get();
            click(print, STARTS[i]);
            // Each start shows a loading dialog; waiting for it to close lets the print attempt
            // finish before the next screen is built.
            Dialog loading = ShadowDialog.getLatestDialog();
            waitFor(() -> !loading.isShowing());
        }
        assertTrue(RecordingPrintManager.jobs.isEmpty());
    }

    @Test
    public void aBackWithoutAStoredFrontIsRefused() throws Exception {
        putPicture("back.png", 320, 200);
        // These statics are set by hand to open ShotActivity directly as the back of kind 1 with
        // no saved front.
        ShotActivity.kind = 1;
        ShotActivity.isNeg = true;
        ShotPrintActivity shotPrint = pick(Robolectric.buildActivity(ShotActivity.class).setup().get(), "back.png");
        // The back side shows the iv_frame_sfz_off frame.
        assertEquals(R.drawable.iv_frame_sfz_off, shadowOf(shotPrint.mDataBinding.frameImage.getDrawable()).getCreatedFromResId());
        click(shotPrint, R.id.ivShotPrintRight);
        waitFor(shotPrint::isFinishing);
        // The save is refused with this toast, the screen finishes, nothing is started and nothing
        // is stored.
        assertEquals("unknown error", toast());
        assertNull(shadowOf(shotPrint).getNextStartedActivity());
        assertNull(stored());
    }
}
