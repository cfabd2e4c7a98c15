/*
 * Fills the inch preview binding. The id table places six views into slots 1 to 6, mapBindings
 * fills a 7-slot array with slot 0 as the root, and the constructor casts each slot into the
 * matching superclass field. A single dirty flag records pending rebinds; executeBindings only
 * clears it because no variables are bound.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityPreviewInchBindingImpl extends ActivityPreviewInchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in bindings[]. Slot 0 is the root, which is cast to a plain
        // LinearLayout below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewBack, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.tvPreviewWidth, 3);
        sViewsWithIds.put(R.id.tvPreviewHeight, 4);
        sViewsWithIds.put(R.id.ivPreviewIcon, 5);
        sViewsWithIds.put(R.id.ivPreviewConfirm, 6);
    }

    public ActivityPreviewInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six mapped views. Adding a view needs a new slot and a higher
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPreviewInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 goes to tvPreviewHeight and slot 3 to tvPreviewWidth, following the table. Both
        // are TextViews, so a swapped slot would not fail the cast and would instead bind the
        // wrong label.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after setRootTag, so the first requested rebind sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit; any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without keeping the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the framework that no observed field changed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings reads it with.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
