/*
 * Binds the shot-print screen, whose nine id'd views include a photo model view and two image
 * frames, into the abstract parent's fields. mapBindings fills a ten-slot array using the static
 * map, and the constructor casts each slot. The binding has no variables, so its only state is the
 * dirty flag, which invalidateAll sets and executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class ActivityShotPrintBindingImpl extends ActivityShotPrintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Each slot number must agree with the cast in the constructor; myPmView is slot 1 and is
        // cast to PhotoModelView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.myPmView, 1);
        sViewsWithIds.put(R.id.rlShotPrintImg, 2);
        sViewsWithIds.put(R.id.rlShotPrintImg2, 3);
        sViewsWithIds.put(R.id.ivShotPrintFrame, 4);
        sViewsWithIds.put(R.id.ivShotPrintFrame2, 5);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 6);
        sViewsWithIds.put(R.id.rlShotPrintBottom, 7);
        sViewsWithIds.put(R.id.ivShotPrintCancel, 8);
        sViewsWithIds.put(R.id.ivShotPrintRight, 9);
    }

    /**
     * -1 marks every bit dirty; invalidateAll narrows it to 0x1 during construction.
     */
    public long mDirtyFlags = -1L;

    public ActivityShotPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0 and the nine mapped views at 1 to 9. A new mapped view
        // needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityShotPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 6, the container, and the last two are slots 2 and 3, the two
        // image containers. The parent's parameter order drives this, not slot order.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (stark.common.basic.view.PhotoModelView) bindings[1]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[7]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
        );
        ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the root tag is set, so the requested rebind belongs to a fully built
        // binding.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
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
        // Returning false means no field change ever triggers a rebind, consistent with the 0
        // local fields passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
