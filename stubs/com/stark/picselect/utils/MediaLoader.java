// Stand-in for the maker's unserved picture-select library (com.stark.picselect): reads the device's media from MediaStore.
package com.stark.picselect.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

public class MediaLoader {

    /** type 1: images; newest first. */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        try (Cursor c = context.getContentResolver().query(uri, columns, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) {
                if (c.getString(0) != null) list.add(new SelectMediaEntity(c.getString(0), c.getString(1)));
            }
        }
        return list;
    }
}
