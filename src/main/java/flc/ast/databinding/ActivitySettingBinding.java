/*
 * Holds the settings screen's views for its subclass to supply: two layouts, two icons and a text
 * view. Every field is final and assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final StkRelativeLayout secondaryLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView recomIcon;
    @NonNull
    public final TextView userCenterText;

    /**
     * Parameter order fixes the mapping; the subclass passes slot 4 as recomIcon and slot 3 as
     * userCenterText.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, StkRelativeLayout secondaryLayout, ImageView backIcon, ImageView recomIcon, TextView userCenterText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.secondaryLayout = secondaryLayout;
        this.backIcon = backIcon;
        this.recomIcon = recomIcon;
        this.userCenterText = userCenterText;
    }

}
