/*
 * Builds ActivityPrintPuzzleBinding from a view tree: mapBindings collects the root and five id'd
 * views into a six-slot array by the static map, and the private constructor casts each slot to
 * its view type. Binding state is one lock-guarded dirty flag that invalidateAll sets and
 * executeBindings clears, since nothing is bound to data.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityPrintPuzzleBindingImpl extends ActivityPrintPuzzleBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so the five ids use slots 1 to 5 and the array size is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPrintPuzzleBack, 1);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 2);
        sViewsWithIds.put(R.id.myPuzzleView, 3);
        sViewsWithIds.put(R.id.rvPrintPuzzleList, 4);
        sViewsWithIds.put(R.id.ivPrintPuzzleStart, 5);
    }

    public ActivityPrintPuzzleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityPrintPuzzleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, which takes slots 2, 1, 5, 3, 4; a slot whose
        // view has another type fails with ClassCastException at its cast.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.stark.jigsaw.puzzle.PuzzleView) bindings[3]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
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
     * Field initialisers run after super() and before invalidateAll, so this value is replaced by
     * 1 at once, and executeBindings later sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
