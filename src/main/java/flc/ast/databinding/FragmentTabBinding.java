/*
 * Holds final references to a StkRelativeLayout and a StkRecycleView of a layout, set once by the
 * constructor, with the root and local field count forwarded to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentTabBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRecycleView tabList;

    public FragmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRecycleView tabList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.tabList = tabList;
    }
}
