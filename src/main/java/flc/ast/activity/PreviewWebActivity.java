/*
 * Displays the web page whose address arrives in the launching Intent's "webUrl" extra, and sends
 * that page to the Android print service. initData loads the page through a WebViewClient that
 * keeps http and https links inside the WebView and passes other schemes to outside apps. The
 * start button calls payClick, which calls UserSysEventProxy.payEventWithFreeNumOfTimes with
 * "TAG_PRINT" and a count of 3. The boolean it reports to printToggle either prints the WebView's
 * current content or hands the start view to onClick.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintDocumentAdapter;
import android.print.PrintManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewWebBinding;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class PreviewWebActivity extends BaseAc<ActivityPreviewWebBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_preview_web;
    }

    @Override
    public void initData() {
        loadUrl();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPreviewWebBack.setOnClickListener(v -> finish());
        mDataBinding.ivPreviewWebStart.setOnClickListener(this::payClick);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewWebStart) {
            // The adapter is built from the WebView's current content. "web" names both the
            // adapter and the print job, and null attributes let the print dialog use its
            // defaults.
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter documentAdapter = mDataBinding.webView.createPrintDocumentAdapter("web");
            printManager.print("web", documentAdapter, null);
        }
    }

    private void printToggle(boolean isSuccess) {
        // A true result takes the same print path as a click handled in onClickCallback. A false
        // result goes to onClick with the start view instead of printing.
        if (isSuccess) {
            PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
            PrintDocumentAdapter documentAdapter = mDataBinding.webView.createPrintDocumentAdapter("web");
            printManager.print("web", documentAdapter, null);
        } else {
            onClick(mDataBinding.ivPreviewWebStart);
        }
    }

    private void payClick(View view) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, this::printToggle);
    }

    private void loadUrl() {
        String webUrl = getIntent().getStringExtra("webUrl");
        // A missing or empty extra returns before the client and settings are set, so the WebView
        // stays blank.
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }
        mDataBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true in every branch means this method handles each navigation itself:
                // http and https addresses reload in the same WebView, and every other scheme
                // leaves it.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                } else {
                    // Non-web schemes are handed to other apps
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        // Clearing the component and selector keeps the intent implicit, so
                        // Android picks the handler from the action, the browsable category and
                        // the URI alone.
                        intent.setComponent(null);
                        intent.setSelector(null);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });
        // JavaScript is switched on before loadUrl, so scripts on the first page can already run.
        mDataBinding.webView.getSettings().setJavaScriptEnabled(true);
        // 加载需要显示的网页
        mDataBinding.webView.loadUrl(webUrl);
    }

}
