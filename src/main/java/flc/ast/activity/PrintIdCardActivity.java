/*
 * Shows two card images whose file paths come from a List<ValueBean> stored through SPUtil, and
 * prints both as one PDF. initData keeps the text of entries 0 and 1 as posPath and negPath and
 * shows them in posCardImage and negCardImage. The start image runs payClick, then printToggle,
 * then printImgs, which turns the images into a PDF with PdfUtil.img2Pdf and passes it to
 * Printer.printDoc. The back key and the back view show a confirmation dialog. Confirming stores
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
import flc.ast.databinding.ActivityPrintIdCardBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;

public class PrintIdCardActivity extends BaseAc<ActivityPrintIdCardBinding> {

    /**
     * Built once in initView by backDialog. onBackPressed and onClickCallback call show() on it,
     * so it must be created before either is reached.
     */
    private Dialog myBackDialog;

    /**
     * Both stay null until initData finds non-empty text at index 0 and index 1. Every print path
     * returns early while either is empty.
     */
    private String posPath;
    private String negPath;

    @Override
    public int onCreate() {
        return R.layout.activity_print_id_card;
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
        // Because the dialog is cancelable, tapping outside or pressing back only hides it and
        // leaves the stored paths alone.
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
        tvDialogBackText1.setText(R.string.back_title2);
        tvDialogBackText2.setText(R.string.back_text2);

        // This activity listens to both buttons, so their clicks come back through onClickCallback
        // under tvDialogBackCancel and tvDialogBackRight.
        tv_cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);

    }


    @Override
    public void initData() {
        List<ValueBean> beans = SPUtil.getObject(mContext, new TypeToken<List<ValueBean>>() {
        }.getType());
        // Example: a null or empty stored list skips both branches. Both paths stay null and
        // pressing start prints nothing.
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
        // waits for the answer of UserSysEventProxy.
        mDataBinding.startImage.setOnClickListener(this::payClick);
        backDialog();
    }

    @Override
    public void onBackPressed() {
        // Without a super call, the back key never closes this screen. It only shows the
        // confirmation dialog.
        myBackDialog.show();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrintIdCardBack:
                myBackDialog.show();
                break;
            case R.id.ivPrintIdCardStart:
                // Both paths are needed, because the PDF always holds exactly two images.
                if (TextUtils.isEmpty(posPath) || TextUtils.isEmpty(negPath)) return;
                List<String> list = new ArrayList<>();
                list.add(posPath);
                list.add(negPath);
                printImgs(list);
                break;
            case R.id.tvDialogBackRight:
                // Storing an empty list overwrites the saved paths. When this screen next loads,
                // initData reads no entries and shows no images.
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
            // A true answer prints the two stored images after the same two-path check. A false
            // answer passes the start view to onClick.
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
        // The proxy is given "TAG_PRINT" and the count 3 and reports a boolean to printToggle.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, this::printToggle);
    }

    private void printImgs(List<String> imgPaths) {
        PdfUtil.img2Pdf(imgPaths, new IPdfCreateListener() {
            @Override
            public void onStart() {
                // The loading dialog shown here is closed at the top of onEnd, whatever the
                // outcome.
                showDialog(getString(R.string.load_ing));
            }

            @Override
            public void onEnd(boolean isSuccess, String absfile) {
                dismissDialog();
                // When the conversion fails, the method returns without any message to the user.
                if (!isSuccess) return;
                // The job name comes from the PDF path through FileUtils.getFileName, and the file is
                // wrapped into a Uri for Printer.printDoc.
                String jobName = FileUtils.getFileName(absfile);
                File file = new File(absfile);
                Uri uri = UriUtils.file2Uri(file);
                Printer.printDoc(PrintIdCardActivity.this, jobName, uri);
            }
        });
    }
}
