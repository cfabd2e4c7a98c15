/*
 * Builds FragmentPrintBinding from a view tree: mapBindings uses the static map to put the root
 * and eleven id'd views into a twelve-slot array, and the private constructor casts and forwards
 * slots 1 to 11. A single dirty flag under this object's lock tracks pending work. invalidateAll
 * sets it and executeBindings clears it, changing no views because nothing is bound to data.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class FragmentPrintBindingImpl extends FragmentPrintBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers follow the superclass argument order; for example, ivPrintSfz at slot 7
        // becomes sfzView, the fifth TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 1);
        sViewsWithIds.put(R.id.container2, 2);
        sViewsWithIds.put(R.id.ivPrintDoc, 3);
        sViewsWithIds.put(R.id.ivPrintJsz, 4);
        sViewsWithIds.put(R.id.ivPrintPic, 5);
        sViewsWithIds.put(R.id.ivPrintRecord, 6);
        sViewsWithIds.put(R.id.ivPrintSfz, 7);
        sViewsWithIds.put(R.id.ivPrintSub, 8);
        sViewsWithIds.put(R.id.ivPrintWeb, 9);
        sViewsWithIds.put(R.id.ivPrintYhk, 10);
        sViewsWithIds.put(R.id.ivPrintYyzz, 11);
    }

    public long mDirtyFlags = -1L;

    public FragmentPrintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private FragmentPrintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[1]
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
        );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        // Unlike the other layouts here, the root is cast to StkNestedScrollView, so the layout
        // root must be that type; after its tag is cleared this binding is attached to it.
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
            // True from construction, when invalidateAll leaves 1, until executeBindings writes 0.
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
            mDirtyFlags = 0;
        }
    }
}
