/*
 * Shows a previously saved license picture and prints it. initData reads a stored ValueBean list
 * and treats the first entry's text as a file path. From that path it loads the preview with Glide
 * and derives the file name and Uri the printer needs. The start button first goes through a usage
 * check that allows three free uses under "TAG_PRINT" before printing. Back, by key or icon, opens
 * a confirm dialog; confirming stores an empty list and opens HomeActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.net.Uri;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.ValueBean;
import flc.ast.databinding.ActivityPrintLicenseBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

/**
 * 证件模板页面
 */
public class PrintLicenseActivity extends BaseAc<ActivityPrintLicenseBinding> {
    
    private String posPath;
    private String picName;
    private Uri picUri;
    private Dialog myBackDialog;
    
    /**
     * 返回
     */
    private void backDialog() {
        // Built once from initView and reused by every back action; centered and stretched to the
        // full screen width.
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(dialogView);
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics d = this.getResources().getDisplayMetrics();// 获取屏幕宽、高度
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = d.widthPixels;    //宽度设置为屏幕宽度
        window.setAttributes(p);     //设置生效
        TextView tvDialogBackCancel = dialogView.findViewById(R.id.tvDialogBackCancel);
        TextView tvDialogBackRight = dialogView.findViewById(R.id.tvDialogBackRight);
        TextView tvDialogBackText1 = dialogView.findViewById(R.id.tvDialogBackText1);
        TextView tvDialogBackText2 = dialogView.findViewById(R.id.tvDialogBackText2);
        tvDialogBackText1.setText(R.string.back_title4);
        tvDialogBackText2.setText(R.string.back_text4);
        // Both buttons are handled in onClickCallback by their ids.
        tvDialogBackCancel.setOnClickListener(this);
        tvDialogBackRight.setOnClickListener(this);
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_print_license;
    }
    
    @Override
    public void initView() {
        //统计onEventAnalysis
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        mDataBinding.ivPrintLicenseCardBack.setOnClickListener(this);
        mDataBinding.ivPrintLicenseStart.setOnClickListener(view -> payClick(view));
        backDialog();
    }
    
    /**
     * 计费点击
     *
     * @param view 被点击的控件
     */
    private void payClick(View view) {
        // Three free uses under "TAG_PRINT"; the callback says whether printing may go ahead.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, isPrint -> {
            printChoice(isPrint);
        });
    }
    
    private void printChoice(boolean isPrint) {
        if (isPrint) {
            // Nothing is printed when no saved path was loaded.
            if (TextUtils.isEmpty(posPath)) return;
            Printer.printBitmap(this, picName, picUri);
        } else {
            onClick(mDataBinding.ivPrintLicenseStart);
        }
    }
    
    @Override
    public void initData() {
        List<ValueBean> list = SPUtil.getObject(mContext, new TypeToken<List<ValueBean>>() {
        }.getType());
        // Only the first stored entry is used; an absent or empty list leaves posPath null, so
        // printing is skipped.
        if (list != null && list.size() > 0) {
            if (!TextUtils.isEmpty(list.get(0).text)) {
                posPath = list.get(0).text;
                Glide.with(mContext).load(posPath).into(mDataBinding.ivLicensePic);
                picName = FileUtils.getFileName(posPath);
                File file = FileUtils.getFileByPath(posPath);
                // The Uri built from the file is what Printer.printBitmap receives along with
                // picName.
                picUri = UriUtil.file2Uri(mContext, file);
            }
        }
    }
    
    @Override
    public void onBackPressed() {
        // Super is not called, so the back key only opens the dialog and never finishes the screen
        // directly.
        myBackDialog.show();
    }
    
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivPrintLicenseCardBack:
                myBackDialog.show();
                break;
            case R.id.tvDialogBackCancel:
                myBackDialog.dismiss();
                break;
            case R.id.tvDialogBackRight:
                // Saving an empty list clears the stored picture, so this screen loads nothing
                // next time.
                List<ValueBean> list = new ArrayList<>();
                SPUtil.putObject(mContext, list, new TypeToken<List<ValueBean>>() {
                }.getType());
                startActivity(HomeActivity.class);
                break;
            case R.id.ivPrintLicenseStart:
                if (TextUtils.isEmpty(posPath)) return;
                Printer.printBitmap(this, picName, picUri);
                break;
            default:
                break;
        }
    }
}
