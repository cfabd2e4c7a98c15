// Stand-in for the unserved androidx.databinding runtime: a binding holds the views of a layout found by id.
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {
    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    protected void requestRebind() {
        // Runs the bindings at once; the library defers them to the next frame.
        executeBindings();
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        // Maps listed ids only; the library also maps tagged views and included layouts.
        mapChildren(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapChildren(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int index = viewsWithIds == null || child.getId() == View.NO_ID ? -1 : viewsWithIds.get(child.getId(), -1);
            if (index > 0 && index < bindings.length && bindings[index] == null) bindings[index] = child;
            mapChildren(child, bindings, viewsWithIds);
        }
    }

    public static class IncludedLayouts {
    }
}
