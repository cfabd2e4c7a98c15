/*
 * Declares typed, non-null references to the home screen's container and its three image views.
 * The subclass constructor passes them in, and each field is assigned once here.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivMy;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final ImageView ivTemp;

  /**
   * fragContent is received but not stored in any field, so it is not reachable through this
   * binding.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, StkFrameLayout fragContent, ImageView ivMy, ImageView ivPrint,
      ImageView ivTemp) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivMy = ivMy;
    this.ivPrint = ivPrint;
    this.ivTemp = ivTemp;
  }
}
