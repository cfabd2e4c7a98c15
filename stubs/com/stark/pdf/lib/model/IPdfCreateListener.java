// Stand-in for the maker's unserved PDF library (com.stark.pdf.lib): callbacks of PdfUtil.img2Pdf.
package com.stark.pdf.lib.model;

public interface IPdfCreateListener {
    void onStart();

    void onEnd(boolean isSuccess, String absfile);
}
