// Stand-in for the maker's unserved "more" library (com.stark.more): the about screen with the app's name and version.
package com.stark.more.about;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import kobe.full.connect.R;

public class DefAboutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String version;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            version = "";
        }
        TextView text = new TextView(this);
        text.setText(getString(R.string.about_text, getString(R.string.app_name), version));
        setContentView(text);
    }
}
