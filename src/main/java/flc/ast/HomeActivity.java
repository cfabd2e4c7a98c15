/*
 * Home screen that hosts three tab fragments in the fragContent container, each tied to a bottom
 * icon. It swaps the icons between their on and off drawables so only the tapped one shows as
 * selected, and it reports launch events once the view is set up.
 */
package flc.ast;

import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MyFragment;
import flc.ast.fragment.PrintFragment;
import flc.ast.fragment.TempFragment;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.base.BaseTabFragmentHomeActivity;
import stark.common.basic.event.EventStatProxy;

public class HomeActivity extends BaseTabFragmentHomeActivity<ActivityHomeBinding> {

    /**
     * Despite its name, this onCreate only supplies the layout resource that the parent inflates.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public int getPageType() {
        return 0;
    }

    @Override
    public int getFragmentContainerId() {
        return R.id.fragContent;
    }

    /**
     * Pairs each fragment class with the id of the icon that switches to it; the same three ids
     * are handled in onFragmentViewClick.
     */
    @Override
    public @NonNull List<FragmentViewBinder> getFragmentViewBinders() {
        List<FragmentViewBinder> list = new ArrayList<>();
        list.add(new FragmentViewBinder(PrintFragment.class, R.id.ivPrint));
        list.add(new FragmentViewBinder(TempFragment.class, R.id.ivTemp));
        list.add(new FragmentViewBinder(MyFragment.class, R.id.ivMy));
        return list;
    }

    @Override
    public void initView() {
        super.initView();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container, true);
        EventStatProxy.getInstance().statLaunch(this);
    }

    private void clearSelection() {
        mDataBinding.ivPrint.setImageResource(R.drawable.iv_print_off);
        mDataBinding.ivTemp.setImageResource(R.drawable.iv_temp_off);
        mDataBinding.ivMy.setImageResource(R.drawable.iv_my_off);
    }

    @Override
    public void onFragmentViewClick(View view) {
        // Resetting all three icons to off first means exactly one is on after a click on a known
        // id; any other id leaves all three off.
        clearSelection();
        switch (view.getId()) {
            case R.id.ivPrint:
                mDataBinding.ivPrint.setImageResource(R.drawable.iv_print_on);
                break;
            case R.id.ivTemp:
                mDataBinding.ivTemp.setImageResource(R.drawable.iv_temp_on);
                break;
            case R.id.ivMy:
                mDataBinding.ivMy.setImageResource(R.drawable.iv_my_on);
                break;
        }
    }
}
