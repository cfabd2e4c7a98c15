// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): the display types ImageViewTouch takes.
package com.stark.imgedit.view.imagezoom;

public abstract class ImageViewTouchBase {
    public enum DisplayType { FIT_TO_SCREEN }
}
