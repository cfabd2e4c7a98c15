/*
 * Declares typed references to the views of a layout with a tab strip, a pager, a record label and
 * two StkRelativeLayout containers; a generated subclass fills them once from the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentTempBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRelativeLayout container5;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView tvRecord;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the five
     * views, which stay fixed for the binding's life.
     */
    public FragmentTempBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container5, TabLayout tabLayout, TextView tvRecord, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container5 = container5;
        this.tabLayout = tabLayout;
        this.tvRecord = tvRecord;
        this.viewPager = viewPager;
    }
}
