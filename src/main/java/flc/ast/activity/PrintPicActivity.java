/*
 * Starts three print flows from one picker of device images. After storage permission is granted,
 * images are loaded in the background into an adapter shown in a bottom dialog. The icon tapped
 * sets kind, which decides what tapping an image does. ID photo opens PrintInchActivity through
 * its static path. Album opens PrintAlbumActivity with path and name extras. Puzzle toggles a
 * selection of two to six images that the confirm button sends to PrintPuzzleActivity.
 * closeSelPicDialog clears every selection flag so the picker reopens unmarked.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ItemPairBean;
import flc.ast.databinding.ActivityPrintPicBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

/**
 * 打印图片页面
 */
public class PrintPicActivity extends BaseAc<ActivityPrintPicBinding> {
    
    private List<ItemPairBean> listShow = new ArrayList<>();
    private Dialog mySelPictureDialog;
    private AlbumAdapter albumAdapter;
    private TextView comDialog;
    /**
     * 标识 0-证件照片； 1-小相册； 2-拼图相框
     */
    private int kind = 0;
    private List<String> listPath = new ArrayList<>();
    
    /**
     * 关闭选择图片弹窗
     */
    private void closeSelPicDialog() {
        // Only the adapter's flags are reset here; listPath is cleared when puzzle mode is opened
        // again.
        List<ItemPairBean> data = albumAdapter.getValidData();
        for (ItemPairBean item : data) {
            item.selected = false;
        }
        albumAdapter.notifyDataSetChanged();
        mySelPictureDialog.dismiss();
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_print_pic;
    }
    
    @Override
    public void initView() {
        //统计onEventAnalysis
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.ivPrintBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPrintSize.setOnClickListener(this);
        mDataBinding.ivPrintAlbum.setOnClickListener(this);
        mDataBinding.ivPrintPuzzle.setOnClickListener(this);
        selPictureDialog();
    }
    
    /**
     * 创建照片选择弹窗
     */
    private void selPictureDialog() {
        mySelPictureDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_picture, null);
        mySelPictureDialog.setContentView(dialogView);
        // Not cancelable, so it closes through the cancel button, which also resets selections, or
        // through an action.
        mySelPictureDialog.setCancelable(false);
        Window window = mySelPictureDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();// 获取屏幕宽、高度
        WindowManager.LayoutParams lp = window.getAttributes();  //获取对话框当前的参数值
        lp.width = d.widthPixels; //宽度设置为屏幕的1
        window.setAttributes(lp);     //设置生效
        
        TextView tvDialogSelPictureCancel = dialogView.findViewById(R.id.tvDialogSelPictureCancel);
        comDialog = dialogView.findViewById(R.id.tvDialogSelPictureCom);
        tvDialogSelPictureCancel.setOnClickListener(this);
        comDialog.setOnClickListener(this);
        StkRecycleView rvSelPictureList = dialogView.findViewById(R.id.rvSelPictureList);
        rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        rvSelPictureList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void initData() {
        getPermission();
    }
    
    /**
     * 图片选择权限请求
     */
    private void getPermission() {
        // If permission is denied, only a toast is shown and the picker list stays empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                getData();
            }
            
            @Override
            public void onDenied(boolean alwaysDenied) {
                ToastUtils.showShort(R.string.no_permission);
            }
        }).request();
    }
    
    /**
     * 获取本地图片
     */
    private void getData() {
        // Cleared before each load so repeated loads don't duplicate entries.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void accept(List<SelectMediaEntity> list) {
                // Each item keeps the file path as title and the media name as subtitle; later
                // code reads them that way.
                if (list.size() > 0) {
                    for (SelectMediaEntity bean : list) {
                        listShow.add(new ItemPairBean(bean.getPath(), bean.getMediaName(), false));
                    }
                }
                // The adapter is only given data when at least one image was found.
                if (listShow.size() > 0) {
                    albumAdapter.setList(listShow);
                }
            }
            
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> allImg = com.stark.picselect.utils.MediaLoader.loadMedia(mContext, 1);
                emitter.onNext(allImg);
            }
        });
    }
    
    @Override
    public void onClickCallback(View view) {
        Intent i;
        switch (view.getId()) {
            case R.id.tvDialogSelPictureCancel:
                closeSelPicDialog();
                break;
            case R.id.tvDialogSelPictureCom:
                // Fewer than two images blocks confirm; the upper bound of six is enforced while
                // selecting.
                if (listPath.size() < 2) {
                    ToastUtils.showShort(R.string.please_sel_2_6_pic);
                    return;
                }
                closeSelPicDialog();
                i = new Intent(this, PrintPuzzleActivity.class);
                // listPath is an ArrayList, so the cast to Serializable holds for the extra.
                i.putExtra("picList", (Serializable) listPath);
                startActivity(i);
                break;
            case R.id.ivPrintSize:
                // ID and album modes use single select with the confirm button hidden.
                kind = 0;
                showSelPicDialog(false, View.GONE);
                break;
            case R.id.ivPrintAlbum:
                kind = 1;
                showSelPicDialog(false, View.GONE);
                break;
            case R.id.ivPrintPuzzle:
                kind = 2;
                // Puzzle mode starts with an empty selection and the confirm button reset to its
                // gray default look.
                listPath.clear();
                comDialog.setTextColor(Color.parseColor("#999999"));
                comDialog.setBackgroundResource(R.drawable.shape_sel_pic_dialog_com_off);
                comDialog.setText(R.string.com_default);
                showSelPicDialog(true, View.VISIBLE);
                break;
            default:
                break;
        }
    }
    
    /**
     * 显示照片选择弹窗
     *
     * @param selectMode true-多选，false-单选; isVisible标识完成按钮是否显示
     */
    private void showSelPicDialog(boolean selectMode, int isVisible) {
        // The adapter reads selectMode while binding, so a full refresh is needed for it to apply.
        albumAdapter.selectMode = selectMode;
        albumAdapter.notifyDataSetChanged();
        comDialog.setVisibility(isVisible);
        mySelPictureDialog.show();
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (kind == 0) {    //证件照片
            closeSelPicDialog();
            // Set before starting, since PrintInchActivity reads it in its initView.
            PrintInchActivity.inchPhotoPath = albumAdapter.getItem(position).title;
            startActivity(PrintInchActivity.class);
        } else if (kind == 1) {    //小相册
            gotoEdit(PrintAlbumActivity.class, albumAdapter.getItem(position).title, albumAdapter.getItem(position).subtitle);
        } else if (kind == 2) {    //拼图相框
            // The path serves as the key in listPath, so removing by value undoes the matching
            // add.
            if (albumAdapter.getItem(position).selected) {
                albumAdapter.getItem(position).selected = false;
                listPath.remove(albumAdapter.getItem(position).title);
            } else {
                // At six selections, further taps on unselected images are ignored.
                if (listPath.size() == 6) {
                    return;
                }
                albumAdapter.getItem(position).selected = true;
                listPath.add(albumAdapter.getItem(position).title);
            }
            if (listPath.size() == 0) {
                comDialog.setTextColor(Color.parseColor("#999999"));
                comDialog.setBackgroundResource(R.drawable.shape_sel_pic_dialog_com_off);
            } else {
                comDialog.setTextColor(Color.parseColor("#FFFFFF"));
                comDialog.setBackgroundResource(R.drawable.shape_sel_pic_dialog_com_on);
            }
            // Example: three selected gives com_left + "3" + com_right; the button turns white on
            // the active background whenever at least one is selected.
            comDialog.setText(getString(R.string.com_left) + listPath.size() + getString(R.string.com_right));
            albumAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 跳转
     *
     * @param cls class
     */
    private void gotoEdit(Class cls, String picPath, String picName) {
        // Only dismisses; album mode is single select and sets no flags to clear.
        mySelPictureDialog.dismiss();
        Intent i = new Intent(PrintPicActivity.this, cls);
        i.putExtra("picPath", picPath);
        i.putExtra("picName", picName);
        startActivity(i);
    }
}
