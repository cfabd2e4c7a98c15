/*
 * Settings screen with two actions: toggling personalised recommendations and opening the user
 * center. initData reads the stored recommendation flag from MoreUiUtil to pick the on or off
 * icon. It shows the user-center entry only when UserSysEventProxy reports user-system support.
 * Taps on either control reach onClickCallback through the activity's shared listener.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySettingBinding;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class SettingActivity extends BaseAc<ActivitySettingBinding>
{
    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.secondaryLayout);
        mDataBinding.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both views share the activity as listener, and the switch in onClickCallback tells them
        // apart by id, so those ids must match these views in the layout.
        mDataBinding.userCenterText.setOnClickListener(this);
        mDataBinding.recomIcon.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The icon reflects the saved flag when the screen opens; the toggle in onClickCallback
        // keeps it in step afterwards.
        if (MoreUiUtil.isPersonalRecommendOpened()) {
            mDataBinding.recomIcon.setImageResource(R.drawable.iv_recom_on);
        } else {
            mDataBinding.recomIcon.setImageResource(R.drawable.iv_recom_off);
        }

        // When user-system support is missing, the entry is GONE, so the user-center case in
        // onClickCallback cannot be reached.
        if (UserSysEventProxy.getInstance().supportUserSys()) {
            mDataBinding.userCenterText.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.userCenterText.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivSettingRecom:
                boolean oldSetting = MoreUiUtil.isPersonalRecommendOpened();//旧设置
                MoreUiUtil.setPersonalRecommendOpened(!oldSetting);//设置新设置
                // The icon is chosen from the old value: if it was on, the new state is off and
                // the off icon shows, and the reverse.
                if (oldSetting) {
                    mDataBinding.recomIcon.setImageResource(R.drawable.iv_recom_off);
                } else {
                    mDataBinding.recomIcon.setImageResource(R.drawable.iv_recom_on);
                }
                break;
            case R.id.tvSettingsUserCenter:
                // Opening the user center is handed entirely to the proxy.
                UserSysEventProxy.getInstance().goUserCenter(this);
                break;
        }
    }
}
