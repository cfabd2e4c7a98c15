/*
 * Shows a print template's cover from assets and lets the user download and print it. The template
 * is a PrintMaterial read from the serializable extra "tempBean". A download waits one second,
 * runs PrintMaterialUtil.download in the background and re-enables its button afterwards. The
 * print button first goes through UserSysEventProxy's pay event. A success requests storage
 * permission and then prints the downloaded file, or shows a toast asking for a download first.
 * With no bean, both actions return early.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.stark.print.lib.Printer;
import com.stark.print.lib.material.PrintMaterial;
import com.stark.print.lib.material.PrintMaterialUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityTempDetailsBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.AssetUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 模板详情
 */
public class TempDetailsActivity extends BaseAc<ActivityTempDetailsBinding> {

    /**
     * Stays null when the extra is missing, so every action checks it before use.
     */
    private PrintMaterial bean;

    @Override
    public int onCreate() {
        return R.layout.activity_temp_details;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerLayout);
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.downloadImage.setOnClickListener(this);
        mDataBinding.printImage.setOnClickListener(this::onPayClick);
    }

    @Override
    public void initData() {
        bean = (PrintMaterial) getIntent().getSerializableExtra("tempBean");
        if (bean == null)
            return;

        // imgName is read as an asset path for the cover bitmap.
        Bitmap bitmap = AssetUtil.getBitmap(bean.imgName);
        mDataBinding.coverImage.setImageBitmap(bitmap);
    }

    private void getPermission() {
        // Printing happens only in onGranted; a denial only shows a toast.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        print();
                    }

                    @Override
                    public void onDenied(boolean isAlwaysDenied) {
                        ToastUtils.showShort(R.string.no_permission);
                    }
                })
                .request();
    }

    private void download() {
        // An already downloaded template is not fetched again; only a toast is shown.
        if (PrintMaterialUtil.isDownloaded(bean)) {
            ToastUtils.showShort(R.string.temp_download);
            return;
        }
        // The button stays disabled until accept re-enables it, which blocks overlapping downloads
        // during the delay and the background work.
        mDataBinding.downloadImage.setEnabled(false);
        showDialog(getString(R.string.download_ing));
        // A Handler created here on the main thread runs the task after 1000 ms while the loading
        // dialog is already showing.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        // Runs off the main thread; accept then gets the boolean and picks the
                        // success or failure toast.
                        boolean success = PrintMaterialUtil.download(bean);
                        emitter.onNext(success);
                    }

                    @Override
                    public void accept(Boolean success) {
                        dismissDialog();
                        ToastUtils.showShort(success ? R.string.download_suc : R.string.download_fail);
                        mDataBinding.downloadImage.setEnabled(true);
                    }
                });
            }
        }, 1000);
    }

    private void print() {
        if (PrintMaterialUtil.isDownloaded(bean)) {
            // Prints the file at the material's save path, turned into a Uri, with the template
            // name as the document title.
            String materialSavePath = PrintMaterialUtil.getMaterialSavePath(bean);
            Uri uri = UriUtils.file2Uri(FileUtils.getFileByPath(materialSavePath));
            Printer.printDoc(this, bean.getName(), uri);
        } else {
            ToastUtils.showShort(R.string.please_download_doc);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivDetailsDownload:
                if (bean == null)
                    return;
                download();
                break;
            case R.id.ivDetailsPrint:
                if (bean == null)
                    return;
                getPermission();
                break;
        }
    }

    /**
     * A paid or free use leads to the permission request and then printing. A null bean stops
     * here.
     */
    private void onPayResult(boolean isSuccess) {
        if (isSuccess) {
            if (bean == null)
                return;
            getPermission();
        } else {
            onClick(mDataBinding.printImage);
        }
    }

    /**
     * Passes the tag "TAG_PRINT" and the number 3 to the pay event, and the outcome arrives in
     * onPayResult.
     */
    private void onPayClick(View v) {
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(
                this, "TAG_PRINT", 3, this::onPayResult);
    }
}
