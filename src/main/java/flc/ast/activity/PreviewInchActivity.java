/*
 * Shows a saved PNG together with its width and height labels, and sends it to the system printer
 * on confirm. The opener must set both static fields before this screen starts, because initData
 * reads them once and does not check them for null.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewInchBinding;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.UriUtil;

/**
 * Shows the cropped ID photo with its chosen size and prints it.
 */
public class PreviewInchActivity extends BaseAc<ActivityPreviewInchBinding> {

    /** The cropped PNG. */
    public static String previewPath;
    /** "width;height", e.g. "25mm;35mm". */
    public static String previewSize;

    @Override
    public int onCreate() {
        return R.layout.activity_preview_inch;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPreviewBack.setOnClickListener(this);
        mDataBinding.ivPreviewConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.ivPreviewIcon.setImageBitmap(ImageUtils.getBitmap(previewPath));
        // The string must contain a semicolon. With no separator the array has one element, and
        // reading size[1] throws.
        String[] size = previewSize.split(";");
        mDataBinding.tvPreviewWidth.setText(size[0]);
        mDataBinding.tvPreviewHeight.setText(size[1]);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivPreviewBack) {
            finish();
        } else if (v.getId() == R.id.ivPreviewConfirm) {
            // The print job is titled with the file's name and is handed a content URI built from
            // the path, not the raw path.
            Printer.printBitmap(this, FileUtils.getFileName(previewPath), UriUtil.file2Uri(mContext, FileUtils.getFileByPath(previewPath)));
        }
    }
}
