/*
 * Robolectric's test application: it reports storage as mounted, then runs App's own start-up, so
 * anything that start-up reads about storage already sees it mounted.
 */
package flc.ast;

import android.os.Environment;

import org.robolectric.shadows.ShadowEnvironment;

/** Robolectric runs this in place of App: the host's external storage is mounted, as on a device. */
public class TestApp extends App {
    @Override
    public void onCreate() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        super.onCreate();
    }
}
