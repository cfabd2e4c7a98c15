/*
 * Holds final references to ten views of a layout: three StkRelativeLayouts, four image views, a
 * StkRecycleView and two text views, assigned once in the constructor. The root view and local
 * field count go to ViewDataBinding, so this class only adds typed access to the children.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTempRecordBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRelativeLayout event5Container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView ivRecordBottomDel;
    @NonNull
    public final ImageView ivRecordBottomSel;
    /**
     * Typed as an ImageView, whatever its name suggests.
     */
    @NonNull
    public final ImageView emptyLayout;
    @NonNull
    public final StkRelativeLayout bottomLayout;
    @NonNull
    public final StkRecycleView recordList;
    @NonNull
    public final TextView tvRecordBottomSel;
    @NonNull
    public final TextView tvRecordEdit;

    /**
     * Arguments are stored in the order given with no null checks; same-typed neighbours, such as
     * the three ImageViews after backImage, would accept a swap silently.
     */
    public ActivityTempRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRelativeLayout event5Container, ImageView backImage, ImageView ivRecordBottomDel, ImageView ivRecordBottomSel, ImageView emptyLayout, StkRelativeLayout bottomLayout, StkRecycleView recordList, TextView tvRecordBottomSel, TextView tvRecordEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.event5Container = event5Container;
        this.backImage = backImage;
        this.ivRecordBottomDel = ivRecordBottomDel;
        this.ivRecordBottomSel = ivRecordBottomSel;
        this.emptyLayout = emptyLayout;
        this.bottomLayout = bottomLayout;
        this.recordList = recordList;
        this.tvRecordBottomSel = tvRecordBottomSel;
        this.tvRecordEdit = tvRecordEdit;
    }
}
