/*
 * Builds ActivityPrintRecordBinding from a view tree: mapBindings fills a six-slot array using the
 * static map, and the private constructor forwards slots 1 to 5 in order, then clears the root's
 * tag and registers this binding on it. One dirty flag under this object's lock tracks pending
 * work. invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class ActivityPrintRecordBindingImpl extends ActivityPrintRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The first entry's id is read from a different R class; slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 1);
        sViewsWithIds.put(R.id.container5, 2);
        sViewsWithIds.put(R.id.ivPrintRecordBack, 3);
        sViewsWithIds.put(R.id.ivPrintRecordNoData, 4);
        sViewsWithIds.put(R.id.rvPrintRecordList, 5);
    }

    /**
     * Holds -1 only until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public ActivityPrintRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPrintRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (stark.common.basic.view.container.StkRecycleView) bindings[5]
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
            // Any nonzero value, whether the initial -1 or 1, reports pending work; only
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable as set, for any id or value, and stores nothing.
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
