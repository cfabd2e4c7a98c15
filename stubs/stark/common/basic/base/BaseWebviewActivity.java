// Stand-in for the maker's unserved base library (stark.common.basic): a web page screen with a back button.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import kobe.full.connect.R;

public class BaseWebviewActivity extends Activity {

    public static void openFeedback(Context context) {
        open(context, context.getString(R.string.feedback_url));
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "file:///android_asset/privacy.html");
    }

    private static void open(Context context, String url) {
        context.startActivity(new Intent(context, BaseWebviewActivity.class).putExtra("url", url));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Button back = new Button(this);
        back.setText(R.string.back);
        back.setOnClickListener(v -> finish());
        WebView webView = new WebView(this);
        root.addView(back);
        root.addView(webView, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
