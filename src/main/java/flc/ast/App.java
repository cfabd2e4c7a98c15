/*
 * Sets up the utility library when the process starts. The PDF resource loader starts only when
 * initAfterTermsAgree is called, so that call must come before any PDF work.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }

    /**
     * Called once the user has agreed to the terms: starts the PDF engine the print jobs use.
     */
    public void initAfterTermsAgree() {
        PDFBoxResourceLoader.init(this);
    }
}
