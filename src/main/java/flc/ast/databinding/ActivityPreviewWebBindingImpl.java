/*
 * Fills the web preview binding. The id table places four views into slots 1 to 4, mapBindings
 * fills a 5-slot array with the root in slot 0, and the constructor casts each slot into
 * ActivityPreviewWebBinding's fields. A single dirty flag records a pending rebind, and
 * executeBindings only clears it.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kobe.full.connect.R;

public class ActivityPreviewWebBindingImpl extends ActivityPreviewWebBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots follow the order in which the views are listed here, not the superclass
        // parameter order; the constructor below reorders them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivPreviewWebBack, 1);
        sViewsWithIds.put(R.id.ivPreviewWebStart, 2);
        sViewsWithIds.put(com.sigmob.sdk.R.id.container, 3);
        sViewsWithIds.put(R.id.webView, 4);
    }

    public ActivityPreviewWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in 0 plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityPreviewWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes container, slots 1 and 2 become the back and start images, and slot 4
        // becomes the WebView. A cast to the wrong type throws when the binding is built.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Requests the first rebind after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the single pending bit.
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
            // Returns true for any id; no value is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Becomes 1 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
