/*
 * Holds two containers, two image views and a StkRecycleView of a layout as final fields.
 * ActivityPrintRecordBindingImpl passes them in from slots 1 to 5 in order, and ViewDataBinding
 * keeps the root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPrintRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRelativeLayout container5;
    @NonNull
    public final ImageView ivPrintRecordBack;
    @NonNull
    public final ImageView ivPrintRecordNoData;
    @NonNull
    public final StkRecycleView rvPrintRecordList;

    /**
     * Assigns each argument directly with no null check; being final, no field is reassigned
     * later.
     */
    public ActivityPrintRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container5, ImageView ivPrintRecordBack, ImageView ivPrintRecordNoData, StkRecycleView rvPrintRecordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.ivPrintRecordBack = ivPrintRecordBack;
        this.ivPrintRecordNoData = ivPrintRecordNoData;
        this.rvPrintRecordList = rvPrintRecordList;
    }

}
