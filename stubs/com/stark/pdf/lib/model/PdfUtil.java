// Stand-in for the maker's unserved PDF library (com.stark.pdf.lib): pictures to a PDF, one page per picture, via pdfbox-android.
package com.stark.pdf.lib.model;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.graphics.image.PDImageXObject;

import java.util.List;

public class PdfUtil {
    /** onStart at once, then the PDF is written on a worker thread and onEnd comes on the main thread. */
    public static void img2Pdf(List<String> imgPaths, IPdfCreateListener listener) {
        listener.onStart();
        new Thread(() -> {
            String path = PathUtils.getExternalAppFilesPath() + "/Pdf/" + System.currentTimeMillis() + ".pdf";
            boolean success = false;
            try {
                if (!PDFBoxResourceLoader.isReady()) PDFBoxResourceLoader.init(Utils.getApp());
                FileUtils.createOrExistsFile(path);
                try (PDDocument doc = new PDDocument()) {
                    for (String imgPath : imgPaths) {
                        PDImageXObject image = PDImageXObject.createFromFile(imgPath, doc);
                        PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                        doc.addPage(page);
                        try (PDPageContentStream stream = new PDPageContentStream(doc, page)) {
                            stream.drawImage(image, 0, 0);
                        }
                    }
                    doc.save(path);
                }
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            boolean result = success;
            ThreadUtils.runOnUiThread(() -> listener.onEnd(result, path));
        }).start();
    }
}
