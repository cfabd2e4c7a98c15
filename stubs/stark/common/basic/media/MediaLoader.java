// Stand-in for the maker's unserved base library (stark.common.basic): loads the device's files from MediaStore.
package stark.common.basic.media;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaLoader {

    public static List<MediaInfo> loadDoc(List<String> mimeTypes) {
        List<MediaInfo> list = new ArrayList<>();
        Uri filesUri = MediaStore.Files.getContentUri("external");
        String[] projection = {MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.DATE_MODIFIED, MediaStore.Files.FileColumns.SIZE};
        String selection = TextUtils.join(" OR ", Collections.nCopies(mimeTypes.size(), MediaStore.Files.FileColumns.MIME_TYPE + "=?"));
        try (Cursor c = Utils.getApp().getContentResolver().query(filesUri, projection, selection,
                mimeTypes.toArray(new String[0]), MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
            while (c != null && c.moveToNext()) {
                String uri = ContentUris.withAppendedId(filesUri, c.getLong(0)).toString();
                list.add(new MediaInfo(c.getString(1), uri, c.getLong(2) * 1000, c.getLong(3)));
            }
        }
        return list;
    }
}
