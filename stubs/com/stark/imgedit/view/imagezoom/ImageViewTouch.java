// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): hands on to the imagezoom ImageViewTouch.
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;

public class ImageViewTouch extends it.sephiroth.android.library.imagezoom.ImageViewTouch {

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisplayType(ImageViewTouchBase.DisplayType type) {
        setDisplayType(it.sephiroth.android.library.imagezoom.ImageViewTouchBase.DisplayType.valueOf(type.name()));
    }
}
