/*
 * Fills the home screen binding. A static table gives each view id a slot, mapBindings gathers the
 * views into a 6-slot array, and the private constructor casts each slot and passes it to
 * ActivityHomeBinding. A single dirty flag tracks whether a rebind is pending; with no variables
 * bound, executeBindings only clears that flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in bindings[]. Slot 0 is the root, so the five mapped views use slots 1
        // to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragContent, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.ivPrint, 3);
        sViewsWithIds.put(R.id.ivTemp, 4);
        sViewsWithIds.put(R.id.ivMy, 5);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root plus the five mapped views; a new view needs a new slot and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ActivityHomeBinding's parameter order. For example, slot 2 goes to
        // container and slot 1 goes to fragContent, matching the table above.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (stark.common.basic.view.container.StkFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks a rebind as pending; hasPendingBindings reports true until
                // executeBindings sets the flag to 0.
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
            // The method returns true for any id without storing the value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false means no observed field changed, so nothing is scheduled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once this is 0, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 1 when the constructor calls invalidateAll, so the all-ones start value is only
     * seen before that call.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
