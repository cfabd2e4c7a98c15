/*
 * Declares non-null references to the inch preview screen's container, its back, confirm and icon
 * images, and its width and height labels. The subclass constructor assigns each field once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreviewInchBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivPreviewBack;

  @NonNull
  public final ImageView ivPreviewConfirm;

  @NonNull
  public final ImageView ivPreviewIcon;

  @NonNull
  public final TextView tvPreviewHeight;

  @NonNull
  public final TextView tvPreviewWidth;

  /**
   * Parameters come in a fixed order that the subclass must follow. For example, tvPreviewHeight
   * comes before tvPreviewWidth, so swapping two arguments of the same type would still compile
   * but bind the wrong labels.
   */
  public ActivityPreviewInchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, ImageView ivPreviewBack, ImageView ivPreviewConfirm,
      ImageView ivPreviewIcon, TextView tvPreviewHeight, TextView tvPreviewWidth) {
    // The count passed by the subclass is 0, since this screen has no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPreviewBack = ivPreviewBack;
    this.ivPreviewConfirm = ivPreviewConfirm;
    this.ivPreviewIcon = ivPreviewIcon;
    this.tvPreviewHeight = tvPreviewHeight;
    this.tvPreviewWidth = tvPreviewWidth;
  }
}
