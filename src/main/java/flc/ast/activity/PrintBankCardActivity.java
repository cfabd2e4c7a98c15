/*
 * Shows two card images whose file paths come from a List<ValueBean> stored through SPUtil, and
 * prints both as one PDF. initData keeps the text of entries 0 and 1 as posPath and negPath. The
 * start button goes through payClick and printToggle to printImgs, which turns the two images into
 * a PDF with PdfUtil.img2Pdf and passes it to Printer.printDoc. The back icon and the system back
 * key both open a confirmation dialog. Confirming stores an empty list and opens HomeActivity.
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
import flc.ast.databinding.ActivityPrintBankCardBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.SPUtil;

public class PrintBankCardActivity extends BaseAc<ActivityPrintBankCardBinding> {

    /**
     * Created once in initView through backDialog. onBackPressed and onClickCallback call show()
     * on it, so it must exist before either runs.
     */
    private Dialog myBackDialog;

    /**
     * posPath and negPath stay null until initData finds non-empty text at index 0 and index 1.
     * Each print path returns early while either of them is empty.
     */
    private String posPath;
    private String negPath;

    @Override
    public int onCreate() {
        return R.layout.activity_print_bank_card;
    }

    private void backDialog() {
        // The dialog is cancelable, so tapping outside it or pressing back closes it without
        // clearing anything.
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(view);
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
        tvDialogBackText1.setText(R.string.back_title3);
        tvDialogBackText2.setText(R.string.back_text3);

        // Both buttons use this activity as their listener, so their clicks arrive in
        // onClickCallback under tvDialogBackCancel and tvDialogBackRight.
        tv_cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);

    }


    @Override
    public void initData() {
        List<ValueBean> beans = SPUtil.getObject(mContext, new TypeToken<List<ValueBean>>() {
        }.getType());
        // Example: a stored list with one non-empty entry sets only posPath and shows it. negPath
        // stays null, so pressing start then prints nothing.
        if (beans != null && beans.size() > 0) {
            if (!TextUtils.isEmpty(beans.get(0).text)) {
                posPath = beans.get(0).text;
                // The path at index 0 is drawn into backImage, and the path at index 1 below is
                // drawn into frontImage.
                Glide.with(mContext).load(posPath).into(mDataBinding.backImage);
            }
            if (beans.size() > 1 && !TextUtils.isEmpty(beans.get(1).text)) {
                negPath = beans.get(1).text;
                Glide.with(mContext).load(negPath).into(mDataBinding.frontImage);
            }
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);

        mDataBinding.ivPrintBankCardBack.setOnClickListener(this);
        mDataBinding.ivPrintBankCardStart.setOnClickListener(this::payClick);
        backDialog();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never closes this screen directly. It only shows
        // the confirmation dialog.
        myBackDialog.show();
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrintBankCardBack:
                myBackDialog.show();
                break;
            case R.id.ivPrintBankCardStart:
                // Both paths are required, because the PDF always pairs exactly two images.
                if (TextUtils.isEmpty(posPath) || TextUtils.isEmpty(negPath)) return;
                List<String> list = new ArrayList<>();
                list.add(posPath);
                list.add(negPath);
                printImgs(list);
                break;
            case R.id.tvDialogBackRight:
                // Writing an empty list overwrites the stored paths. The next time this screen
                // loads, initData finds no entries and shows no images.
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
            // A true result prints the two stored images, subject to the same two-path check as
            // onClickCallback. A false result passes the start view to onClick.
            if (TextUtils.isEmpty(posPath) || TextUtils.isEmpty(negPath)) return;
            List<String> list = new ArrayList<>();
            list.add(posPath);
            list.add(negPath);
            printImgs(list);
        } else {
            onClick(mDataBinding.ivPrintBankCardStart);
        }
    }

    private void payClick(View view) {
        // "TAG_PRINT" and the count 3 are the values this screen hands to the proxy. The boolean
        // answer goes to printToggle.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, this::printToggle);
    }

    private void printImgs(List<String> imgPaths) {
        PdfUtil.img2Pdf(imgPaths, new IPdfCreateListener() {
            @Override
            public void onStart() {
                // The loading dialog opened here is closed first thing in onEnd, whether or not
                // the conversion worked.
                showDialog(getString(R.string.load_ing));
            }

            @Override
            public void onEnd(boolean isSuccess, String absfile) {
                dismissDialog();
                // A failed conversion returns silently, without any message to the user.
                if (!isSuccess) return;
                // FileUtils.getFileName derives the print job name from the PDF path.
                String jobName = FileUtils.getFileName(absfile);
                File file = new File(absfile);
                // UriUtils.file2Uri turns the generated PDF file into the Uri form that
                // Printer.printDoc takes.
                Uri uri = UriUtils.file2Uri(file);
                Printer.printDoc(PrintBankCardActivity.this, jobName, uri);
            }
        });
    }
}
