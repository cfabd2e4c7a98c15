/*
 * Binds the border-adjust screen layout to typed view fields. A static table maps each view id to
 * a slot, mapBindings gathers the views into a 13-slot array, and the private constructor hands
 * the slots to the superclass fields. No variables or observable fields are bound, so the dirty
 * flag only records whether a rebind is pending: invalidateAll sets it and executeBindings clears
 * it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityAdjustBorderBindingImpl extends ActivityAdjustBorderBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each value is the slot in bindings[] where mapBindings puts the view with that id. Slot
        // 0 holds the root, so these slots start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAdjustBack, 1);
        sViewsWithIds.put(R.id.tvAdjustCancel, 2);
        sViewsWithIds.put(R.id.ivAdjustRight, 3);
        sViewsWithIds.put(R.id.tvAdjustCom, 4);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.myRotateView, 7);
        sViewsWithIds.put(R.id.myCropView, 8);
        sViewsWithIds.put(R.id.llAdjustBorderBottom, 9);
        sViewsWithIds.put(R.id.ivAdjustCut, 10);
        sViewsWithIds.put(R.id.ivAdjustRotateLeft, 11);
        sViewsWithIds.put(R.id.ivAdjustRotateRight, 12);
    }

    public ActivityAdjustBorderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one more than the highest slot, 12, so every mapped view fits. Adding a view needs
        // a new slot here and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityAdjustBorderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. The casts must follow ActivityAdjustBorderBinding's
        // parameter order; if a slot holds a view of another type, a ClassCastException is thrown
        // when the binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (com.stark.imgedit.view.CropImageView) bindings[8]
            , (com.stark.imgedit.view.RotateImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be found
        // from that view.
        setRootTag(root);
        // This runs last in the constructor, so the first rebind is requested only after every
        // field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit this binding
                // uses.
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
            // Nothing is stored; the method returns true whatever id is passed.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false reports that no observed field changed, so no rebind is scheduled from
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs once the superclass constructor returns, and invalidateAll at the end
     * of the constructor then sets the value to 1. Reads and writes happen inside synchronized
     * blocks on this binding.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
