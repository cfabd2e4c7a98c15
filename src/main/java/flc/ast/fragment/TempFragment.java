/*
 * Builds the template page: one tab and one TabFragment per material category from
 * PrintMaterialProvider, shown in a ViewPager, plus a link to the template record screen. TabTitle
 * and fragments are parallel lists filled together in setTabData, and ArticleAdapter and
 * getTabView read them by the same index. Tabs get custom views whose text turns black when
 * selected and grey when not.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.stark.print.lib.material.PrintMaterialCategory;
import com.stark.print.lib.material.PrintMaterialProvider;

import flc.ast.activity.TempRecordActivity;
import flc.ast.databinding.FragmentTempBinding;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TempFragment extends BaseNoModelFragment<FragmentTempBinding> {

    /**
     * Index i here matches index i in fragments, so both lists must always be appended together.
     */
    private List<String> TabTitle = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private View getTabView(int i) {
        // Inflated without a parent; the tab attaches it when it is set as the custom view.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_tab, null);
        TextView tab = v.findViewById(R.id.tvTab);
        tab.setText(TabTitle.get(i));
        return v;
    }

    /**
     * Pages come straight from the shared fragments list, so its count and titles must stay in
     * step with TabTitle.
     */
    public class ArticleAdapter extends FragmentStatePagerAdapter {
        public ArticleAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TabTitle.get(position);
        }
    }

    private void setTabData(List<PrintMaterialCategory> pmcList) {
        for (int i = 0; i < pmcList.size(); i++) {
            TabTitle.add(pmcList.get(i).title);
            fragments.add(TabFragment.newInstance(pmcList.get(i).contentList));
            mDataBinding.tabLayout.addTab(mDataBinding.tabLayout.newTab().setText(pmcList.get(i).title));
        }
        // setupWithViewPager rebuilds the tabs from the adapter's page titles, so custom views are
        // attached only after it, in the loop below.
        mDataBinding.viewPager.setAdapter(new ArticleAdapter(getChildFragmentManager()));
        mDataBinding.tabLayout.setupWithViewPager(mDataBinding.viewPager);
        for (int i = 0; i < mDataBinding.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mDataBinding.tabLayout.getTabAt(i);
            if (tab != null) tab.setCustomView(getTabView(i));
        }
        // The listener is added after the first tab is already selected, so onTabSelected never
        // fires for it and its colour is set here; this expects at least one category.
        TextView tabView = mDataBinding.tabLayout.getTabAt(0).getCustomView().findViewById(R.id.tvTab);
        tabView.setTextColor(Color.BLACK);
        mDataBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tvTab);
                tabTv.setTextColor(Color.BLACK);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTv = tab.getCustomView().findViewById(R.id.tvTab);
                // Unselected tabs fall back to the grey #999999.
                tabTv.setTextColor(Color.parseColor("#999999"));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void initData() {
        // All categories load at once here, one TabFragment per category.
        setTabData(PrintMaterialProvider.getCategoryList());
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.tvRecord.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvTempRecord:
                startActivity(TempRecordActivity.class);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_temp;
    }
}
