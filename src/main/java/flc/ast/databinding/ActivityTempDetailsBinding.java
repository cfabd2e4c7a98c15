/*
 * Keeps final references to one StkRelativeLayout and four image views of a layout, set once in
 * the constructor, with the root and local field count forwarded to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTempDetailsBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout containerLayout;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView downloadImage;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView printImage;

    /**
     * The four ImageView parameters share a type, so passing them in a different order still
     * compiles; nothing is null-checked.
     */
    public ActivityTempDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout containerLayout, ImageView backImage, ImageView downloadImage, ImageView coverImage, ImageView printImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.backImage = backImage;
        this.downloadImage = downloadImage;
        this.coverImage = coverImage;
        this.printImage = printImage;
    }
}
