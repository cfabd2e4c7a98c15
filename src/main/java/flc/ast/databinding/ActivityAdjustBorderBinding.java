/*
 * Keeps the views of the crop-and-rotate screen under fixed names, each set once through the
 * constructor. AdjustBorderActivity reads these fields to wire its clicks and to switch between
 * the plain view and the crop and rotate overlays. Every field is final and marked non-null.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityAdjustBorderBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageViewTouch imageViewTouch;
    @NonNull
    public final ImageView ivAdjustBack;
    @NonNull
    public final ImageView ivAdjustCut;
    @NonNull
    public final ImageView ivAdjustRight;
    @NonNull
    public final ImageView ivAdjustRotateLeft;
    @NonNull
    public final ImageView ivAdjustRotateRight;
    @NonNull
    public final StkLinearLayout llAdjustBorderBottom;
    /**
     * Shown only in crop mode; its rectangle is in view coordinates.
     */
    @NonNull
    public final CropImageView myCropView;
    /**
     * Shown only in rotate mode, where it replaces imageViewTouch on screen.
     */
    @NonNull
    public final RotateImageView myRotateView;
    /**
     * tvAdjustCancel and tvAdjustCom appear only during an edit mode, in place of ivAdjustBack and
     * ivAdjustRight.
     */
    @NonNull
    public final TextView tvAdjustCancel;
    @NonNull
    public final TextView tvAdjustCom;

    /**
     * Views are assigned by position, so a subclass must pass them in exactly this order.
     */
    public ActivityAdjustBorderBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageViewTouch imageViewTouch, ImageView ivAdjustBack, ImageView ivAdjustCut, ImageView ivAdjustRight, ImageView ivAdjustRotateLeft, ImageView ivAdjustRotateRight, StkLinearLayout llAdjustBorderBottom, CropImageView myCropView, RotateImageView myRotateView, TextView tvAdjustCancel, TextView tvAdjustCom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imageViewTouch = imageViewTouch;
        this.ivAdjustBack = ivAdjustBack;
        this.ivAdjustCut = ivAdjustCut;
        this.ivAdjustRight = ivAdjustRight;
        this.ivAdjustRotateLeft = ivAdjustRotateLeft;
        this.ivAdjustRotateRight = ivAdjustRotateRight;
        this.llAdjustBorderBottom = llAdjustBorderBottom;
        this.myCropView = myCropView;
        this.myRotateView = myRotateView;
        this.tvAdjustCancel = tvAdjustCancel;
        this.tvAdjustCom = tvAdjustCom;
    }
}
