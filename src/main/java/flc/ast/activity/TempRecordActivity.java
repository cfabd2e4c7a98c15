/*
 * Lists files one folder level below the app's external Print/material directory in a three-column
 * grid. An edit mode lets the user select files and delete them. isEdit, isAll, listSel and each
 * RecordBean's selected flag are kept in step by clickEdit, clickAll, addSel and cancelEdit. After
 * each change the adapter's editMode is copied from isEdit. Deletion removes the paths in listSel
 * in the background after a one-second delay, then leaves edit mode and rescans the folders.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.TempRecordAdapter;
import flc.ast.bean.RecordBean;
import flc.ast.databinding.ActivityTempRecordBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;

public class TempRecordActivity extends BaseAc<ActivityTempRecordBinding> {
    /**
     * The root folder; each entry in it is listed again, and the files found inside become
     * records.
     */
    private String path = PathUtils.getExternalAppFilesPath() + "/Print/material";
    private TempRecordAdapter recordAdapter;
    /**
     * Rebuilt from disk by getTempRecordData; its size is compared with the selection count to
     * decide the all-selected state.
     */
    private List<RecordBean> listShow = new ArrayList<>();
    private boolean isEdit = false;
    private boolean isAll = false;
    /**
     * Paths of the selected records; deleteRecord reads it, and its size decides the delete icon
     * and whether delete does anything.
     */
    private List<String> listSel = new ArrayList<>();

    /**
     * Toggles edit mode and clears listSel either way. cancelEdit also clears every bean's flag,
     * while entering edit mode leaves the flags as they are.
     */
    private void clickEdit() {
        listSel.clear();
        if (isEdit) {
            cancelEdit();
        } else {
            isEdit = true;
            mDataBinding.tvRecordEdit.setText(R.string.cancel);
            mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
        }
        recordAdapter.editMode = isEdit;
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Resets the selection state and the bottom bar but does not touch the adapter's editMode;
     * clickEdit and deleteRecord sync it afterwards.
     */
    private void cancelEdit() {
        isEdit = false;
        mDataBinding.tvRecordEdit.setText(R.string.edit);
        mDataBinding.bottomLayout.setVisibility(View.GONE);
        for (RecordBean recordBean : recordAdapter.getValidData()) {
            recordBean.selected = false;
        }
        isAll = false;
        mDataBinding.ivRecordBottomSel.setImageResource(R.drawable.iv_select_off);
        mDataBinding.tvRecordBottomSel.setText(R.string.all_sel);
        mDataBinding.ivRecordBottomDel.setImageResource(R.drawable.iv_delete_off);
    }

    /**
     * Toggles select-all. Example: with 5 records and isAll false, all 5 beans are flagged,
     * listSel holds 5 paths and the delete icon turns on. Pressing again clears all flags and
     * icons.
     */
    private void clickAll() {
        listSel.clear();
        if (isAll) {
            isAll = false;
            for (RecordBean recordBean : recordAdapter.getValidData()) {
                recordBean.selected = false;
            }
            mDataBinding.ivRecordBottomSel.setImageResource(R.drawable.iv_select_off);
            mDataBinding.tvRecordBottomSel.setText(R.string.all_sel);
            mDataBinding.ivRecordBottomDel.setImageResource(R.drawable.iv_delete_off);
        } else {
            isAll = true;
            for (RecordBean recordBean : recordAdapter.getValidData()) {
                recordBean.selected = true;
                listSel.add(recordBean.path);
            }
            mDataBinding.ivRecordBottomSel.setImageResource(R.drawable.iv_select_on);
            mDataBinding.tvRecordBottomSel.setText(R.string.all_no_sel);
            mDataBinding.ivRecordBottomDel.setImageResource(R.drawable.iv_delete_on);
        }
        recordAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds listSel from the flags after one item was toggled. Example: 4 of 4 flagged sets
     * isAll and shows the all_no_sel label; 3 of 4 clears isAll; 0 turns the delete icon off.
     */
    private void addSel() {
        listSel.clear();
        for (RecordBean recordBean : recordAdapter.getValidData()) {
            if (recordBean.selected) {
                listSel.add(recordBean.path);
            }
        }
        if (listSel.size() == listShow.size()) {
            isAll = true;
            mDataBinding.ivRecordBottomSel.setImageResource(R.drawable.iv_select_on);
            mDataBinding.tvRecordBottomSel.setText(R.string.all_no_sel);
        } else {
            isAll = false;
            mDataBinding.ivRecordBottomSel.setImageResource(R.drawable.iv_select_off);
            mDataBinding.tvRecordBottomSel.setText(R.string.all_sel);
        }
        if (listSel.size() > 0) {
            mDataBinding.ivRecordBottomDel.setImageResource(R.drawable.iv_delete_on);
        } else {
            mDataBinding.ivRecordBottomDel.setImageResource(R.drawable.iv_delete_off);
        }
    }

    private void deleteRecord() {
        showDialog(getString(R.string.delete_ing));
        // The loading dialog shows during the 1000 ms wait before the background deletion starts.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // This loop's path shadows the root folder field path; it is each selected
                        // file's path.
                        for (String path : listSel) {
                            FileUtils.delete(path);
                        }
                        // Emits true after the loop whatever each delete call returned, so the
                        // success toast follows.
                        emitter.onNext(true);
                    }

                    @Override
                    public void accept(Boolean aBoolean) {
                        dismissDialog();
                        ToastUtils.showShort(R.string.delete_suc);
                        // cancelEdit clears isEdit first, so the adapter then leaves edit mode
                        // before the folders are rescanned.
                        cancelEdit();
                        recordAdapter.editMode = isEdit;
                        recordAdapter.notifyDataSetChanged();
                        getTempRecordData();
                    }
                });
            }
        }, 1000);
    }

    private void getTempRecordData() {
        listShow.clear();
        List<File> fileList = FileUtils.listFilesInDir(FileUtils.getFileByPath(path), false);
        if (fileList.size() > 0) {
            for (File dateFile : fileList) {
                // Only one level is read: the files directly inside each entry of the root become
                // records, each starting unselected.
                List<File> imgList = FileUtils.listFilesInDir(FileUtils.getFileByPath(path + "/" + dateFile.getName()), false);
                for (File file : imgList) {
                    listShow.add(new RecordBean(file.getPath(), file.getName(), false));
                }
            }
        }
        // With no records the adapter is not given a new list; the grid is hidden and the empty
        // layout shown. The edit text turns grey, and onClickCallback then ignores it.
        if (listShow.size() > 0) {
            recordAdapter.setList(listShow);
            mDataBinding.recordList.setVisibility(View.VISIBLE);
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.tvRecordEdit.setTextColor(Color.parseColor("#416AF7"));
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.tvRecordEdit.setTextColor(Color.parseColor("#999999"));
        }

    }

    @Override
    public int onCreate() {
        return R.layout.activity_temp_record;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvRecordEdit.setOnClickListener(this);
        mDataBinding.ivRecordBottomSel.setOnClickListener(this);
        mDataBinding.tvRecordBottomSel.setOnClickListener(this);
        mDataBinding.ivRecordBottomDel.setOnClickListener(this);
        // Three columns in the grid.
        mDataBinding.recordList.setLayoutManager(new GridLayoutManager(mContext, 3));
        recordAdapter = new TempRecordAdapter();
        mDataBinding.recordList.setAdapter(recordAdapter);
        recordAdapter.setOnItemClickListener(this);
        recordAdapter.editMode = false;
    }

    @Override
    public void initData() {

        // If the root folder is missing, no scan happens and the empty state is shown at once.
        if (FileUtils.isFileExists(path)) {
            getTempRecordData();
        } else {
            mDataBinding.recordList.setVisibility(View.GONE);
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Outside edit mode a tap does nothing; inside it, the tap flips the item's flag, and
        // addSel recomputes the selection.
        if (isEdit) {
            recordAdapter.getItem(position).selected = !recordAdapter.getItem(position).selected;
            recordAdapter.notifyDataSetChanged();
            addSel();
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvRecordEdit:
                // Edit mode cannot start with no records.
                if (listShow.size() == 0) {
                    return;
                }
                clickEdit();
                break;
            case R.id.ivRecordBottomSel:
            case R.id.tvRecordBottomSel:
                clickAll();
                break;
            case R.id.ivRecordBottomDel:
                // Delete is ignored while nothing is selected.
                if (listSel.size() == 0) {
                    return;
                }
                deleteRecord();
                break;
        }
    }

}
