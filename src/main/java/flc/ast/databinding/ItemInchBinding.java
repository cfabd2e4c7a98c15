/*
 * Holds the two view references of the preset list item; the generated subclass fills them once
 * from the inflated row, and the constructor hands the rest to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Size-preset item binding: the preset name and its selection mark.
 */
public abstract class ItemInchBinding extends ViewDataBinding {
  @NonNull
  public final View crl;

  @NonNull
  public final TextView tvCropName;

  public ItemInchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View crl, TextView tvCropName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crl = crl;
    this.tvCropName = tvCropName;
  }
}
