/*
 * Holds final references to two StkRelativeLayouts and five text views of a layout, set once by
 * the constructor; FragmentMyBindingImpl passes them from slots 1 to 7 in order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentMyBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRelativeLayout container2;
    @NonNull
    public final TextView aboutView;
    @NonNull
    public final TextView clearView;
    @NonNull
    public final TextView opinionView;
    @NonNull
    public final TextView privacyView;
    @NonNull
    public final TextView recommendView;

    /**
     * The root and local field count go to ViewDataBinding; the seven views are stored as given,
     * and the five TextView parameters would accept a reordering without a compile error.
     */
    public FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container2, TextView aboutView, TextView clearView, TextView opinionView, TextView privacyView, TextView recommendView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container2 = container2;
        this.aboutView = aboutView;
        this.clearView = clearView;
        this.opinionView = opinionView;
        this.privacyView = privacyView;
        this.recommendView = recommendView;
    }
}
