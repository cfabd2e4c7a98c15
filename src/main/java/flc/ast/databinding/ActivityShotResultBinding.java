/*
 * Holds the shot-result screen's views: a container, a zoomable image view and two text views. All
 * are final fields, set once from the subclass's constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityShotResultBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final ImageViewTouch zoomImage;
    @NonNull
    public final TextView remakeText;
    @NonNull
    public final TextView useText;

    /**
     * Parameter order sets the fields; the subclass passes slots 1 to 4 in this same order.
     */
    public ActivityShotResultBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, ImageViewTouch zoomImage, TextView remakeText, TextView useText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.zoomImage = zoomImage;
        this.remakeText = remakeText;
        this.useText = useText;
    }

}
