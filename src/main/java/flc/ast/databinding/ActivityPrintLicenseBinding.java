/*
 * Keeps the license print screen's four views: the event1Container area, the picture, and the back
 * and start buttons. They are final fields set once by a subclass that passes them in the
 * constructor's order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPrintLicenseBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout event1Container;
    @NonNull
    public final ImageView ivLicensePic;
    @NonNull
    public final ImageView ivPrintLicenseCardBack;
    @NonNull
    public final ImageView ivPrintLicenseStart;

    public ActivityPrintLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout event1Container, ImageView ivLicensePic, ImageView ivPrintLicenseCardBack, ImageView ivPrintLicenseStart) {
        super(_bindingComponent, _root, _localFieldCount);
        this.event1Container = event1Container;
        this.ivLicensePic = ivLicensePic;
        this.ivPrintLicenseCardBack = ivPrintLicenseCardBack;
        this.ivPrintLicenseStart = ivPrintLicenseStart;
    }
}
