/*
 * Holds the six view references of a layout as final fields, set once by the constructor, which
 * ActivityPrintPicBindingImpl calls with views taken from its slot array; the root and local field
 * count go on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Print-picture screen binding: the three picture jobs and the back button.
 */
public abstract class ActivityPrintPicBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout event1Container;

  @NonNull
  public final StkRelativeLayout event5Container;

  @NonNull
  public final ImageView ivPrintAlbum;

  @NonNull
  public final ImageView ivPrintBack;

  @NonNull
  public final ImageView ivPrintPuzzle;

  @NonNull
  public final ImageView ivPrintSize;

  public ActivityPrintPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout event1Container, StkRelativeLayout event5Container, ImageView ivPrintAlbum, ImageView ivPrintBack, ImageView ivPrintPuzzle, ImageView ivPrintSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivPrintAlbum = ivPrintAlbum;
    this.ivPrintBack = ivPrintBack;
    this.ivPrintPuzzle = ivPrintPuzzle;
    this.ivPrintSize = ivPrintSize;
  }
}
