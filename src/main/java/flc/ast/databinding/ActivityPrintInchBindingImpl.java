package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

/**
 * Concrete binding for the ID-photo screen; it holds no variables or expressions. mapBindings
 * collects the root and twelve id-marked views into thirteen slots, and the constructor casts each
 * slot to the type the parent expects. It then marks one pending pass, which executeBindings
 * answers by clearing the flag.
 */
public class ActivityPrintInchBindingImpl extends ActivityPrintInchBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids get slots 1 to 12 in the order listed. Slot 0 is the root, so mapBindings needs 13
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivInchPhotoBack, 1);
        sViewsWithIds.put(R.id.ivInchPhotoConfirm, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.imgTouch, 4);
        sViewsWithIds.put(R.id.flCropTip, 5);
        sViewsWithIds.put(R.id.llCropArea, 6);
        sViewsWithIds.put(R.id.tvCropWidth, 7);
        sViewsWithIds.put(R.id.tvCropHeight, 8);
        sViewsWithIds.put(R.id.rvCropList, 9);
        sViewsWithIds.put(R.id.sbZoom, 10);
        sViewsWithIds.put(R.id.ivInchPhotoCrop, 11);
        sViewsWithIds.put(R.id.ivInchPhotoZoom, 12);
    }

    public ActivityPrintInchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPrintInchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 7 are passed in that order because the parent takes tvCropHeight before
        // tvCropWidth; the ids stored in those slots match those names.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (stark.common.basic.view.container.StkFrameLayout) bindings[5]
            , (com.stark.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[9]
            , (android.widget.SeekBar) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; the requested rebind runs executeBindings, which here
                // only clears the flag.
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
        // Accepts any id and stores nothing, since this class keeps no variable fields.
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
     * Although declared last, this is initialised right after the super call and before the rest
     * of the constructor runs. It stays all ones until invalidateAll there sets it to 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
