/*
 * Declares the bank card print screen's view references as non-null final fields, each assigned
 * once in the constructor from arguments the subclass supplies in a fixed order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Bank card print screen binding. It holds the front and back card images and the back and
 * print buttons.
 */
public abstract class ActivityPrintBankCardBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final RoundImageView frontImage;

  @NonNull
  public final RoundImageView backImage;

  @NonNull
  public final ImageView ivPrintBankCardBack;

  @NonNull
  public final ImageView ivPrintBankCardStart;

  /**
   * The two RoundImageView parameters and the two ImageView parameters share types, so their order
   * is the only thing that tells them apart. A caller that swaps frontImage and backImage would
   * still compile but bind the wrong images.
   */
  public ActivityPrintBankCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, RoundImageView frontImage, RoundImageView backImage,
      ImageView ivPrintBankCardBack, ImageView ivPrintBankCardStart) {
    // _localFieldCount is forwarded so ViewDataBinding knows how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.ivPrintBankCardBack = ivPrintBankCardBack;
    this.ivPrintBankCardStart = ivPrintBankCardStart;
  }
}
