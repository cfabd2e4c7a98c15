/*
 * Keeps the views of the small-album editing screen as final fields, each set once through the
 * constructor. Next to the root container and the picture view, it exposes one button per tool, a
 * rotate row with two fixed-angle buttons and a seek bar, and overlay panels shown above the
 * picture.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Small-album editor binding; the crop, rotate, sticker and picture-area views carry the names the activity uses.
 */
public abstract class ActivityPrintAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageViewTouch imageViewTouch;

  @NonNull
  public final ImageView ivPrintAlbumBack;

  @NonNull
  public final ImageView ivPrintAlbumCut;

  @NonNull
  public final ImageView ivPrintAlbumReplace;

  @NonNull
  public final ImageView ivPrintAlbumRight;

  @NonNull
  public final ImageView ivPrintAlbumRotate;

  @NonNull
  public final ImageView ivPrintAlbumStart;

  @NonNull
  public final ImageView ivPrintAlbumText;

  @NonNull
  public final ImageView ivRotate0;

  @NonNull
  public final ImageView ivRotate90;

  @NonNull
  public final StkLinearLayout llRotate;

  /**
   * cropPanel and rotatePanel have the same view types that AdjustBorderActivity uses for its crop
   * and rotate overlays.
   */
  @NonNull
  public final CropImageView cropPanel;

  @NonNull
  public final RotateImageView rotatePanel;

  @NonNull
  public final StkRelativeLayout imageContainer;

  @NonNull
  public final SeekBar sbRotate;

  @NonNull
  public final TextStickerView textStickerView;

  /**
   * Parameters are assigned by position, so a subclass must pass its views in exactly this order.
   * The order is the root fields, the tool buttons, the rotate row, the two panels, the picture
   * area, the seek bar and finally the sticker view.
   */
  public ActivityPrintAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageViewTouch imageViewTouch, ImageView ivPrintAlbumBack, ImageView ivPrintAlbumCut, ImageView ivPrintAlbumReplace, ImageView ivPrintAlbumRight, ImageView ivPrintAlbumRotate, ImageView ivPrintAlbumStart, ImageView ivPrintAlbumText, ImageView ivRotate0, ImageView ivRotate90, StkLinearLayout llRotate, CropImageView cropPanel, RotateImageView rotatePanel, StkRelativeLayout imageContainer, SeekBar sbRotate, TextStickerView textStickerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageViewTouch = imageViewTouch;
    this.ivPrintAlbumBack = ivPrintAlbumBack;
    this.ivPrintAlbumCut = ivPrintAlbumCut;
    this.ivPrintAlbumReplace = ivPrintAlbumReplace;
    this.ivPrintAlbumRight = ivPrintAlbumRight;
    this.ivPrintAlbumRotate = ivPrintAlbumRotate;
    this.ivPrintAlbumStart = ivPrintAlbumStart;
    this.ivPrintAlbumText = ivPrintAlbumText;
    this.ivRotate0 = ivRotate0;
    this.ivRotate90 = ivRotate90;
    this.llRotate = llRotate;
    this.cropPanel = cropPanel;
    this.rotatePanel = rotatePanel;
    this.imageContainer = imageContainer;
    this.sbRotate = sbRotate;
    this.textStickerView = textStickerView;
  }
}
