/*
 * Shows a captured bitmap inside a card frame picked by kind and isNeg. On the confirm button it
 * crops a screenshot of the card or license layout and writes it as a PNG in the background. The
 * PNG's path is stored in SPUtil as a List<ValueBean>. Callers must set the static printBitmap,
 * kind and isNeg before starting this activity. For kind 3 a single capture goes to
 * PrintLicenseActivity. For other kinds the front is stored as a new one-item list and
 * ShotActivity is reopened for the back. The back's path is then appended before the print screen
 * for kind 1, 2 or 4 opens.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.ValueBean;
import flc.ast.databinding.ActivityShotPrintBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public class ShotPrintActivity extends BaseAc<ActivityShotPrintBinding> {
    /**
     * Static, so it is shared by every instance; initData loads it into tfView's image view with
     * Glide.
     */
    public static Bitmap printBitmap;
    //是否是反面
    public static boolean isNeg;
    /**
     * Chooses the frame drawable, the captured layout and the next screen: 3 uses licenseLayout
     * and PrintLicenseActivity, and 1, 2 and 4 use cardLayout and a front/back flow.
     */
    public static int kind;

    private void printCard(String path) {
        // The back side depends on the front entry written earlier. Example: front stored as
        // [front], then the back gives [front, back], and kind 2 opens PrintBankCardActivity. A
        // missing or empty list shows a toast and closes the screen.
        if (isNeg) {
            List<ValueBean> listTmp = SPUtil.getObject(mContext, new TypeToken<List<ValueBean>>() {
            }.getType());
            if (listTmp != null && listTmp.size() > 0) {
                listTmp.add(new ValueBean(path));
                SPUtil.putObject(mContext, listTmp, new TypeToken<List<ValueBean>>() {
                }.getType());
                if (kind == 1) {
                    startActivity(PrintIdCardActivity.class);
                } else if (kind == 2) {
                    startActivity(PrintBankCardActivity.class);
                } else if (kind == 4) {
                    startActivity(PrintDriveActivity.class);
                }
            } else {
                ToastUtils.showShort("unknown error");
                finish();
            }
        } else {
            // The front side always starts a fresh one-element list, which replaces whatever list
            // was stored before.
            List<ValueBean> list = new ArrayList<>();
            list.add(new ValueBean(path));
            SPUtil.putObject(mContext, list, new TypeToken<List<ValueBean>>() {
            }.getType());
            if (kind == 3) {
                startActivity(PrintLicenseActivity.class);
            } else {
                // ShotActivity's static fields are set before it starts, so its next capture is
                // the back side of the same kind.
                ShotActivity.kind = kind;
                ShotActivity.isNeg = true;
                startActivity(ShotActivity.class);
            }
        }
    }

    /**
     * Renders the whole window through the decor view's drawing cache, then cuts out v's rectangle
     * using v's on-screen position as the offset. If the cache is null, null is returned without
     * cropping.
     */
    private Bitmap getBitmap(View v) {
        View screenView = getWindow().getDecorView();
        screenView.setDrawingCacheEnabled(true);
        screenView.buildDrawingCache();
        Bitmap bitmap = screenView.getDrawingCache();
        if (bitmap != null) {
            int width = v.getWidth();
            int height = v.getHeight();
            int[] location = new int[2];
            v.getLocationOnScreen(location);
            bitmap = Bitmap.createBitmap(bitmap, location[0], location[1], width, height);  //只截取指定控件内容
        }
        screenView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    //保存处理好的图片
    private void saveImg() {
        showDialog(getString(R.string.load_ing));
        // Hides both frame overlays before the capture below, so the frames are left out of the
        // saved image.
        mDataBinding.frameImage.setVisibility(View.GONE);
        mDataBinding.licenseFrameImage.setVisibility(View.GONE);
        // The window is drawn on the main thread; only the PNG is written in the background.
        Bitmap bmp;
        if (kind == 3) {
            bmp = getBitmap(mDataBinding.licenseLayout);
        } else {
            bmp = getBitmap(mDataBinding.cardLayout);
        }
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> e) {
                // A new file path under /MyTemporary with the unit_png string as the extension;
                // the emitted path reaches accept on the callback side.
                String savePath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                ImageUtils.save(bmp, savePath, Bitmap.CompressFormat.PNG);
                e.onNext(savePath);
            }

            @Override
            public void accept(String s) {
                // Runs once the PNG is written; closes the loading dialog and passes the file path
                // on to printCard.
                dismissDialog();
                printCard(s);
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_shot_print;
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
        mDataBinding.ivShotPrintRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        Glide.with(mContext).load(printBitmap).into(mDataBinding.tfView.getTfImgView());

        // kind 1 has separate frames for front and back, 2 and 4 share one frame, and 3 hides
        // frameImage and shows the license frame view.
        if (kind == 1) {
            if (isNeg) {
                mDataBinding.frameImage.setImageResource(R.drawable.iv_frame_sfz_off);
            } else {
                mDataBinding.frameImage.setImageResource(R.drawable.iv_frame_sfz_on);
            }
        } else if (kind == 2) {
            mDataBinding.frameImage.setImageResource(R.drawable.iv_frame_yhk_on);
        } else if (kind == 3) {
            mDataBinding.frameImage.setVisibility(View.GONE);
            mDataBinding.licenseFrameImage.setVisibility(View.VISIBLE);
            mDataBinding.licenseFrameImage.setImageResource(R.drawable.iv_frame_license_on);
        } else if (kind == 4) {
            mDataBinding.frameImage.setImageResource(R.drawable.iv_frame_yhk_on);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivShotPrintRight) {
            saveImg();
        }
    }

}
