/*
 * Fills FragmentTempBinding from an inflated view tree. The static id table tells mapBindings
 * which array slot each view lands in, and the private constructor casts those slots into the
 * superclass fields. The dirty-flag methods run the usual rebind cycle even though executeBindings
 * has nothing to apply.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class FragmentTempBindingImpl extends FragmentTempBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why mapBindings is asked for 6 slots for five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTempRecord, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.container5, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll drops the value to 0x1, so
     * hasPendingBindings is true from creation until executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public FragmentTempBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentTempBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, then each view cast from its slot; a view whose type does not
        // match its cast throws here.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
                , (com.google.android.material.tabs.TabLayout) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (androidx.viewpager.widget.ViewPager) bindings[4]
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
        // Reports success for any id without keeping the value, so nothing is ever bound.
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
