/*
 * Binds a layout whose only captured view is its root: mapBindings gets a one-slot array and no id
 * map, and the superclass receives no child views. The lock-guarded dirty flag is set by
 * invalidateAll and cleared by executeBindings, which binds nothing.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityWelComeBindingImpl extends ActivityWelComeBinding {

    public long mDirtyFlags = -1L;

    public ActivityWelComeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 1 and a null id map mean only slot 0, the root, is filled.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityWelComeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((stark.common.basic.view.container.StkFrameLayout) bindings[0]).setTag(null);
        // The cast above requires an StkFrameLayout root; its tag is cleared before this binding
        // is attached to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
