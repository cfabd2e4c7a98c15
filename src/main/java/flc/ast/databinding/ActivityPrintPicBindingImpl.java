/*
 * Fills ActivityPrintPicBinding from a view tree: mapBindings places the root and six id'd views
 * into a seven-slot array using the static map, and the private constructor casts and forwards
 * them. A single dirty flag, guarded by this object's lock, tracks whether a rebind is due. With
 * no variables or observed fields, executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityPrintPicBindingImpl extends ActivityPrintPicBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 6, hence the size 7 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPrintBack, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.ivPrintSize, 3);
        sViewsWithIds.put(R.id.ivPrintAlbum, 4);
        sViewsWithIds.put(R.id.ivPrintPuzzle, 5);
        sViewsWithIds.put(R.id.container5, 6);
    }

    public ActivityPrintPicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityPrintPicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // event1Container takes slot 2, the container id from another R class, and event5Container
        // takes slot 6, container5; the image views come from slots 4, 1, 5, 3 in argument order.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Though declared last, it is still initialised after super() returns and before the
     * constructor body, so invalidateAll's 1 overwrites this all-ones start value.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
