/*
 * Binds the camera screen's nine slots: eight id'd views plus the root, which is a relative
 * layout. Views are looked up by the static id map, cast and handed to the parent in its parameter
 * order. A dirty flag guarded by the instance lock tracks whether a rebind is pending. There are
 * no bound variables, so executeBindings only resets that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class ActivityShotBindingImpl extends ActivityShotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // cameraView takes slot 1 and ivShotFlash slot 8; slot 0 stays free for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.llShotFrame, 2);
        sViewsWithIds.put(R.id.ivShotFrame, 3);
        sViewsWithIds.put(R.id.ivShotText, 4);
        sViewsWithIds.put(R.id.ivShotBack, 5);
        sViewsWithIds.put(R.id.ivShotPicture, 6);
        sViewsWithIds.put(R.id.ivShotStart, 7);
        sViewsWithIds.put(R.id.ivShotFlash, 8);
    }

    /**
     * Starts fully set so the binding reads as pending from the moment the object exists.
     */
    public long mDirtyFlags = -1L;

    public ActivityShotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 9 because the highest slot in the map is 8; the array must reach that
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityShotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order differs from slot order. The camera view in slot 1 comes first, then slot 5
        // (ivShotBack) and slot 8 (ivShotFlash), and the frame container from slot 2 comes last.
        super(bindingComponent, root, 0
                , (com.otaliastudios.cameraview.CameraView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[4]
                , (stark.common.basic.view.container.StkLinearLayout) bindings[2]
        );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        // Ties the binding to the root view so it can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the parent to schedule executeBindings; the flag set just above makes
        // hasPendingBindings return true until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
