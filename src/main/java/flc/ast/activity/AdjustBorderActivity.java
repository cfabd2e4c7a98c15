/*
 * Runs a small state machine with three states: viewing, cropping and rotating, held in isCut and
 * isRotate. Every edit works on mImgBitmap, which starts as the same object as the static
 * useBitmap. Done replaces mImgBitmap and re-fits it on screen, cancel leaves it untouched, and
 * both return to viewing. Saving runs through RxUtil under a loading dialog and uses whatever
 * mImgBitmap holds at that moment.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;

import flc.ast.BaseAc;
import flc.ast.bean.TitleBean;
import flc.ast.databinding.ActivityAdjustBorderBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

/**
 * Crops and rotates a scanned shot. Confirm saves it as a PNG, adds it to the stored
 * List<TitleBean> and opens PrintSubjectActivity.
 */
public class AdjustBorderActivity extends BaseAc<ActivityAdjustBorderBinding> {
    /**
     * The opener must set this before the activity starts, because initData reads it once. Edits
     * only reassign mImgBitmap, so this field keeps pointing at the bitmap that came in.
     */
    public static Bitmap useBitmap;
    private Bitmap mImgBitmap;
    /**
     * isCut and isRotate pick the edit mode. Every path that sets one of them true sets the other
     * false, and both false means plain viewing.
     */
    private boolean isCut;
    private boolean isRotate;
    /**
     * Angle chosen in the current rotate session. It is always 0, 90, 180 or 270, because it
     * starts at 0 and only changes in 90-degree steps taken modulo 360.
     */
    private int currentAngle;

    @Override
    public int onCreate() {
        return R.layout.activity_adjust_border;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivAdjustBack.setOnClickListener(this);
        mDataBinding.ivAdjustRight.setOnClickListener(this);
        mDataBinding.tvAdjustCancel.setOnClickListener(this);
        mDataBinding.tvAdjustCom.setOnClickListener(this);
        mDataBinding.ivAdjustCut.setOnClickListener(this);
        mDataBinding.ivAdjustRotateLeft.setOnClickListener(this);
        mDataBinding.ivAdjustRotateRight.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mImgBitmap = useBitmap;
        setImg();
    }

    /**
     * Called at start and after each done, so the newly edited bitmap is shown fitted to the
     * screen with pinch zoom turned off.
     */
    private void setImg() {
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
    }

    /**
     * While cropping or rotating, cancel and done stand in for back and confirm.
     */
    private void showEdit() {
        boolean edit = isCut || isRotate;
        mDataBinding.ivAdjustBack.setVisibility(edit ? View.GONE : View.VISIBLE);
        mDataBinding.ivAdjustRight.setVisibility(edit ? View.GONE : View.VISIBLE);
        mDataBinding.tvAdjustCancel.setVisibility(edit ? View.VISIBLE : View.GONE);
        mDataBinding.tvAdjustCom.setVisibility(edit ? View.VISIBLE : View.GONE);
        mDataBinding.myCropView.setVisibility(isCut ? View.VISIBLE : View.GONE);
        mDataBinding.myRotateView.setVisibility(isRotate ? View.VISIBLE : View.GONE);
        // The rotate view takes over drawing while rotating, so the image view is hidden. In crop
        // mode the image view stays visible beneath the crop frame.
        mDataBinding.imageViewTouch.setVisibility(isRotate ? View.GONE : View.VISIBLE);
    }

    private void rotate(int degrees) {
        // The first press enters rotate mode: it clears crop mode, restarts the angle at 0 and
        // hands the rotate view the bitmap with its on-screen rectangle. Later presses in the same
        // session only change the angle.
        if (!isRotate) {
            isCut = false;
            isRotate = true;
            currentAngle = 0;
            mDataBinding.myRotateView.addBitmap(mImgBitmap, mDataBinding.imageViewTouch.getBitmapRect());
            showEdit();
        }
        // Adding 360 keeps the sum non-negative before the modulo. From 0, a left turn gives (0 -
        // 90 + 360) % 360 = 270, and a right turn from 270 gives (270 + 90 + 360) % 360 = 0.
        currentAngle = (currentAngle + degrees + 360) % 360;
        mDataBinding.myRotateView.rotateAngle = currentAngle;
        // Assigning the public field does not trigger drawing by itself, so invalidate asks for a
        // redraw at the new angle.
        mDataBinding.myRotateView.invalidate();
    }

    /**
     * The crop rectangle is in view coordinates; the inverted image matrix maps it onto the bitmap.
     */
    private void cutPicture() {
        // A new RectF is built so that mapRect below writes into this local object.
        RectF cropRect = new RectF(mDataBinding.myCropView.getCropRect());
        Matrix inverse = new Matrix();
        mDataBinding.imageViewTouch.getImageViewMatrix().invert(inverse);
        inverse.mapRect(cropRect);
        // Rounding and clamping keep the edges inside the bitmap. A mapped rect of (-3.4, 10.6,
        // 505.2, 300.0) on a 500x400 bitmap gives left 0, top 11, right 500 and bottom 300, which
        // is a 500x289 crop.
        int left = Math.max(0, Math.round(cropRect.left));
        int top = Math.max(0, Math.round(cropRect.top));
        int right = Math.min(mImgBitmap.getWidth(), Math.round(cropRect.right));
        int bottom = Math.min(mImgBitmap.getHeight(), Math.round(cropRect.bottom));
        mImgBitmap = Bitmap.createBitmap(mImgBitmap, left, top, right - left, bottom - top);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivAdjustBack:
                finish();
                break;
            case R.id.ivAdjustCut:
                // Entering crop mode drops any rotate session. The crop frame starts on the
                // image's on-screen bounds, so the whole picture is selected at first.
                isRotate = false;
                isCut = true;
                mDataBinding.myCropView.setCropRect(mDataBinding.imageViewTouch.getBitmapRect());
                showEdit();
                break;
            case R.id.ivAdjustRotateLeft:
                rotate(-90);
                break;
            case R.id.ivAdjustRotateRight:
                rotate(90);
                break;
            case R.id.tvAdjustCom:
                // Done applies only the active mode's edit. A rotation turns the bitmap by
                // currentAngle about its centre point.
                if (isCut) {
                    cutPicture();
                } else if (isRotate) {
                    mImgBitmap = ImageUtils.rotate(mImgBitmap, currentAngle, mImgBitmap.getWidth() / 2f, mImgBitmap.getHeight() / 2f);
                }
                // Reloading the view makes a later crop map through the matrix fitted to the new
                // bitmap rather than the old one.
                setImg();
                // falls through: done leaves the edit mode as cancel does
            case R.id.tvAdjustCancel:
                // Clearing both flags before showEdit brings back the back and confirm buttons and
                // hides the overlays. On cancel, mImgBitmap keeps every edit already confirmed.
                isCut = false;
                isRotate = false;
                showEdit();
                break;
            case R.id.ivAdjustRight:
                // This button is reachable only outside the edit modes, since showEdit hides it
                // during them. The saved bitmap therefore holds every confirmed edit and nothing
                // still pending.
                showDialog(getString(R.string.load_ing));
                RxUtil.create(new BorderListTask());
                break;
        }
    }

    /**
     * Saves the picture and appends its path to the stored list of shots.
     */
    class BorderListTask implements RxUtil.Callback<String> {
        @Override
        public void doBackground(ObservableEmitter<String> emitter) {
            // Builds a new PNG path in the MyScan folder and writes the current working bitmap
            // there.
            String path = FileUtil.generateFilePath("/MyScan", getString(R.string.unit_png));
            ImageUtils.save(mImgBitmap, path, Bitmap.CompressFormat.PNG);
            // A null list means nothing has been stored yet, so a new one is made. Either way the
            // new path is appended at the end and the whole list is written back.
            List<TitleBean> list = SPUtil.getObject(mContext, new BorderListTypeOne(this).getType());
            if (list == null) {
                list = new ArrayList<>();
                list.add(new TitleBean(path));
                SPUtil.putObject(mContext, list, new BorderListTypeTwo(this).getType());
            } else {
                list.add(new TitleBean(path));
                SPUtil.putObject(mContext, list, new BorderListTypeThree(this).getType());
            }
            // accept receives this path but ignores it: it only closes the loading dialog and
            // opens PrintSubjectActivity.
            emitter.onNext(path);
        }

        @Override
        public void accept(String path) {
            dismissDialog();
            startActivity(PrintSubjectActivity.class);
        }
    }
}
