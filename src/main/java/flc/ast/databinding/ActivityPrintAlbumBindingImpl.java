/*
 * Fills the album print binding. The id table places seventeen views into slots 1 to 17,
 * mapBindings fills an 18-slot array with the root in slot 0, and the constructor casts each slot
 * into ActivityPrintAlbumBinding's fields. No variables are bound, so a single dirty flag only
 * tracks whether a rebind is pending.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityPrintAlbumBindingImpl extends ActivityPrintAlbumBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow the listing order here. The constructor reorders them into the superclass
        // parameter order, so a change on one side must be matched on the other.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPrintAlbumBack, 1);
        sViewsWithIds.put(R.id.ivPrintAlbumRight, 2);
        sViewsWithIds.put(R.id.ivPrintAlbumStart, 3);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 4);
        sViewsWithIds.put(R.id.rlPrintAlbumBg, 5);
        sViewsWithIds.put(R.id.imageViewTouch, 6);
        sViewsWithIds.put(R.id.myRotateView, 7);
        sViewsWithIds.put(R.id.myCropView, 8);
        sViewsWithIds.put(R.id.txtStickerView, 9);
        sViewsWithIds.put(R.id.llRotate, 10);
        sViewsWithIds.put(R.id.ivRotate0, 11);
        sViewsWithIds.put(R.id.sbRotate, 12);
        sViewsWithIds.put(R.id.ivRotate90, 13);
        sViewsWithIds.put(R.id.ivPrintAlbumReplace, 14);
        sViewsWithIds.put(R.id.ivPrintAlbumRotate, 15);
        sViewsWithIds.put(R.id.ivPrintAlbumCut, 16);
        sViewsWithIds.put(R.id.ivPrintAlbumText, 17);
    }

    public ActivityPrintAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root slot plus seventeen mapped views; the highest slot, 17, must stay below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }
    private ActivityPrintAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The many ImageView arguments share one type, so a swapped slot number would not fail the
        // cast and would bind the wrong button. For example, slot 16 is the cut image and slot 14
        // is the replace image, matching the table.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
            , (com.stark.imgedit.view.CropImageView) bindings[8]
            , (com.stark.imgedit.view.RotateImageView) bindings[7]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.SeekBar) bindings[12]
            , (com.stark.imgedit.view.TextStickerView) bindings[9]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after setRootTag, so the first rebind sees a fully assigned binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 1 is the only bit used.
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
            // Any variable id is accepted and the value is not kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false: no observed field, so no rebind is triggered here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
