/*
 * Exposes the ID-photo screen's views to its activity as final fields, each set once through the
 * constructor. It covers the top-bar buttons, the picture and its crop tip and area, the width and
 * height labels, the preset list and the two tool buttons.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * ID-photo screen binding: the picture, the crop frame, size presets and zoom bar.
 */
public abstract class ActivityPrintInchBinding extends ViewDataBinding {
  /**
   * The subclass fills this from the view carrying the shared container id.
   */
  @NonNull
  public final StkRelativeLayout event1Container;

  @NonNull
  public final StkFrameLayout flCropTip;

  @NonNull
  public final ImageViewTouch imgTouch;

  @NonNull
  public final ImageView ivInchPhotoBack;

  @NonNull
  public final ImageView ivInchPhotoConfirm;

  @NonNull
  public final ImageView ivInchPhotoCrop;

  @NonNull
  public final ImageView ivInchPhotoZoom;

  @NonNull
  public final StkLinearLayout llCropArea;

  @NonNull
  public final StkRecycleView rvCropList;

  @NonNull
  public final SeekBar sbZoom;

  /**
   * In the constructor's parameter list, height comes before width.
   */
  @NonNull
  public final TextView tvCropHeight;

  @NonNull
  public final TextView tvCropWidth;

  /**
   * Views are stored by position, so a subclass must keep exactly this parameter order.
   */
  public ActivityPrintInchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout event1Container, StkFrameLayout flCropTip, ImageViewTouch imgTouch, ImageView ivInchPhotoBack, ImageView ivInchPhotoConfirm, ImageView ivInchPhotoCrop, ImageView ivInchPhotoZoom, StkLinearLayout llCropArea, StkRecycleView rvCropList, SeekBar sbZoom, TextView tvCropHeight, TextView tvCropWidth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.flCropTip = flCropTip;
    this.imgTouch = imgTouch;
    this.ivInchPhotoBack = ivInchPhotoBack;
    this.ivInchPhotoConfirm = ivInchPhotoConfirm;
    this.ivInchPhotoCrop = ivInchPhotoCrop;
    this.ivInchPhotoZoom = ivInchPhotoZoom;
    this.llCropArea = llCropArea;
    this.rvCropList = rvCropList;
    this.sbZoom = sbZoom;
    this.tvCropHeight = tvCropHeight;
    this.tvCropWidth = tvCropWidth;
  }
}
