/*
 * Lists saved PDF print records from PrintDbHelper and lets the user rename, print or delete one.
 * Tapping a row stores its index in selPosition and opens a bottom dialog whose actions all act on
 * that index. Rename opens a second, centred dialog with a text field. Printing from the dialog
 * goes through a pay check first. After a delete or rename the list is reloaded from the database
 * through initData, which also switches between the list and an empty-state image.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.print.lib.Printer;
import com.stark.print.lib.db.PrintDbHelper;
import com.stark.print.lib.db.PrintRecord;
import com.stark.print.lib.db.PrintType;

import flc.ast.BaseAc;
import flc.ast.adapter.PrintRecordAdapter;
import flc.ast.databinding.ActivityPrintRecordBinding;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;

public class PrintRecordActivity extends BaseAc<ActivityPrintRecordBinding> {
    /**
     * Bottom sheet with rename, print, delete and cancel; it is built once in initView and reused
     * for every row.
     */
    private Dialog myMoreDialog;
    private Dialog myReNameDialog;
    /**
     * Text field inside the rename dialog, read when the rename is confirmed.
     */
    private EditText rename;
    private PrintRecordAdapter recordAdapter;
    /**
     * -1 means no item is selected (none tapped yet, or the last one deleted); the more-dialog
     * actions return early in that state.
     */
    private int selPosition = -1;

    @Override
    public int onCreate() {
        return R.layout.activity_print_record;
    }

    @Override
    public void initData() {
        // Needs recordAdapter, which is created in initView, so initView must run before this.
        List<PrintRecord> list = PrintDbHelper.getByType(PrintType.PDF);
        // A null or empty result only toggles visibility; the adapter's items are left as they
        // were, hidden behind the empty-state image.
        if (null != list && list.size() > 0) {
            recordAdapter.setList(list);
            mDataBinding.rvPrintRecordList.setVisibility(View.VISIBLE);
            mDataBinding.ivPrintRecordNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvPrintRecordList.setVisibility(View.GONE);
            mDataBinding.ivPrintRecordNoData.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.container5);
        mDataBinding.ivPrintRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mDataBinding.rvPrintRecordList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        recordAdapter = new PrintRecordAdapter();
        mDataBinding.rvPrintRecordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this); //添加item点击事件

        moreDialog();
        reNameDialog();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvDialogMoreRename:
                // With no row selected the tap is ignored and the more dialog stays open.
                if (selPosition == -1) {
                    return;
                }
                myMoreDialog.dismiss();
                myReNameDialog.show();
                break;
            case R.id.tvDialogMoreDelete:
                if (selPosition == -1) {
                    return;
                }
                myMoreDialog.dismiss();
                // The helper deletes a list, so the single record is wrapped in one.
                ArrayList<PrintRecord> printRecords = new ArrayList<>();
                printRecords.add(recordAdapter.getItem(selPosition));
                PrintDbHelper.delete(printRecords);
                // Removed from the adapter first, then selPosition is reset so the old index is
                // not reused, and initData reloads from the database.
                recordAdapter.removeAt(selPosition);
                selPosition = -1;
                initData();
                break;
            case R.id.tvDialogMorePrint:
                if (selPosition == -1) {
                    return;
                }
                myMoreDialog.dismiss();
                // Uses the record's name as the job name and parses its stored Uri string.
                Printer.printDoc(this, recordAdapter.getItem(selPosition).getName(), Uri.parse(recordAdapter.getItem(selPosition).getUriStr()));
                break;
            case R.id.tvDialogMoreCancel:
                myMoreDialog.dismiss();
                break;

            case R.id.tvDialogRenameCancel:
                myReNameDialog.dismiss();
                break;
            case R.id.tvDialogRenameRight:
                String newName = rename.getText().toString();
                // An empty name shows a toast and leaves the rename dialog open.
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showShort(R.string.please_input_new_name);
                    return;
                }
                PrintRecord printRecord = recordAdapter.getItem(selPosition);
                // Changes the adapter's own item and then saves it; the reload that follows picks
                // up the stored name.
                printRecord.setName(newName);
                PrintDbHelper.update(printRecord);
                myReNameDialog.dismiss();
                initData();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The index is kept for the dialog's actions and stays meaningful only until the list
        // changes.
        selPosition = position;
        myMoreDialog.show();
    }

    private void moreDialog() {
        myMoreDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_more, null);
        myMoreDialog.setContentView(dialogView);
        // Not cancelable, so the back key and outside taps leave it open; only its buttons close
        // it.
        myMoreDialog.setCancelable(false);
        Window window = myMoreDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics windowMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Spans the full screen width at the bottom edge.
        lp.width = windowMetrics.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogMoreRename = dialogView.findViewById(R.id.tvDialogMoreRename);
        TextView tvDialogMorePrint = dialogView.findViewById(R.id.tvDialogMorePrint);
        TextView tvDialogMoreDelete = dialogView.findViewById(R.id.tvDialogMoreDelete);
        TextView tvDialogMoreCancel = dialogView.findViewById(R.id.tvDialogMoreCancel);
        tvDialogMoreRename.setOnClickListener(this);
        tvDialogMoreDelete.setOnClickListener(this);
        tvDialogMoreCancel.setOnClickListener(this);
        // Print gets its own listener that runs the pay check, instead of going through
        // onClickCallback like the other buttons.
        tvDialogMorePrint.setOnClickListener(view -> payToPrintRecord(tvDialogMorePrint, view));
    }

    private void reNameDialog() {
        myReNameDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rename, null);
        myReNameDialog.setContentView(dialogView);
        // Also not cancelable; Cancel or a confirmed, non-empty name closes it.
        myReNameDialog.setCancelable(false);
        Window window = myReNameDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics windowMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowMetrics.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogRenameCancel = dialogView.findViewById(R.id.tvDialogRenameCancel);
        TextView tvDialogRenameRight = dialogView.findViewById(R.id.tvDialogRenameRight);
        rename = dialogView.findViewById(R.id.etDialogRename);
        tvDialogRenameCancel.setOnClickListener(this);
        tvDialogRenameRight.setOnClickListener(this);

    }

    private void payToPrintRecord(TextView printView, View view) {
        // Same "TAG_PRINT" tag and count of 3 as the other print screens; the result goes to
        // onMoreDialogPrintChoice.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, isSuccess -> onMoreDialogPrintChoice(printView, isSuccess));
    }

    private void onMoreDialogPrintChoice(TextView printView, boolean isSuccess) {
        if (isSuccess) {
            // The selection is checked only on success; with none, nothing is printed and the
            // dialog stays open.
            if (selPosition == -1) {
                return;
            }
            myMoreDialog.dismiss();
            Printer.printDoc(this, recordAdapter.getItem(selPosition).getName(), Uri.parse(recordAdapter.getItem(selPosition).getUriStr()));
        } else {
            // A failed check passes the print button on to onClick.
            onClick(printView);
        }
    }
}
