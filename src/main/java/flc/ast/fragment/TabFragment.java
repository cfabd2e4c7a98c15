/*
 * Shows one category's print materials in a three-column grid and opens TempDetailsActivity for a
 * tapped item. newInstance stores the list in the arguments. initData reads it back and pads short
 * lists with placeholder items, which onItemClickCallback then ignores.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.print.lib.material.PrintMaterial;

import flc.ast.activity.TempDetailsActivity;
import flc.ast.adapter.TabAdapter;
import flc.ast.databinding.FragmentTabBinding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class TabFragment extends BaseNoModelFragment<FragmentTabBinding> {

    private TabAdapter tabAdapter;

    /**
     * The list must be Serializable to pass the cast and go into the Bundle, and the fragment must
     * be built here, because initData reads these arguments without a null check.
     */
    public static TabFragment newInstance(List<PrintMaterial> tempList) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("tempList", (Serializable) tempList);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        // Six default materials, used only as padding for short lists.
        List<PrintMaterial> mtList = new ArrayList<>();
        mtList.add(new PrintMaterial());
        mtList.add(new PrintMaterial());
        mtList.add(new PrintMaterial());
        mtList.add(new PrintMaterial());
        mtList.add(new PrintMaterial());
        mtList.add(new PrintMaterial());

        List<PrintMaterial> tempList = (List<PrintMaterial>) getArguments().getSerializable("tempList");
        if (tempList != null && tempList.size() > 0) {
            // Short lists are padded with empty placeholder items
            if (tempList.size() <= 3) {
                tempList.addAll(mtList);
            }
            // Relies on initView having created tabAdapter before initData runs; a null or empty
            // list leaves the grid empty.
            tabAdapter.setList(tempList);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        mDataBinding.tabList.setLayoutManager(new GridLayoutManager(mContext, 3));
        tabAdapter = new TabAdapter();
        mDataBinding.tabList.setAdapter(tabAdapter);
        // Taps arrive in onItemClickCallback below, which reads the item from tabAdapter by
        // position.
        tabAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Placeholder items have no name and are not clickable
        if (TextUtils.isEmpty(tabAdapter.getItem(position).getName())) {
            return;
        }
        Intent intent = new Intent(mContext, TempDetailsActivity.class);
        // The tapped material travels whole to the details screen under the key "tempBean".
        intent.putExtra("tempBean", tabAdapter.getItem(position));
        startActivity(intent);
    }

    @Override
    public int getPageType() {
        return 6;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tab;
    }
}
