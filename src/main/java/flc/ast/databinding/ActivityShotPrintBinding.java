/*
 * Exposes final references to four StkRelativeLayouts, four image views and a PhotoModelView of
 * one layout, fixed by the constructor; the root and local field count go to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityShotPrintBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView frameImage;
    @NonNull
    public final ImageView licenseFrameImage;
    @NonNull
    public final ImageView ivShotPrintRight;
    @NonNull
    public final PhotoModelView tfView;
    @NonNull
    public final StkRelativeLayout rlShotPrintBottom;
    @NonNull
    public final StkRelativeLayout cardLayout;
    @NonNull
    public final StkRelativeLayout licenseLayout;

    /**
     * The layouts come first and in the last two positions, with the image views and the
     * PhotoModelView between them, so callers must match positions exactly; four ImageView
     * parameters in a row would accept a swap without a compile error.
     */
    public ActivityShotPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, ImageView backImage, ImageView frameImage, ImageView licenseFrameImage, ImageView ivShotPrintRight, PhotoModelView tfView, StkRelativeLayout rlShotPrintBottom, StkRelativeLayout cardLayout, StkRelativeLayout licenseLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.frameImage = frameImage;
        this.licenseFrameImage = licenseFrameImage;
        this.ivShotPrintRight = ivShotPrintRight;
        this.tfView = tfView;
        this.rlShotPrintBottom = rlShotPrintBottom;
        this.cardLayout = cardLayout;
        this.licenseLayout = licenseLayout;
    }
}
