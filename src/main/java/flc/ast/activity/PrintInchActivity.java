/*
 * Lets the user frame a chosen photo inside a fixed crop box and save that area as an ID-size
 * print. The picture at the static inchPhotoPath, which the caller must set before starting, is
 * decoded in the background and shown in a zoomable view. The view's size and window position are
 * recorded shortly after that. A five-entry size list sets the tip frame's margins and the width
 * and height labels, and the zoom bar maps its progress onto the view's scale range. Confirm cuts
 * the crop-box area out of a snapshot of the view and saves it as a PNG on a background thread. It
 * then hands the path and the size text to PreviewInchActivity through that class's static fields.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.adapter.InchAdapter;
import flc.ast.bean.MyInchBean;
import flc.ast.databinding.ActivityPrintInchBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 证件照页面
 */
public class PrintInchActivity extends BaseAc<ActivityPrintInchBinding> {
    
    /**
     * 证件照选中图片路径
     */
    public static String inchPhotoPath;
    
    /**
     * 选中具体尺寸的位置
     */
    private int tmpPos;
    
    /**
     * 旋转角度
     */
    private int currentAngel;
    
    private List<MyInchBean> mCropBeanList;
    private InchAdapter mCropAdapter;
    
    int mIvHeight;
    int mIvWidth;
    
    /**
     * 图片左上角坐标
     */
    int[] olForPic = new int[2];
    
    /**
     * 裁剪出需要的图片
     *
     * @return 裁剪图bitmap
     */
    private Bitmap cropCurBmp() {
        
        // Window position of the crop frame; subtracting olForPic, the image view's position
        // captured after loading, gives the frame's offset inside the image view.
        int[] location = new int[2];
        mDataBinding.llCropArea.getLocationInWindow(location);
        //bmp1，正常的bmp
        Bitmap bmp1 = ImageUtils.view2Bitmap(mDataBinding.imgTouch);
        //bmp2,旋转后的bmp
        Bitmap bmp2 = ImageUtils.rotate(bmp1, currentAngel, bmp1.getWidth() / 2, bmp1.getHeight() / 2, false);
        
        // Ratios of the rotated snapshot to the plain one; with currentAngel at 0 the rotation
        // keeps the size, so both are 1.
        float scaleWidth = bmp2.getWidth() * 1.0f / bmp1.getWidth();
        float scaleHeight = bmp2.getHeight() * 1.0f / bmp1.getHeight();
        
        //相对于ImageViewTouch而言,此处只需要转化3个坐标
        //注意，bmp1的宽高等于ivtouch的宽高
        int startX = (int) ((location[0] - olForPic[0]) * 1.0f / mDataBinding.imgTouch.getWidth() * bmp1.getWidth());
        // Frame offsets are converted from view pixels to snapshot pixels; e.g. view and snapshot
        // both 540 wide, frame at window x 100 and view at x 20, gives startX 80.
        int startY = (int) ((location[1] - olForPic[1]) * 1.0f / mDataBinding.imgTouch.getHeight() * bmp1.getHeight());
        int width = (int) ((mDataBinding.llCropArea.getWidth()) * 1.0f / mDataBinding.imgTouch.getWidth() * bmp1.getWidth());
        // Clamps the crop to the snapshot's right edge: startX 500 and width 100 on a 540-wide
        // bitmap becomes width 40.
        width = startX + width > bmp1.getWidth() ? bmp1.getWidth() - startX : width;
        int height = (int) ((mDataBinding.llCropArea.getHeight()) * 1.0f / mDataBinding.imgTouch.getHeight() * bmp1.getHeight());
        height = startY + height > bmp1.getHeight() ? bmp1.getHeight() - startY : height;
        
        //居中后应该超出的宽度/2
        float gap = (bmp2.getWidth() - mIvWidth) / 2.0f;
        
        // gap is half of how far the rotated bitmap is wider than the view width recorded at load;
        // for example, 600 against 540 shifts x by 30, and an unchanged width gives a gap of 0.
        startX = (int) (gap + startX);
        // Vertical position is scaled by the height ratio rather than shifted by a gap.
        startY = (int) (startY * scaleHeight);
        
        //如果宽度大于宽
        width = (startX + width) > bmp2.getWidth() ? bmp2.getWidth() - startX : width;
        // Height is scaled to the rotated bitmap and then clamped to its bottom edge, as was done
        // for width.
        height = (int) (height * scaleHeight);
        height = (startY + height) > bmp2.getHeight() ? bmp2.getHeight() - startY : height;
        
        // The last argument asks ImageUtils to recycle bmp2 once the region has been copied out.
        return ImageUtils.clip(bmp2, startX, startY, width, height, true);
    }
    
    @Override
    public int onCreate() {
        return R.layout.activity_print_inch;
    }
    
    /**
     * Relies on mCropBeanList and mCropAdapter created in initView; needs at least five crop_name
     * entries, and pre-selects tmpPos (0) and applies its padding.
     */
    private void getCropData() {
        String[] crop_name = getResources().getStringArray(R.array.crop_name);
        mCropBeanList.add(new MyInchBean(crop_name[0], "25mm", "35mm", 60));
        mCropBeanList.add(new MyInchBean(crop_name[1], "38mm", "51mm", 50));
        mCropBeanList.add(new MyInchBean(crop_name[2], "89mm", "127mm", 40));
        mCropBeanList.add(new MyInchBean(crop_name[3], "101mm", "152mm", 30));
        mCropBeanList.add(new MyInchBean(crop_name[4], "127mm", "177mm", 20));
        
        mCropBeanList.get(tmpPos).setSelected(true);
        setCropPadding(mCropBeanList.get(tmpPos).getPadding());
        mCropAdapter.setList(mCropBeanList);
    }
    
    @Override
    public void initData() {
        getCropData();
        // Opens the crop tab through onClick, which shows the size list and hides the zoom bar.
        mDataBinding.ivInchPhotoCrop.performClick();
    }
    
    @Override
    public void initView() {
        //统计onEventAnalysis
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        // Must exist before getCropData fills it.
        mCropBeanList = new ArrayList<>();
        tmpPos = 0;
        currentAngel = 0;
        
        //按屏幕一半的宽高加载图片
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // Decoding is bounded to half the screen size to keep the bitmap small.
                int widthPixels = DensityUtil.getWith(mContext);
                int heightPixels = DensityUtil.getHeight(mContext);
                Bitmap bitmap = ImageUtils.getBitmap(inchPhotoPath, widthPixels / 2, heightPixels / 2);
                emitter.onNext(bitmap);
            }
            
            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                mDataBinding.imgTouch.setImageBitmap(bitmap);
                mDataBinding.imgTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
                //设置IVTouch是否可放大
                mDataBinding.imgTouch.setScaleEnabled(true);
                
                //布局完成后记录图片控件的尺寸和位置
                mDataBinding.imgTouch.postDelayed(() -> {
                    // Read after a 100 ms delay so layout has measured the view; cropCurBmp
                    // depends on these, and they stay 0 until this runs.
                    mIvWidth = mDataBinding.imgTouch.getWidth();
                    mIvHeight = mDataBinding.imgTouch.getHeight();
                    mDataBinding.imgTouch.getLocationInWindow(olForPic);
                }, 100);
            }
        });
        
        mDataBinding.ivInchPhotoBack.setOnClickListener(this);
        mDataBinding.ivInchPhotoConfirm.setOnClickListener(this);
        mDataBinding.ivInchPhotoCrop.setOnClickListener(this);
        mDataBinding.ivInchPhotoZoom.setOnClickListener(this);
        
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                float scale;
                // The bar's progress maps linearly onto imgTouch's scales, from min to max.
                float widthRate = 1.0f * progress;
                int maxValue = mDataBinding.sbZoom.getMax();
                float diffScale = mDataBinding.imgTouch.getMaxScale() - mDataBinding.imgTouch.getMinScale();
                float minScale = mDataBinding.imgTouch.getMinScale();
                // Example: max 100, progress 50, min scale 1, max scale 3 gives 50/100*2+1 = 2.
                scale = widthRate / maxValue * diffScale + minScale;
                mDataBinding.sbZoom.setProgress(progress);
                //第一个参数是缩放的倍数
                mDataBinding.imgTouch.zoomTo(scale, 200);
            }
            
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            
            }
            
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            
            }
        });
        
        // Five columns so all five size presets fit on one row.
        mDataBinding.rvCropList.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCropAdapter = new InchAdapter();
        mDataBinding.rvCropList.setAdapter(mCropAdapter);
        mCropAdapter.setOnItemClickListener(this);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Crop and zoom panels are exclusive: initControl clears both tabs, then one is
            // opened.
            case R.id.ivInchPhotoCrop:
                initControl();
                mDataBinding.ivInchPhotoCrop.setSelected(true);
                mDataBinding.rvCropList.setVisibility(View.VISIBLE);
                break;
            case R.id.ivInchPhotoZoom:
                initControl();
                mDataBinding.ivInchPhotoZoom.setSelected(true);
                mDataBinding.sbZoom.setVisibility(View.VISIBLE);
                break;
            case R.id.ivInchPhotoBack:
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }
    
    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivInchPhotoConfirm) {
            showDialog(getString(R.string.cut_ing));
            RxUtil.create(new RxUtil.Callback<String>() {
                @Override
                public void doBackground(ObservableEmitter<String> emitter) {
                    //裁剪图片并保存为PNG
                    String cropPath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                    Bitmap bitmap = PrintInchActivity.this.cropCurBmp();
                    ImageUtils.save(bitmap, cropPath, Bitmap.CompressFormat.PNG);
                    
                    emitter.onNext(cropPath);
                }
                
                @Override
                public void accept(String path) {
                    dismissDialog();
                    PreviewInchActivity.previewPath = path;
                    // Joined with ";", e.g. "25mm;35mm", for the preview screen.
                    PreviewInchActivity.previewSize = mDataBinding.tvCropWidth.getText().toString()
                    + ";" + mDataBinding.tvCropHeight.getText().toString();
                    startActivity(PreviewInchActivity.class);
                }
            });
        }
    }
    
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View v, int position) {
        MyInchBean cropBean = mCropAdapter.getItem(position);
        
        // The previous item is deselected through tmpPos first, so exactly one preset stays
        // selected.
        mCropAdapter.getItem(tmpPos).setSelected(false);
        cropBean.setSelected(true);
        tmpPos = position;
        mCropAdapter.notifyDataSetChanged();
        
        // These labels are what confirm later sends as previewSize.
        mDataBinding.tvCropWidth.setText(cropBean.getWidth());
        mDataBinding.tvCropHeight.setText(cropBean.getHeight());
        setCropPadding(cropBean.getPadding());
    }
    
    /**
     * 关闭其他所有控件的显示;
     */
    private void initControl() {
        mDataBinding.ivInchPhotoCrop.setSelected(false);
        mDataBinding.ivInchPhotoZoom.setSelected(false);
        
        mDataBinding.rvCropList.setVisibility(View.GONE);
        mDataBinding.sbZoom.setVisibility(View.GONE);
    }
    
    /**
     * 设置提示语控件margin
     *
     * @param padding padding值
     */
    private void setCropPadding(int padding) {
        // The cast needs flCropTip to sit in a FrameLayout; the same margin goes on all four
        // sides, so a larger preset padding (60 for the first) shrinks the tip area more.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDataBinding.flCropTip.getLayoutParams();
        layoutParams.setMargins(padding, padding, padding, padding);
        mDataBinding.flCropTip.setLayoutParams(layoutParams);
    }
}
