package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Keeps the ID-card print screen's views: the container, the back and start buttons, and the two
 * card-side images. All are final and assigned once by a subclass in the order of the
 * constructor's parameters.
 */
public abstract class ActivityPrintIdCardBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView negCardImage;
    @NonNull
    public final ImageView posCardImage;
    @NonNull
    public final ImageView startImage;

    public ActivityPrintIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView backImage, ImageView negCardImage, ImageView posCardImage, ImageView startImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.backImage = backImage;
        this.negCardImage = negCardImage;
        this.posCardImage = posCardImage;
        this.startImage = startImage;
    }
}
