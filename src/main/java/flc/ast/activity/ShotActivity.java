/*
 * Camera screen that takes a photo, or lets the user pick one from the gallery, and passes the
 * bitmap to a result or print screen. Callers must set the static kind and isNeg before launch:
 * kind 0 sends the bitmap to ShotResultActivity, kinds 1–4 draw an overlay frame and send it to
 * ShotPrintActivity, and isNeg selects the off variant of the overlay images. Camera setup waits
 * for the camera permission. The gallery dialog is built once in initView and filled after the
 * storage permission is granted. onNewIntent redraws the overlay for a reused instance.
 */
package flc.ast.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.ItemPairBean;
import flc.ast.databinding.ActivityShotBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.view.container.StkRecycleView;

public class ShotActivity extends BaseAc<ActivityShotBinding>
{
    /**
     * Torch state toggled by openFlash; it starts off.
     */
    private boolean isOpenFlash = false;

    private AlbumAdapter albumAdapter;
    /**
     * Backing list for the gallery grid, rebuilt on each getData call.
     */
    private List<ItemPairBean> listShow = new ArrayList<>();
    /**
     * Built once in selPictureDialog and reused for every show; it cannot be cancelled, so it
     * closes only through its cancel view or an item tap.
     */
    private Dialog mySelPictureDialog;

    /**
     * Static so callers can set it before starting this screen; setView reads it to choose images,
     * and gotoShotPrint copies it on.
     */
    public static boolean isNeg;
    /**
     * A value outside 0–4 leaves the overlay as it was in showFrame, and both capture paths then
     * do nothing with the bitmap.
     */
    public static int kind;//0为正常，1- 4为cardView

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        mDataBinding.ivShotBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShotPicture.setOnClickListener(this);
        mDataBinding.ivShotStart.setOnClickListener(this);
        mDataBinding.ivShotFlash.setOnClickListener(this);
        // Built here so that albumAdapter exists before getData can call setList on it.
        selPictureDialog();
    }

    @Override
    public void initData() {
        // The overlay is drawn before the permission request, so it shows even if the camera never
        // opens.
        showFrame();
        getCameraPermission();
    }

    private void getCameraPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA).reqPermissionDesc(getString(R.string.get_camera_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                initCameraView();
            }

            @Override
            public void onDenied(boolean forever) {
                ToastUtils.showShort(R.string.no_permission);
            }
        }).request();

    }

    private void initCameraView() {
        // Binding to the activity lifecycle lets CameraView open and close the camera as the
        // screen resumes and pauses.
        mDataBinding.cameraView.setLifecycleOwner(this);

        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);

        // Example: a 1080×2340 screen gives a target of 2,527,200 pixels, so maxArea keeps only
        // sizes at or below that area.
        int areaTarget = width * height;
        SizeSelector areaSelector = SizeSelectors.maxArea(areaTarget);

        // only sizes exactly as wide as the screen
        SizeSelector widthSelector = SizeSelectors.withFilter(size -> size.getWidth() == width);

        // Both filters must hold. For a 1080×2340 screen, 1080×1920 passes (2,073,600 pixels,
        // matching width), while 1440×1080 fails the width test.
        SizeSelector sizeSelector = SizeSelectors.and(areaSelector, widthSelector);
        mDataBinding.cameraView.setPictureSize(sizeSelector);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                // Re-enables the shutter that the click handler disabled, before the bitmap decode
                // starts.
                mDataBinding.ivShotStart.setEnabled(true);
                Size captureSize = result.getSize();
                int captureW = captureSize.getWidth();
                int captureH = captureSize.getHeight();

                int screenW = DensityUtil.getWith(mContext);
                int screenH = DensityUtil.getHeight(mContext);
                // limit the bitmap to the screen size
                if (captureW * captureH > screenW * screenH) {
                    // Example: a 3000×4000 capture (12,000,000 pixels) on a 1080×2340 screen
                    // (2,527,200 pixels) is requested at 1080×2340, while a smaller capture keeps
                    // its own size.
                    captureW = screenW;
                    captureH = screenH;
                }

                // The decode finishes asynchronously, and the annotation marks the delivered
                // bitmap as possibly null; it is routed by the static kind.
                result.toBitmap(captureW, captureH, new BitmapCallback() {
                    @Override
                    public void onBitmapReady(@Nullable Bitmap shotBitmap) {
                        if (kind == 0) {
                            ShotResultActivity.shotBitmap = shotBitmap;
                            startActivity(ShotResultActivity.class);
                        } else if (kind == 1) {
                            gotoShotPrint(1, shotBitmap);
                        } else if (kind == 2) {
                            gotoShotPrint(2, shotBitmap);
                        } else if (kind == 3) {
                            gotoShotPrint(3, shotBitmap);
                        } else if (kind == 4) {
                            gotoShotPrint(4, shotBitmap);
                        }
                    }
                });
            }

            @Override
            public void onCameraClosed() {
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                // An error also re-enables the shutter, so another attempt is possible.
                mDataBinding.ivShotStart.setEnabled(true);
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
            }

            @Override
            public void onVideoRecordingStart() {
            }

            @Override
            public void onVideoRecordingEnd() {
            }

            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
            }
        });
    }

    private void gotoShotPrint(int kind, Bitmap bitmap) {
        // Data is handed over through ShotPrintActivity's static fields, so they must be set
        // before startActivity.
        ShotPrintActivity.isNeg = isNeg;
        ShotPrintActivity.kind = kind;
        ShotPrintActivity.printBitmap = bitmap;
        startActivity(ShotPrintActivity.class);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivShotFlash:
                openFlash();
                break;
            case R.id.ivShotPicture:
                getPermission();
                break;
            case R.id.ivShotStart:
                // Disabled first so rapid taps cannot start a second capture; onPictureTaken or
                // onCameraError turns it back on.
                mDataBinding.ivShotStart.setEnabled(false);
                if (mDataBinding.cameraView.isTakingPicture()) {
                    return;
                }
                mDataBinding.cameraView.takePicture();
                break;
            case R.id.tvDialogSelPictureCancel:
                // The dialog's cancel view uses this activity as listener, so its click lands in
                // this same switch.
                mySelPictureDialog.dismiss();
                break;
        }
    }

    private void openFlash() {
        if (isOpenFlash) {
            isOpenFlash = false;
            mDataBinding.cameraView.setFlash(Flash.OFF);
        } else {
            isOpenFlash = true;
            // TORCH keeps the light on continuously instead of firing only at capture.
            mDataBinding.cameraView.setFlash(Flash.TORCH);
        }
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_storage_permission)).callback(new StkPermissionHelper.ACallback() {
            @Override
            public void onGranted() {
                // The load starts and the dialog opens at once; the grid fills in when the
                // background load returns.
                getData();
                mySelPictureDialog.show();
            }

            @Override
            public void onDenied(boolean forever) {
                ToastUtils.showShort(R.string.no_permission);
            }
        }).request();
    }

    private void getData() {
        // Cleared first so that reopening the dialog does not duplicate entries.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity data : selectMediaEntities) {
                        listShow.add(new ItemPairBean(data.getPath(), data.getMediaName(), false));
                    }
                }
                // The adapter is updated only when at least one entry was loaded.
                if (listShow.size() > 0) {
                    albumAdapter.setList(listShow);
                }
            }
        });
    }

    private void selPictureDialog() {
        mySelPictureDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_picture, null);
        mySelPictureDialog.setContentView(inflate);
        mySelPictureDialog.setCancelable(false);
        Window window = mySelPictureDialog.getWindow();
        // Anchored to the bottom and stretched to the full display width.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = displayMetrics.widthPixels;
        window.setAttributes(attributes);
        TextView tvCancel = inflate.findViewById(R.id.tvDialogSelPictureCancel);
        TextView tvCommit = inflate.findViewById(R.id.tvDialogSelPictureCom);
        // The commit view is hidden because tapping a picture already makes the choice.
        tvCommit.setVisibility(View.GONE);
        tvCancel.setOnClickListener(this);
        StkRecycleView rvSelPictureList = inflate.findViewById(R.id.rvSelPictureList);
        rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        rvSelPictureList.setAdapter(albumAdapter);
        // Item taps reach onItemClickCallback on this activity.
        albumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Dismissed first; the picked image then follows the same kind routing as a camera
        // capture.
        mySelPictureDialog.dismiss();
        ItemPairBean itemBean = albumAdapter.getItem(position);
        // getBitmap reads the file named by the bean's title, so title must hold a file path for
        // the decode to succeed.
        Bitmap bitmap = ImageUtils.getBitmap(itemBean.title);
        if (kind == 0) {
            ShotResultActivity.shotBitmap = bitmap;
            startActivity(ShotResultActivity.class);
        } else if (kind == 1) {
            gotoShotPrint(1, bitmap);
        } else if (kind == 2) {
            gotoShotPrint(2, bitmap);
        } else if (kind == 3) {
            gotoShotPrint(3, bitmap);
        } else if (kind == 4) {
            gotoShotPrint(4, bitmap);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the overlay is refreshed; the camera and the dialog keep their earlier setup.
        showFrame();
    }

    /**
     * kind 0 hides the overlay, and kinds 1–4 each pass their own frame and caption drawables to
     * setView; for some kinds the on and off images are the same resource.
     */
    private void showFrame() {
        if (kind == 0) {
            mDataBinding.llShotFrame.setVisibility(View.GONE);
        } else if (kind == 1) {
            setView(R.drawable.iv_frame_sfz_on, R.drawable.iv_frame_sfz_off, R.drawable.iv_text_sfz_on, R.drawable.iv_text_sfz_off);
        } else if (kind == 2) {
            setView(R.drawable.iv_frame_yhk_on, R.drawable.iv_frame_yhk_on, R.drawable.iv_text_yhk_on, R.drawable.iv_text_yhk_off);
        } else if (kind == 3) {
            setView(R.drawable.iv_frame_license_on, R.drawable.iv_frame_license_on, R.drawable.iv_text_yyzz_on, R.drawable.iv_text_yyzz_on);
        } else if (kind == 4) {
            setView(R.drawable.iv_frame_yhk_on, R.drawable.iv_frame_yhk_on, R.drawable.iv_text_jsz_on, R.drawable.iv_text_jsz_off);
        }
    }

    /**
     * Made visible first because kind 0 may have hidden the overlay earlier; isNeg then selects
     * the off pair of images, otherwise the on pair.
     */
    private void setView(int frame_on, int frame_off, int text_on, int text_off) {
        mDataBinding.llShotFrame.setVisibility(View.VISIBLE);
        if (isNeg) {
            mDataBinding.ivShotFrame.setImageResource(frame_off);
            mDataBinding.ivShotText.setImageResource(text_off);
        } else {
            mDataBinding.ivShotFrame.setImageResource(frame_on);
            mDataBinding.ivShotText.setImageResource(text_on);
        }
    }
}
