/*
 * Maps the shot-result layout into its four binding fields, with no variables or observed data.
 * Here the imported R is the one that supplies the container id, so the app's own ids are the
 * fully qualified ones. A dirty flag guarded by the instance lock tracks whether a rebind is
 * pending, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sigmob.sdk.R;

public class ActivityShotResultBindingImpl extends ActivityShotResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The unqualified R resolves to the imported class, so only this container id comes from
        // it; the other three are written out in full.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(kobe.full.connect.R.id.imageViewTouch, 2);
        sViewsWithIds.put(kobe.full.connect.R.id.tvShotResultRemake, 3);
        sViewsWithIds.put(kobe.full.connect.R.id.tvShotResultUse, 4);
    }

    /**
     * Every bit starts set, so hasPendingBindings is true before the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityShotResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityShotResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches parameter order, from the container at slot 1 to the use text at
        // slot 4.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
                , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The lock covers only the flag write; the rebind request is made outside it.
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
