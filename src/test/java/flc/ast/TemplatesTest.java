/*
 * Robolectric tests of the template screens: HomeActivity's templates tab with its category
 * TabLayout and ViewPager of lists, TempDetailsActivity's download and print buttons, and
 * TempRecordActivity's list of downloaded files with edit, select and delete. openTemplatesTab
 * sets the home field that page and openTemplate read, and openTemplate taps a list item and
 * builds the details screen from the captured intent. download and delete wait for a new toast to
 * know the background work is done. Saved files go under the external app files path plus STORE,
 * and print jobs are kept by the RecordingPrintManager shadow.
 */
package flc.ast;

import static flc.ast.q.Ui.toast;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.PathUtils;
import com.google.android.material.tabs.TabLayout;
import com.stark.print.lib.material.PrintMaterial;

import flc.ast.activity.TempDetailsActivity;
import flc.ast.activity.TempRecordActivity;
import flc.ast.q.PrintAdapterDriver;
import flc.ast.q.RecordingPrintManager;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import kobe.full.connect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingPrintManager.class)
public class TemplatesTest {
    /**
     * Folder under the app's external files path where downloads are saved. Each template is
     * expected in a subfolder named as in its asset path.
     */
    private static final String STORE = "/Print/material/";
    /**
     * Set by openTemplatesTab, or directly in the recreate test; page, openTemplate and
     * openRecords all read it, so one of these must run first.
     */
    private HomeActivity home;

    private static void idle() {
        // Moves the main looper's clock on by 50 ms, so delayed work due in that window runs too,
        // not only work already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // A first one-second advance lets delayed tasks fire. Then up to 300 rounds of a 10 ms
        // real sleep and a 50 ms looper advance give background threads about 3 s of wall time and
        // the looper 15 s of clock before the final assertion fails the test.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void click(Activity a, int id) {
        // Every click idles afterwards, so work posted by the handler runs before the caller
        // checks anything.
        a.findViewById(id).performClick();
        idle();
    }

    private static void tap(RecyclerView list, int pos) {
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, which
        // would throw here.
        list.findViewHolderForAdapterPosition(pos).itemView.performClick();
        idle();
    }

    private void openTemplatesTab() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        click(home, R.id.ivTemp);
    }

    private RecyclerView page(int i) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        // Needs getItem(i) to return the fragment the pager already attached, since its view must
        // exist for the lookup.
        return ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(i).getView().findViewById(R.id.tabList);
    }

    private static TextView tabText(TabLayout tabs, int i) {
        // Each tab uses a custom view, and its tvTab text is what the label and color checks read.
        return tabs.getTabAt(i).getCustomView().findViewById(R.id.tvTab);
    }

    private TempDetailsActivity openTemplate(int page, int pos) {
        tap(page(page), pos);
        // Under Robolectric the tap only records the started intent, so the details screen is
        // built from that intent by hand.
        Intent intent = shadowOf(home).getNextStartedActivity();
        TempDetailsActivity details = Robolectric.buildActivity(TempDetailsActivity.class, intent).setup().get();
        idle();
        return details;
    }

    private static void download(TempDetailsActivity details) throws InterruptedException {
        // Toasts are counted before the click, so the wait ends on the toast the download raises,
        // success or failure; the caller checks which one it was.
        int shown = ShadowToast.shownToastCount();
        click(details, R.id.ivDetailsDownload);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
    }

    private TempRecordActivity openRecords() {
        click(home, R.id.tvTempRecord);
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The target is checked before building, since getNextStartedActivity returns whatever
        // intent was started last.
        assertEquals(TempRecordActivity.class.getName(), intent.getComponent().getClassName());
        TempRecordActivity records = Robolectric.buildActivity(TempRecordActivity.class, intent).setup().get();
        idle();
        return records;
    }

    private static void delete(TempRecordActivity records) throws InterruptedException {
        int shown = ShadowToast.shownToastCount();
        click(records, R.id.ivRecordBottomDel);
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals(str(R.string.delete_suc), toast());
    }

    @Test
    public void categoriesAreBrowsedAsTabs() {
        openTemplatesTab();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        // Two categories come from the bundled material. The selected tab's label is black and the
        // other one 0xff999999.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Resume", tabText(tabs, 0).getText().toString());
        assertEquals("Office", tabText(tabs, 1).getText().toString());
        assertEquals(Color.BLACK, tabText(tabs, 0).getCurrentTextColor());
        assertEquals(0xff999999, tabText(tabs, 1).getCurrentTextColor());

        tabs.getTabAt(1).select();
        idle();
        // Selecting the tab moves the pager and swaps the two label colors.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(0xff999999, tabText(tabs, 0).getCurrentTextColor());
        assertEquals(Color.BLACK, tabText(tabs, 1).getCurrentTextColor());
        RecyclerView office = page(1);
        // The Office list shows exactly its four templates, and position 3 is the last.
        assertEquals(4, office.getAdapter().getItemCount());
        TextView name = office.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.tvTabItemName);
        assertEquals("Schedule", name.getText().toString());
    }

    @Test
    public void pagesBelongToTheTemplatesTabAndAreShownAgainWhenHomeIsRecreated() {
        // The controller is kept so recreate() can rebuild the same activity from saved state, as
        // on a configuration change.
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        idle();
        click(controller.get(), R.id.ivTemp);
        home = controller.recreate().get();
        idle();
        // The pages are not in the activity's own fragment manager; only the two tab fragments
        // opened here are, so recreation leaves two. The first page's list is reached through the
        // pager's first child view.
        assertEquals(2, home.getSupportFragmentManager().getFragments().size());
        RecyclerView shown = ((ViewPager) home.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.tabList);
        // Resume's two templates plus six blank items, as in
        // shortCategoryIsPaddedWithBlankItemsThatIgnoreTaps.
        assertEquals(2 + 6, shown.getAdapter().getItemCount());
    }

    @Test
    public void shortCategoryIsPaddedWithBlankItemsThatIgnoreTaps() {
        openTemplatesTab();
        RecyclerView resume = page(0);
        // Resume has two real templates followed by six blank items, eight positions in all.
        assertEquals(2 + 6, resume.getAdapter().getItemCount());
        // Position 2 is the first blank item: it has an empty name and no image, and tapping it
        // starts nothing.
        View blank = resume.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("", ((TextView) blank.findViewById(R.id.tvTabItemName)).getText().toString());
        assertNull(((ImageView) blank.findViewById(R.id.ivTabItemImg)).getDrawable());
        tap(resume, 2);
        assertNull(shadowOf(home).getNextStartedActivity());

        tap(resume, 0);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TempDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The chosen PrintMaterial travels as the serializable extra tempBean.
        assertEquals("Simple resume", ((PrintMaterial) intent.getSerializableExtra("tempBean")).getName());
    }

    @Test
    public void templateIsDownloadedThenPrinted() throws Exception {
        // Only this test grants READ_MEDIA_IMAGES; deniedPermissionPrintsNothing leaves it
        // ungranted, so printing there brings up the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        openTemplatesTab();
        TempDetailsActivity details = openTemplate(0, 0);
        ImageView cover = details.findViewById(R.id.ivDetailsImg);
        assertEquals(60, ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth());

        // Printing before a download only toasts and records no job.
        click(details, R.id.ivDetailsPrint);
        assertEquals(str(R.string.please_download_doc), toast());
        assertTrue(RecordingPrintManager.jobs.isEmpty());

        // The expected save path repeats the asset's subfolder and file name under STORE.
        File saved = new File(PathUtils.getExternalAppFilesPath() + STORE + "20240301/resume_simple.pdf");
        assertFalse(saved.exists());
        download(details);
        assertEquals(str(R.string.download_suc), toast());
        byte[] asset = details.getAssets().open("material/20240301/resume_simple.pdf").readAllBytes();
        // The saved file is byte for byte the bundled asset.
        assertArrayEquals(asset, Files.readAllBytes(saved.toPath()));

        // A second download of the same template gives the temp_download toast.
        click(details, R.id.ivDetailsDownload);
        assertEquals(str(R.string.temp_download), toast());

        click(details, R.id.ivDetailsPrint);
        assertEquals(1, RecordingPrintManager.jobs.size());
        RecordingPrintManager.Job job = RecordingPrintManager.jobs.get(0);
        assertEquals("Simple resume", job.name);
        File out = new File(details.getCacheDir(), "spool.pdf");
        // PrintAdapterDriver runs the captured adapter into out, and the test accepts only a
        // writeResult starting with "finished". The spooled bytes equal the asset, so the PDF
        // reaches the printer unchanged.
        assertTrue(new PrintAdapterDriver().run(job.adapter, out).writeResult.startsWith("finished"));
        assertArrayEquals(asset, Files.readAllBytes(out.toPath()));
    }

    @Test
    public void aFailedDownloadIsToldAsFailed() throws Exception {
        openTemplatesTab();
        TempDetailsActivity details = openTemplate(0, 0);
        File store = new File(PathUtils.getExternalAppFilesPath() + STORE);
        // Parent folders are made first so the file can be created at the folder's own path.
        store.getParentFile().mkdirs();
        assertTrue(store.createNewFile()); // a file where the folder should go: nothing can be saved
        download(details);
        assertEquals(str(R.string.download_fail), toast());
        // After the failure the download button is left enabled.
        assertTrue(details.findViewById(R.id.ivDetailsDownload).isEnabled());
    }

    @Test
    public void deniedPermissionPrintsNothing() throws Exception {
        openTemplatesTab();
        TempDetailsActivity details = openTemplate(0, 0);
        download(details);
        click(details, R.id.ivDetailsPrint);
        // peek leaves the permission request in the queue; the answer comes back as the platform's
        // request-permissions result with a denial.
        Intent request = shadowOf(details).peekNextStartedActivityForResult().intent;
        Intent answer = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[] {Manifest.permission.READ_MEDIA_IMAGES})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[] {PackageManager.PERMISSION_DENIED});
        shadowOf(details).receiveResult(request, Activity.RESULT_OK, answer);
        idle();
        assertEquals(str(R.string.no_permission), toast());
        // After the denial no job has been recorded.
        assertTrue(RecordingPrintManager.jobs.isEmpty());
    }

    @Test
    public void downloadedListShowsTheTemplate() throws Exception {
        openTemplatesTab();
        // Position 1 of Resume is the template saved as resume_classic.pdf.
        download(openTemplate(0, 1));
        TempRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rvRecordList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.ivRecordNoData).getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRecordItemName);
        assertEquals("resume_classic.pdf", name.getText().toString());
        // The edit label is 0xff416AF7 while the list has items and 0xff999999 once it is empty,
        // as selectedTemplatesAreDeleted shows.
        assertEquals(0xff416AF7, ((TextView) records.findViewById(R.id.tvRecordEdit)).getCurrentTextColor());
    }

    @Test
    public void noDownloadsShowTheEmptyViewAndEditIsIgnored() {
        openTemplatesTab();
        TempRecordActivity records = openRecords();
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivRecordNoData).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.rvRecordList).getVisibility());
        // With nothing listed, Edit does nothing and the bottom bar stays hidden.
        click(records, R.id.tvRecordEdit);
        assertEquals(View.GONE, records.findViewById(R.id.llRecordBottom).getVisibility());
    }

    @Test
    public void selectedTemplatesAreDeleted() throws Exception {
        openTemplatesTab();
        download(openTemplate(0, 0));
        download(openTemplate(0, 1));
        TempRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rvRecordList);
        assertEquals(2, list.getAdapter().getItemCount());
        View sel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRecordItemSel);
        // Selection marks are hidden until edit mode is on.
        assertEquals(View.GONE, sel.getVisibility());

        click(records, R.id.tvRecordEdit);
        assertEquals(View.VISIBLE, records.findViewById(R.id.llRecordBottom).getVisibility());
        assertEquals(str(R.string.cancel), ((TextView) records.findViewById(R.id.tvRecordEdit)).getText().toString());
        // Read again after entering edit mode, when the mark shows.
        sel = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivRecordItemSel);
        assertEquals(View.VISIBLE, sel.getVisibility());
        // Delete with nothing selected raises no toast, even after two seconds of looper time.
        int shown = ShadowToast.shownToastCount();
        click(records, R.id.ivRecordBottomDel);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(shown, ShadowToast.shownToastCount());

        tap(list, 0);
        // The tapped item's name is taken before deleting, so the test can check that its file is
        // gone.
        String gone = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvRecordItemName)).getText().toString();
        delete(records);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, records.findViewById(R.id.llRecordBottom).getVisibility());
        assertFalse(new File(PathUtils.getExternalAppFilesPath() + STORE + "20240301/" + gone).exists());

        // Edit mode is entered again, since the delete turned it off. Select all then changes its
        // own label to all_no_sel, and deleting removes the last file, which leaves the folder
        // empty and shows the empty view.
        click(records, R.id.tvRecordEdit);
        click(records, R.id.tvRecordBottomSel);
        assertEquals(str(R.string.all_no_sel), ((TextView) records.findViewById(R.id.tvRecordBottomSel)).getText().toString());
        delete(records);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, records.findViewById(R.id.ivRecordNoData).getVisibility());
        assertEquals(0xff999999, ((TextView) records.findViewById(R.id.tvRecordEdit)).getCurrentTextColor());
        assertTrue(new File(PathUtils.getExternalAppFilesPath() + STORE + "20240301").list().length == 0);
    }

    @Test
    public void selectingEveryItemTurnsSelectAllOnAndTappingOneTurnsItOff() throws Exception {
        openTemplatesTab();
        download(openTemplate(0, 0));
        TempRecordActivity records = openRecords();
        RecyclerView list = records.findViewById(R.id.rvRecordList);
        TextView all = records.findViewById(R.id.tvRecordBottomSel);
        click(records, R.id.tvRecordEdit);
        tap(list, 0);
        // With one item, selecting it selects everything, so the button reads all_no_sel. Tapping
        // the item again deselects it and the label goes back to all_sel.
        assertEquals(str(R.string.all_no_sel), all.getText().toString());
        tap(list, 0);
        assertEquals(str(R.string.all_sel), all.getText().toString());
    }
}
