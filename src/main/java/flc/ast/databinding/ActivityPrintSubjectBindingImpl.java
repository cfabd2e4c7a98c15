/*
 * Binds the print-subject screen's views to fields, with no data expressions behind them. A static
 * map gives each view with an id a slot number. The constructor fills a slot array from the view
 * tree and passes the cast views to the parent. One dirty bit records whether a rebind is pending,
 * and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kobe.full.connect.R;

public class ActivityPrintSubjectBindingImpl extends ActivityPrintSubjectBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots start at 1 because slot 0 holds the root view. Each number here must match the
        // index the private constructor reads, or a field gets the wrong view or a bad cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPrintSubBack, 1);
        sViewsWithIds.put(R.id.ivPrintSubStart, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.myPuzzleView, 4);
        sViewsWithIds.put(R.id.ivPrintSubNext, 5);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ActivityPrintSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 sizes the slot array to indices 0 through 5, one more than the highest slot
        // in the map. A view mapped to slot 6 would need this raised to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityPrintSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot order; for example the first
        // argument is slot 3, the container layout.
        super(bindingComponent, root, 0
                , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (com.stark.jigsaw.puzzle.PuzzleView) bindings[4]
        );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first rebind sees a complete binding.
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
