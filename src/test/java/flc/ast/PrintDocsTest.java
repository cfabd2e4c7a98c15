/*
 * Tests the document, web and record printing flows under Robolectric with print jobs captured by
 * RecordingPrintManager. PDFs are inserted into MediaStore as minimal byte files, chosen from
 * SelDocActivity or seeded straight into PrintDbHelper, and a captured job is replayed with
 * PrintAdapterDriver so its written bytes can be compared with the source. The record tests then
 * rename, reprint and delete through the item dialogs and check both the list and the database.
 */
package flc.ast;

import static flc.ast.q.Ui.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.print.lib.db.PrintDbHelper;
import com.stark.print.lib.db.PrintRecord;
import com.stark.print.lib.db.PrintType;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import flc.ast.activity.PreviewWebActivity;
import flc.ast.activity.PrintRecordActivity;
import flc.ast.activity.PrintWebActivity;
import flc.ast.activity.SelDocActivity;
import flc.ast.adapter.PdfAdapter;
import flc.ast.adapter.PrintRecordAdapter;
import flc.ast.q.PrintAdapterDriver;
import flc.ast.q.RecordingPrintManager;
import kobe.full.connect.R;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingPrintManager.class)
public class PrintDocsTest {
    /**
     * The Robolectric application used for content access and string lookups.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The job list is static and shared across tests, so it is emptied before each one.
        RecordingPrintManager.jobs.clear();
    }

    /**
     * Inserts a PDF row under Documents/ in external MediaStore files and writes the bytes through
     * the returned URI, so the document list can find it by MIME type.
     */
    private Uri addPdf(String name, byte[] bytes) throws Exception {
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        v.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf");
        v.put(MediaStore.MediaColumns.RELATIVE_PATH, "Documents/");
        Uri uri = app.getContentResolver().insert(MediaStore.Files.getContentUri("external"), v);
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(bytes);
        }
        return uri;
    }

    private static byte[] pdf(String text) {
        // A header line, a comment line carrying the text and an EOF marker; different text gives
        // different bytes, which is all the comparisons need.
        return ("%PDF-1.4\n% " + text + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
    }

    /** Plays the spooler on the job and returns the bytes it wrote. */
    private static byte[] spool(RecordingPrintManager.Job job) throws Exception {
        // The driver runs the layout and write steps of the job's adapter into a temp file; a
        // write result not starting with "finished" fails and is shown as the message.
        File out = File.createTempFile("job", ".pdf");
        PrintAdapterDriver driver = new PrintAdapterDriver().run(job.adapter, out);
        assertTrue(driver.writeResult, driver.writeResult.startsWith("finished"));
        return Files.readAllBytes(out.toPath());
    }

    private static void clickInDialog(int id) {
        // Clicks a view in the topmost dialog and lets the main looper run the result.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
    }

    @Test
    public void twoPdfsListedAndOnePrintedAndRecorded() throws Exception {
        addPdf("a.pdf", pdf("first"));
        byte[] second = pdf("second document");
        Uri secondUri = addPdf("b.pdf", second);
        SelDocActivity activity = fromPrintTab(R.id.ivPrintDoc);
        RecyclerView rv = activity.findViewById(R.id.rvSelDocList);
        // The list is filled asynchronously, so the test waits until both PDFs appear.
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivSelDocNoData).getVisibility());

        PdfAdapter adapter = (PdfAdapter) rv.getAdapter();
        // The listing order is not fixed, so the position of b.pdf is looked up first.
        int pos = adapter.getItem(0).getName().equals("b.pdf") ? 0 : 1;
        tap(rv, pos);
        assertEquals("b.pdf", RecordingPrintManager.jobs.get(0).name);
        // The spooled output must equal the stored bytes exactly, showing the file is passed
        // through unchanged.
        assertArrayEquals(second, spool(RecordingPrintManager.jobs.get(0)));
        List<PrintRecord> records = PrintDbHelper.getByType(PrintType.PDF);
        assertEquals(1, records.size());
        assertEquals("b.pdf", records.get(0).getName());
        // The record keeps the same content URI the document was inserted under.
        assertEquals(secondUri.toString(), records.get(0).getUriStr());
    }

    @Test
    public void noPdfsShowsNoDataView() throws Exception {
        SelDocActivity activity = fromPrintTab(R.id.ivPrintDoc);
        View noData = activity.findViewById(R.id.ivSelDocNoData);
        // The empty state appears only after the asynchronous query finds nothing, hence the wait.
        waitFor(() -> noData.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.rvSelDocList).getVisibility());
    }

    @Test
    public void goodAddressPreviewedAndPrinted() throws Exception {
        PrintWebActivity web = fromPrintTab(R.id.ivPrintWeb);
        ((EditText) web.findViewById(R.id.etPrintWeb)).setText("https://example.com/page");
        web.findViewById(R.id.ivPrintWebPreview).performClick();
        // Preview starts PreviewWebActivity; the test builds it from the same intent so the URL
        // travels as an extra.
        Intent intent = shadowOf(web).getNextStartedActivity();
        assertEquals(PreviewWebActivity.class.getName(), intent.getComponent().getClassName());

        PreviewWebActivity preview = Robolectric.buildActivity(PreviewWebActivity.class, intent).setup().get();
        idle();
        // The preview's WebView loads exactly the typed address.
        assertEquals("https://example.com/page", shadowOf((android.webkit.WebView) preview.findViewById(R.id.webView)).getLastLoadedUrl());
        preview.findViewById(R.id.ivPreviewWebStart).performClick();
        assertEquals(1, RecordingPrintManager.jobs.size());
        // Starting from the preview queues one job named "web".
        assertEquals("web", RecordingPrintManager.jobs.get(0).name);
    }

    @Test
    public void addressWithoutSchemeRefusedWithToast() throws Exception {
        PrintWebActivity web = fromPrintTab(R.id.ivPrintWeb);
        ((EditText) web.findViewById(R.id.etPrintWeb)).setText("example.com");
        web.findViewById(R.id.ivPrintWebPreview).performClick();
        idle();
        // An address with no scheme starts nothing and only shows the toast.
        assertNull(shadowOf(web).getNextStartedActivity());
        assertEquals(app.getString(R.string.please_input_right_url), toast());
    }

    @Test
    public void recordsRenamedPrintedAgainDeletedAndListedAgain() throws Exception {
        byte[] first = pdf("one");
        // Records are written straight to PrintDbHelper, pointing at real MediaStore files so a
        // reprint can read them.
        PrintDbHelper.insert("one.pdf", addPdf("one.pdf", first).toString(), PrintType.PDF);
        PrintDbHelper.insert("two.pdf", addPdf("two.pdf", pdf("two")).toString(), PrintType.PDF);
        PrintRecordActivity activity = fromPrintTab(R.id.ivPrintRecord);
        RecyclerView rv = activity.findViewById(R.id.rvPrintRecordList);
        assertEquals(2, rv.getAdapter().getItemCount());
        // The record order is not fixed, so the position of one.pdf is found first.
        int onePos = ((PrintRecordAdapter) rv.getAdapter()).getItem(0).getName().equals("one.pdf") ? 0 : 1;

        tap(rv, onePos);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.tvDialogMoreRename);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etDialogRename)).setText("it's \"mine\"");
        // A name with an apostrophe and double quotes checks that rename keeps such characters
        // intact.
        clickInDialog(R.id.tvDialogRenameRight);
        idle();
        TextView name = rv.findViewHolderForAdapterPosition(onePos).itemView.findViewById(R.id.tvPrintRecordItemName);
        assertEquals("it's \"mine\"", name.getText().toString());

        tap(rv, onePos);
        clickInDialog(R.id.tvDialogMorePrint);
        // The reprint job takes the new name and still spools the original bytes.
        assertEquals("it's \"mine\"", RecordingPrintManager.jobs.get(0).name);
        assertArrayEquals(first, spool(RecordingPrintManager.jobs.get(0)));

        // With two rows at positions 0 and 1, the other record sits at 1 - onePos.
        int twoPos = 1 - onePos;
        tap(rv, twoPos);
        clickInDialog(R.id.tvDialogMoreDelete);

        // A fresh activity reads the database again instead of relying on the first list's
        // in-memory state.
        PrintRecordActivity again = Robolectric.buildActivity(PrintRecordActivity.class).setup().get();
        idle();
        RecyclerView rv2 = again.findViewById(R.id.rvPrintRecordList);
        // the renamed record and the reprint's new record; "two.pdf" is gone
        assertEquals(2, rv2.getAdapter().getItemCount());
        // Every remaining PDF record carries the new name, so the reprint stored its record under
        // it too.
        for (PrintRecord r : PrintDbHelper.getByType(PrintType.PDF)) assertEquals("it's \"mine\"", r.getName());
    }

    @Test
    public void emptyRenameRefusedWithToast() throws Exception {
        PrintDbHelper.insert("one.pdf", addPdf("one.pdf", pdf("one")).toString(), PrintType.PDF);
        PrintRecordActivity activity = fromPrintTab(R.id.ivPrintRecord);
        tap(activity.findViewById(R.id.rvPrintRecordList), 0);
        clickInDialog(R.id.tvDialogMoreRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etDialogRename)).setText("");
        clickInDialog(R.id.tvDialogRenameRight);
        // An empty name shows the toast, leaves the dialog open and keeps the stored name.
        assertEquals(app.getString(R.string.please_input_new_name), toast());
        assertTrue(rename.isShowing());
        assertEquals("one.pdf", PrintDbHelper.getByType(PrintType.PDF).get(0).getName());
    }

    @Test
    public void deletingTheLastRecordEmptiesTheList() throws Exception {
        PrintDbHelper.insert("one.pdf", addPdf("one.pdf", pdf("one")).toString(), PrintType.PDF);
        PrintRecordActivity activity = fromPrintTab(R.id.ivPrintRecord);
        RecyclerView rv = activity.findViewById(R.id.rvPrintRecordList);
        tap(rv, 0);
        clickInDialog(R.id.tvDialogMoreDelete);
        // Deleting the only record clears the database and the adapter and shows the empty view.
        assertTrue(PrintDbHelper.getByType(PrintType.PDF).isEmpty());
        assertEquals(0, rv.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPrintRecordNoData).getVisibility());
    }

    @Test
    public void noRecordsShowsNoDataView() throws Exception {
        PrintRecordActivity activity = fromPrintTab(R.id.ivPrintRecord);
        // With no records the list is hidden and the empty view shown from the start.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPrintRecordNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvPrintRecordList).getVisibility());
    }
}
