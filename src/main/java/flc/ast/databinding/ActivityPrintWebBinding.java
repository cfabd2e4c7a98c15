/*
 * Holds the five views of the print-web screen as final fields, each set once in the constructor.
 * The concrete subclass looks the views up and passes them in. _localFieldCount goes to the parent
 * unchanged.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPrintWebBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRelativeLayout secondaryLayout;
    @NonNull
    public final EditText printWebInput;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView previewIcon;

    /**
     * Parameter order decides which view lands in which field. The subclass passes slot 2 as
     * containerLayout, slot 5 as secondaryLayout and slot 3 as the text input.
     */
    public ActivityPrintWebBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRelativeLayout secondaryLayout, EditText printWebInput, ImageView backIcon, ImageView previewIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.secondaryLayout = secondaryLayout;
        this.printWebInput = printWebInput;
        this.backIcon = backIcon;
        this.previewIcon = previewIcon;
    }

}
