/*
 * Holds the five views of the document-selection screen as final fields: two layouts, a back icon,
 * an empty-state icon and the list. A subclass passes them in through the constructor, and the
 * fields never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelDocBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRelativeLayout secondaryLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView noDataIcon;
    @NonNull
    public final StkRecycleView docList;

    /**
     * The fields follow parameter order, so the subclass must pass the list view last; it sends
     * slot 3 there and slot 4 as noDataIcon.
     */
    public ActivitySelDocBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRelativeLayout secondaryLayout, ImageView backIcon, ImageView noDataIcon, StkRecycleView docList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.secondaryLayout = secondaryLayout;
        this.backIcon = backIcon;
        this.noDataIcon = noDataIcon;
        this.docList = docList;
    }

}
