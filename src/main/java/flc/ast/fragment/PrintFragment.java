/*
 * Serves as the print menu: it empties a temporary folder when its data is set up, sets a light
 * status bar, and sends each tapped entry either to a print activity or to ShotActivity. The five
 * capture entries share gotoShot, which hands the chosen kind to ShotActivity through static
 * fields before starting it. Those fields must hold the new values by the time that activity
 * opens.
 */
package flc.ast.fragment;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import flc.ast.activity.PrintPicActivity;
import flc.ast.activity.PrintRecordActivity;
import flc.ast.activity.PrintWebActivity;
import flc.ast.activity.SelDocActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.databinding.FragmentPrintBinding;

import kobe.full.connect.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class PrintFragment extends BaseNoModelFragment<FragmentPrintBinding> {

    @Override
    public void initData() {
        // Deletes everything inside the MyTemporary folder under the external app files path but
        // keeps the folder itself, so each visit starts with it empty.
        FileUtils.deleteAllInDir(FileUtils.getFileByPath(PathUtils.getExternalAppFilesPath() + "/MyTemporary"));
    }

    @Override
    public void initView() {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR asks for dark status-bar icons over the translucent bar.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container2);
        mDataBinding.docView.setOnClickListener(this);
        mDataBinding.jszView.setOnClickListener(this);
        mDataBinding.picView.setOnClickListener(this);
        mDataBinding.recordView.setOnClickListener(this);
        mDataBinding.sfzView.setOnClickListener(this);
        mDataBinding.subView.setOnClickListener(this);
        mDataBinding.webView.setOnClickListener(this);
        mDataBinding.yhkView.setOnClickListener(this);
        mDataBinding.yyzzView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrintPic:
                startActivity(PrintPicActivity.class);
                break;
            case R.id.ivPrintDoc:
                startActivity(SelDocActivity.class);
                break;
            case R.id.ivPrintWeb:
                startActivity(PrintWebActivity.class);
                break;
            case R.id.ivPrintRecord:
                startActivity(PrintRecordActivity.class);
                break;
            case R.id.ivPrintSub:
                // Each of the five capture entries passes its own fixed kind, 0 through 4, in the
                // order sub, sfz, yhk, yyzz, jsz.
                gotoShot(0);
                break;
            case R.id.ivPrintSfz:
                gotoShot(1);
                break;
            case R.id.ivPrintYhk:
                gotoShot(2);
                break;
            case R.id.ivPrintYyzz:
                gotoShot(3);
                break;
            case R.id.ivPrintJsz:
                gotoShot(4);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_print;
    }

    private void gotoShot(int kind) {
        ShotActivity.kind = kind;
        // Static fields outlive any one launch, so isNeg is reset to false here to stop a value
        // set by another caller from carrying over.
        ShotActivity.isNeg = false;
        startActivity(ShotActivity.class);
    }
}
