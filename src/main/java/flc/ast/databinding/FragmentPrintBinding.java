/*
 * Holds final references to two StkRelativeLayouts and nine text views of a layout, set once by
 * the constructor, which FragmentPrintBindingImpl calls with slots 1 to 11 in order; the root and
 * local field count are passed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentPrintBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final StkRelativeLayout container2;
    @NonNull
    public final TextView docView;
    @NonNull
    public final TextView jszView;
    @NonNull
    public final TextView picView;
    @NonNull
    public final TextView recordView;
    @NonNull
    public final TextView sfzView;
    @NonNull
    public final TextView subView;
    @NonNull
    public final TextView webView;
    @NonNull
    public final TextView yhkView;
    @NonNull
    public final TextView yyzzView;

    /**
     * With nine TextView parameters in a row, a swapped argument compiles and binds the wrong
     * view, so callers must follow this exact order; nothing is null-checked.
     */
    public FragmentPrintBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, StkRelativeLayout container2, TextView docView, TextView jszView, TextView picView, TextView recordView, TextView sfzView, TextView subView, TextView webView, TextView yhkView, TextView yyzzView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.container2 = container2;
        this.docView = docView;
        this.jszView = jszView;
        this.picView = picView;
        this.recordView = recordView;
        this.sfzView = sfzView;
        this.subView = subView;
        this.webView = webView;
        this.yhkView = yhkView;
        this.yyzzView = yyzzView;
    }

}
