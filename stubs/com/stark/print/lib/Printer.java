// Stand-in for the maker's unserved print library (com.stark.print.lib): hands print jobs to Android's PrintManager.
package com.stark.print.lib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.stark.print.lib.db.PrintDbHelper;
import com.stark.print.lib.db.PrintType;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class Printer {

    public static void printBitmap(Activity activity, String name, Uri uri) {
        print(activity, name, uri, 1);
    }

    public static void printDoc(Activity activity, String name, Uri uri) {
        print(activity, name, uri, PrintDocumentInfo.PAGE_COUNT_UNKNOWN);
        PrintDbHelper.insert(name, uri.toString(), PrintType.PDF);
    }

    private static void print(Activity activity, String name, Uri uri, int pageCount) {
        Context app = activity.getApplicationContext();
        PrintManager printManager = (PrintManager) activity.getSystemService(Context.PRINT_SERVICE);
        printManager.print(name, new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes, CancellationSignal cancellationSignal,
                                 LayoutResultCallback callback, Bundle extras) {
                if (cancellationSignal.isCanceled()) {
                    callback.onLayoutCancelled();
                    return;
                }
                callback.onLayoutFinished(new PrintDocumentInfo.Builder(name + ".pdf")
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).setPageCount(pageCount).build(), true);
            }

            @Override
            public void onWrite(PageRange[] pages, ParcelFileDescriptor destination, CancellationSignal cancellationSignal,
                                WriteResultCallback callback) {
                try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                    OutputStream out = new FileOutputStream(destination.getFileDescriptor());
                    byte[] bytes = ConvertUtils.inputStream2Bytes(in);
                    out.write(pageCount == 1 ? imagePdf(app, bytes) : bytes);
                    out.flush();
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                } catch (Exception e) {
                    callback.onWriteFailed(e.getMessage());
                }
            }
        }, null);
    }

    private static byte[] imagePdf(Context context, byte[] image) throws Exception {
        if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(context);
        try (PDDocument doc = new PDDocument()) {
            PDImageXObject img = PDImageXObject.createFromByteArray(doc, image, "image");
            PDPage page = new PDPage(new PDRectangle(img.getWidth(), img.getHeight()));
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.drawImage(img, 0, 0);
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            doc.save(out);
            return out.toByteArray();
        }
    }
}
