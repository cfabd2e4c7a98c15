/*
 * Abstract welcome-screen binding with no view fields; it only forwards its constructor arguments
 * to the parent.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelComeBinding extends ViewDataBinding {

    public ActivityWelComeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
