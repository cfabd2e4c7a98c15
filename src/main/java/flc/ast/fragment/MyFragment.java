/*
 * Builds the personal page: it shows or hides the recommendation entry from a stored preference,
 * registers event-stat views, and routes taps on its entries to about, feedback, privacy, settings
 * or a cache-clearing action. initView makes this fragment the click listener for each entry, and
 * onClickCallback dispatches on the tapped view's id.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.more.MorePrefUtil;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;
import flc.ast.databinding.FragmentMyBinding;

import kobe.full.connect.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkCacheUtils;

public class MyFragment extends BaseNoModelFragment<FragmentMyBinding> {

    @Override
    public void initData() {
        // Read on each data initialisation, so the entry follows the preference as it stands when
        // the page loads; GONE also takes the entry out of the layout.
        if (MorePrefUtil.showPersonalRecommend()) {
            mDataBinding.recommendView.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.recommendView.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container2);
        mDataBinding.aboutView.setOnClickListener(this);
        mDataBinding.clearView.setOnClickListener(this);
        mDataBinding.opinionView.setOnClickListener(this);
        mDataBinding.privacyView.setOnClickListener(this);
        mDataBinding.recommendView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivMyAbout:
                startActivity(new Intent(mContext, DefAboutActivity.class));
                break;
            case R.id.ivMyOpinion:
                BaseWebviewActivity.openFeedback(mContext);
                break;
            case R.id.ivMyPrivacy:
                BaseWebviewActivity.openAssetPrivacy(mContext);
                break;
            case R.id.ivMySetting:
                startActivity(SettingActivity.class);
                break;
            case R.id.ivMyClear:
                // Show a progress dialog briefly, then clear the cache
                showDialog(getString(R.string.clear_ing));
                // A Handler created this way is bound to the current thread's looper, so the
                // runnable runs on that thread after 1000 ms; the dialog stays up for that whole
                // second, and the cache is cleared after the toast is shown.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismissDialog();
                        ToastUtils.showShort(R.string.clear_success);
                        StkCacheUtils.cleanAppIeCache();
                    }
                }, 1000);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        // Returns the layout resource for this page.
        return R.layout.fragment_my;
    }
}
