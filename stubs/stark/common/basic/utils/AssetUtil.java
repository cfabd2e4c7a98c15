// Stand-in for the maker's unserved base library (stark.common.basic): decodes a picture from the app's assets.
package stark.common.basic.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.Utils;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtil {
    public static Bitmap getBitmap(String assetPath) {
        try (InputStream in = Utils.getApp().getAssets().open(assetPath)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
