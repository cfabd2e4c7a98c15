/*
 * Holds final references to a CameraView, six image views and a StkLinearLayout from one layout,
 * assigned once by the constructor so callers reach the views without lookups by id. The root view
 * and local field count are handed to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityShotBinding extends ViewDataBinding {
    @NonNull
    public final CameraView cameraView;
    @NonNull
    public final ImageView ivShotBack;
    @NonNull
    public final ImageView ivShotFlash;
    @NonNull
    public final ImageView ivShotFrame;
    @NonNull
    public final ImageView ivShotPicture;
    @NonNull
    public final ImageView ivShotStart;
    @NonNull
    public final ImageView ivShotText;
    @NonNull
    public final StkLinearLayout llShotFrame;

    /**
     * Callers must pass the views in this exact parameter order, because the six ImageView
     * parameters share a type and a swap would still compile.
     */
    public ActivityShotBinding(Object _bindingComponent, View _root, int _localFieldCount, CameraView cameraView, ImageView ivShotBack, ImageView ivShotFlash, ImageView ivShotFrame, ImageView ivShotPicture, ImageView ivShotStart, ImageView ivShotText, StkLinearLayout llShotFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraView = cameraView;
        this.ivShotBack = ivShotBack;
        this.ivShotFlash = ivShotFlash;
        this.ivShotFrame = ivShotFrame;
        this.ivShotPicture = ivShotPicture;
        this.ivShotStart = ivShotStart;
        this.ivShotText = ivShotText;
        this.llShotFrame = llShotFrame;
    }
}
