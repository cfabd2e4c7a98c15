/*
 * Binds the template-record screen, the largest layout here. Ten id'd views fill slots 1 to 10 and
 * a nested scroll view root sits in slot 0. The constructor casts each slot in the parent's
 * parameter order. A lone dirty bit, set by invalidateAll and cleared by executeBindings, is the
 * binding's only state, so a rebind never changes any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class ActivityTempRecordBindingImpl extends ActivityTempRecordBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // container5 takes slot 10, the highest, which sets the array size below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordBack, 1);
        sViewsWithIds.put(R.id.tvRecordEdit, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.rvRecordList, 4);
        sViewsWithIds.put(R.id.ivRecordNoData, 5);
        sViewsWithIds.put(R.id.llRecordBottom, 6);
        sViewsWithIds.put(R.id.ivRecordBottomSel, 7);
        sViewsWithIds.put(R.id.tvRecordBottomSel, 8);
        sViewsWithIds.put(R.id.ivRecordBottomDel, 9);
        sViewsWithIds.put(R.id.container5, 10);
    }

    /**
     * -1 sets all 64 bits; only bit 0x1 is used after construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityTempRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 11 because slot 10 must be a valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityTempRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The second argument is slot 10 (container5). The last two are slot 8 (the bottom select
        // text) and slot 2 (the edit text), following the parent's parameter order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
        );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested outside the synchronized block, after the dirty bit is set.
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
            // Reset under the lock so a concurrent invalidateAll either lands before this and is
            // cleared, or after it and stays pending.
            mDirtyFlags = 0;
        }
    }
}
