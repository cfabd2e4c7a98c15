/*
 * Shows two card images whose file paths come from a List<ValueBean> stored through SPUtil, and
 * prints both as one PDF. initData keeps the text of entries 0 and 1 as posPath and negPath and
 * shows them in posCardImage and negCardImage. The start image goes through payClick and
 * printToggle to printImgs, which builds the PDF with PdfUtil.img2Pdf and hands it to
 * Printer.printDoc. The back key and the back view open a confirmation dialog. Confirming stores
 * an empty list and opens HomeActivity.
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
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.pdf.lib.model.IPdfCreateListener;
import com.stark.pdf.lib.model.PdfUtil;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.ValueBean;
import flc.ast.databinding.ActivityPrintDriveBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;

public class PrintDriveActivity extends BaseAc<ActivityPrintDriveBinding> {

    /**
     * Built once in initView by backDialog. onBackPressed and onClickCallback call show() on it,
     * so it has to exist before either runs.
     */
    private Dialog myBackDialog;

    /**
     * Both paths stay null until initData reads non-empty text at index 0 and index 1. The print
     * paths return early while either one is empty.
     */
    private String posPath;
    private String negPath;

    @Override
    public int onCreate() {
        return R.layout.activity_print_drive;
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
        // The dialog is cancelable, so tapping outside or pressing back just closes it and keeps
        // the stored paths.
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置宽度为屏宽
        lp.width = dm.widthPixels; // 宽度为屏宽
        window.setAttributes(lp);

        TextView tv_cancel = view.findViewById(R.id.tvDialogBackCancel);
        TextView tv_right = view.findViewById(R.id.tvDialogBackRight);

        TextView tvDialogBackText1 = view.findViewById(R.id.tvDialogBackText1);
        TextView tvDialogBackText2 = view.findViewById(R.id.tvDialogBackText2);
        tvDialogBackText1.setText(R.string.back_title5);
        tvDialogBackText2.setText(R.string.back_text5);

        // This activity is the listener for both buttons, so their clicks reach onClickCallback
        // under tvDialogBackCancel and tvDialogBackRight.
        tv_cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);

    }

    @Override
    public void initData() {
        List<ValueBean> beans = SPUtil.getObject(mContext, new TypeToken<List<ValueBean>>() {
        }.getType());
        // Example: a stored list of two entries whose second text is empty sets only posPath. The
        // start button then finds negPath empty and prints nothing.
        if (beans != null && beans.size() > 0) {
            if (!TextUtils.isEmpty(beans.get(0).text)) {
                posPath = beans.get(0).text;
                Glide.with(mContext).load(posPath).into(mDataBinding.posCardImage);
            }
            if (beans.size() > 1 && !TextUtils.isEmpty(beans.get(1).text)) {
                negPath = beans.get(1).text;
                Glide.with(mContext).load(negPath).into(mDataBinding.negCardImage);
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.backImage.setOnClickListener(this);

        // The start view goes to payClick rather than straight to onClickCallback, so printing
        // follows the answer of UserSysEventProxy.
        mDataBinding.startImage.setOnClickListener(this::payClick);
        backDialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the system back key never closes this screen. It only opens the
        // confirmation dialog.
        myBackDialog.show();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrintDriveBack:
                myBackDialog.show();
                break;
            case R.id.ivPrintDriveStart:
                // Both paths must be present, since the PDF always pairs exactly two images.
                if (TextUtils.isEmpty(posPath) || TextUtils.isEmpty(negPath)) return;
                List<String> list = new ArrayList<>();
                list.add(posPath);
                list.add(negPath);
                printImgs(list);
                break;
            case R.id.tvDialogBackRight:
                // Saving an empty list replaces the stored paths. When this screen next loads,
                // initData finds no entries and shows no images.
                List<ValueBean> beans = new ArrayList<>();
                SPUtil.putObject(mContext, beans, new TypeToken<List<ValueBean>>() {
                }.getType());
                startActivity(HomeActivity.class);
                break;
            case R.id.tvDialogBackCancel:
                myBackDialog.dismiss();
                break;
        }
    }

    private void printToggle(boolean isSuccess) {
        if (isSuccess) {
            // A true answer prints the two stored images, checking the same two paths first. A
            // false answer passes the start view to onClick.
            if (TextUtils.isEmpty(posPath) || TextUtils.isEmpty(negPath)) return;
            List<String> list = new ArrayList<>();
            list.add(posPath);
            list.add(negPath);
            printImgs(list);
        } else {
            onClick(mDataBinding.startImage);
        }
    }

    private void payClick(View view) {
        // The proxy receives "TAG_PRINT" and the count 3 and reports a boolean to printToggle.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, this::printToggle);
    }

    private void printImgs(List<String> imgPaths) {
        PdfUtil.img2Pdf(imgPaths, new IPdfCreateListener() {
            @Override
            public void onStart() {
                // The loading dialog opened here is closed at the start of onEnd, for both
                // outcomes.
                showDialog(getString(R.string.load_ing));
            }

            @Override
            public void onEnd(boolean isSuccess, String absfile) {
                dismissDialog();
                // A failed conversion returns without telling the user.
                if (!isSuccess) return;
                // FileUtils.getFileName derives the job name from the PDF path, and UriUtils.file2Uri
                // turns the file into the Uri that Printer.printDoc needs.
                String jobName = FileUtils.getFileName(absfile);
                File file = new File(absfile);
                Uri uri = UriUtils.file2Uri(file);
                Printer.printDoc(PrintDriveActivity.this, jobName, uri);
            }
        });
    }
}
