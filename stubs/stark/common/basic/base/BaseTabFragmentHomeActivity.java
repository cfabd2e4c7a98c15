// Stand-in for the maker's unserved base library (stark.common.basic): a home screen whose views switch fragments.
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public abstract class BaseTabFragmentHomeActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {
    public static class FragmentViewBinder {
        private final Class<? extends Fragment> cls;
        private final int viewId;

        public FragmentViewBinder(Class<? extends Fragment> cls, int viewId) {
            this.cls = cls;
            this.viewId = viewId;
        }
    }

    protected abstract int getFragmentContainerId();

    @NonNull
    protected abstract List<FragmentViewBinder> getFragmentViewBinders();

    public abstract int getPageType();

    protected void onFragmentViewClick(View view) {
    }

    @Override
    protected void initView() {
        List<FragmentViewBinder> binders = getFragmentViewBinders();
        for (FragmentViewBinder binder : binders) {
            findViewById(binder.viewId).setOnClickListener(v -> showFragment(binder, v));
        }
        if (!binders.isEmpty()) showFragment(binders.get(0), findViewById(binders.get(0).viewId));
    }

    @Override
    protected void initData() {
    }

    private void showFragment(FragmentViewBinder binder, View view) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(binder.cls.getName());
        FragmentTransaction ft = fm.beginTransaction();
        for (FragmentViewBinder other : getFragmentViewBinders()) {
            Fragment shown = fm.findFragmentByTag(other.cls.getName());
            if (shown != null && shown != fragment) ft.hide(shown);
        }
        if (fragment == null) {
            fragment = fm.getFragmentFactory().instantiate(getClassLoader(), binder.cls.getName());
            ft.add(getFragmentContainerId(), fragment, binder.cls.getName());
        } else {
            ft.show(fragment);
        }
        ft.commitNow();
        onFragmentViewClick(view);
    }
}
