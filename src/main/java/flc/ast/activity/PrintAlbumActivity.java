/*
 * Loads an image from the intent extras "picPath" and "picName" and lets the user crop it, rotate
 * it, stamp a coloured text sticker on it, or swap in another picture from the device, then hands
 * the result to Printer.printBitmap. The flags isRotate, isCut and isText record which edit mode
 * is open. Entering a mode disables the other toolbar buttons and shows the check button in place
 * of the start button. The check button runs clickRight, which does the matching work on a
 * background thread through RxUtil. Every edit ends in complete, which swaps in the new bitmap,
 * saves it as a PNG to refresh picUri, redraws and re-enables the tools.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.view.imagezoom.ImageViewTouchBase;
import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.MediaLoader;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.ColorAdapter;
import flc.ast.bean.ColorBean;
import flc.ast.bean.ItemPairBean;
import flc.ast.databinding.ActivityPrintAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Relies on the edit flags being mutually exclusive: each mode's entry disables the other tool
 * buttons, so at most one flag is set when clickRight checks them.
 */
public class PrintAlbumActivity extends BaseAc<ActivityPrintAlbumBinding> {

    /**
     * Working image, and the source for crop and rotate. It is replaced by complete and by picking
     * an album item, never edited in place.
     */
    private Bitmap mImgBitmap;
    /**
     * clickRight tests these three flags in this order: rotate, then cut, then text.
     */
    private boolean isRotate = false;   //是否在旋转
    private boolean isCut = false;  //是否在裁剪
    private boolean isText = false; //是否在添加文字
    private Dialog myTextInputDialog;
    private AlbumAdapter albumAdapter;
    private Dialog mySelPictureDialog;
    private ColorAdapter colorAdapter;
    /**
     * Index of the highlighted colour. It starts at 0 to match the first ColorBean in initData,
     * which is created already selected.
     */
    private int oldPosition = 0;
    /**
     * Hex string given to Color.parseColor both for the dialog's preview text and for the sticker.
     */
    private String selColor = "#000000";
    /**
     * Degrees, kept in step with sbRotate's progress and rotatePanel.rotateAngle. The 90-degree
     * button wraps it back below 360.
     */
    private int currentAngel = 0;   //当前旋转角度
    /**
     * Reused on every gallery load; getData clears it before refilling.
     */
    private List<ItemPairBean> listShow = new ArrayList<>();
    private EditText etDialogText;
    private String picName;
    /**
     * Set only when getUri's background save finishes, so it stays null until the first save
     * completes.
     */
    private Uri picUri;

    @Override
    public int onCreate() {
        return R.layout.activity_print_album;
    }

    /**
     * 如果某个功能在运作中，需要点击就先完成该功能
     */
    private void clickView() {
        // Turns off all four tools. Callers that open a mode turn their own button back on
        // afterwards so the same button can close the mode.
        mDataBinding.ivPrintAlbumReplace.setEnabled(false);
        mDataBinding.ivPrintAlbumRotate.setEnabled(false);
        mDataBinding.ivPrintAlbumCut.setEnabled(false);
        mDataBinding.ivPrintAlbumText.setEnabled(false);
    }

    private void reClickView() {
        mDataBinding.ivPrintAlbumReplace.setEnabled(true);
        mDataBinding.ivPrintAlbumRotate.setEnabled(true);
        mDataBinding.ivPrintAlbumCut.setEnabled(true);
        mDataBinding.ivPrintAlbumText.setEnabled(true);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        // The back arrow finishes the screen directly and does not go through onClickCallback.
        mDataBinding.ivPrintAlbumBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The ids registered here are handled in the switch in onClickCallback.
        mDataBinding.ivPrintAlbumRight.setOnClickListener(this);
        mDataBinding.ivPrintAlbumReplace.setOnClickListener(this);
        mDataBinding.ivPrintAlbumRotate.setOnClickListener(this);
        mDataBinding.ivRotate0.setOnClickListener(this);
        mDataBinding.ivRotate90.setOnClickListener(this);
        mDataBinding.ivPrintAlbumCut.setOnClickListener(this);
        mDataBinding.ivPrintAlbumText.setOnClickListener(this);
        // Both dialogs are built here, and that creates colorAdapter and albumAdapter. initData's
        // colorAdapter.setList and getData's albumAdapter.setList need those adapters to exist.
        textInputDialog();
        selPictureDialog();
        mDataBinding.ivPrintAlbumStart.setOnClickListener(view -> {
            // Passes the tag "TAG_PRINT" and the count 3 to the pay-event proxy. Its boolean
            // callback decides the branch below.
            UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, isSuccess -> {
                if (isSuccess) {
                    Printer.printBitmap(this, picName, picUri);
                } else {
                    // When the callback reports failure, the start button's click is dispatched
                    // again through the activity's onClick handler.
                    onClick(mDataBinding.ivPrintAlbumStart);
                }
            });
        });
    }

    @Override
    public void initData() {
        // The screen opens already in crop mode: every tool is disabled, isCut is set and the crop
        // panel is shown.
        clickView();

        Intent intent = getIntent();
        String picPath = intent.getStringExtra("picPath");
        picName = intent.getStringExtra("picName");
        // Decodes the file named by the picPath extra. picName is kept alongside it for the print
        // call.
        mImgBitmap = ImageUtils.getBitmap(picPath);

        setImg();

        //默认裁剪
        mDataBinding.cropPanel.setVisibility(View.VISIBLE);
        isCut = true;

        // Ten-colour palette for the text sticker. Only the first entry starts selected, which
        // matches oldPosition 0 and selColor "#000000".
        List<ColorBean> colorBeans = new ArrayList<>();
        colorBeans.add(new ColorBean("#000000", true));
        colorBeans.add(new ColorBean("#FFFFFF", false));
        colorBeans.add(new ColorBean("#E12D2D", false));
        colorBeans.add(new ColorBean("#FFA8A8", false));
        colorBeans.add(new ColorBean("#FFB652", false));
        colorBeans.add(new ColorBean("#79BA56", false));
        colorBeans.add(new ColorBean("#35B9B0", false));
        colorBeans.add(new ColorBean("#3F68BC", false));
        colorBeans.add(new ColorBean("#9F45F1", false));
        colorBeans.add(new ColorBean("#C0C0C0", false));
        colorAdapter.setList(colorBeans);

        //滑动条
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // The seek bar's progress is used directly as the angle. Dragging to 45 tilts the
                // preview 45 degrees with no conversion.
                currentAngel = i;
                mDataBinding.rotatePanel.rotateAngle = currentAngel;
                mDataBinding.rotatePanel.invalidate();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // The gallery list for the replace dialog is loaded only after storage permission is
        // granted.
        getPermission();
    }

    private void complete(Bitmap bitmap) {
        // Shared ending for crop, rotate and text. The check button gives way to the start button
        // again.
        mDataBinding.ivPrintAlbumRight.setVisibility(View.GONE);
        mDataBinding.ivPrintAlbumStart.setVisibility(View.VISIBLE);
        mImgBitmap = bitmap;
        // Starts the asynchronous PNG save that refreshes picUri. Until that save finishes, getUri
        // keeps the start button disabled.
        getUri(mImgBitmap);
        setImg();
        reClickView();
    }

    private void initSticker() {
        // Keeps the sticker layer the same size as the image view on every layout pass. A
        // 1080x1440 image view gives a 1080x1440 sticker area. Each call to initSticker adds
        // another listener.
        mDataBinding.imageViewTouch.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mDataBinding.textStickerView.getLayoutParams();
                layoutParams.width = right - left;
                layoutParams.height = bottom - top;
                mDataBinding.textStickerView.setLayoutParams(layoutParams);
            }
        });
    }

    private void setImg() {
        mDataBinding.imageViewTouch.setImageBitmap(mImgBitmap);
        // Fits the whole bitmap into the view and turns off pinch zoom. This keeps the displayed
        // rectangle fixed while the crop and rotate panels use it.
        mDataBinding.imageViewTouch.setDisplayType(ImageViewTouchBase.DisplayType.FIT_TO_SCREEN);
        mDataBinding.imageViewTouch.setScaleEnabled(false);
        // Posted so that it runs after the view has laid out the new bitmap. Before that,
        // getBitmapRect would not reflect the fitted position.
        mDataBinding.imageViewTouch.post(() -> {
            RectF bitmapRect = mDataBinding.imageViewTouch.getBitmapRect();
            // Resets the crop frame to cover the whole displayed image, so each crop starts from
            // the full picture.
            mDataBinding.cropPanel.setCropRect(bitmapRect);
            //设置需要旋转的图片,大小按初始的先不变
            mDataBinding.rotatePanel.addBitmap(mImgBitmap, bitmapRect);
        });
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ivPrintAlbumRotate:   //旋转
                clickRotate();
                break;
            case R.id.ivPrintAlbumText: //添加文字
                // Sizes the sticker layer to the image and opens the text dialog. The check button
                // stays hidden until text is confirmed in the dialog.
                initSticker();
                mDataBinding.ivPrintAlbumRight.setVisibility(View.GONE);
                mDataBinding.ivPrintAlbumStart.setVisibility(View.VISIBLE);
                // Clears the previous entry so the dialog always opens empty.
                etDialogText.setText("");
                myTextInputDialog.show();
                break;
            case R.id.ivPrintAlbumCut: //裁剪
                clickCut();
                break;
            case R.id.ivPrintAlbumReplace: //更换图片
                mySelPictureDialog.show();
                break;
            case R.id.ivDialogTextClose: //关闭
                myTextInputDialog.dismiss();
                break;
            case R.id.ivDialogTextRight: //右上角√
                // Empty input shows a toast and returns early. The dialog stays open and no mode
                // is entered.
                if (TextUtils.isEmpty(etDialogText.getText().toString())) {
                    ToastUtils.showShort(R.string.please_input_content);
                    return;
                }
                myTextInputDialog.dismiss();
                mDataBinding.ivPrintAlbumRight.setVisibility(View.VISIBLE);
                mDataBinding.ivPrintAlbumStart.setVisibility(View.GONE);
                mDataBinding.textStickerView.setVisibility(View.VISIBLE);
                isText = true;
                // Colour and text are applied only on confirm, so the last palette choice made in
                // the dialog wins.
                mDataBinding.textStickerView.setTextColor(Color.parseColor(selColor));
                mDataBinding.textStickerView.setText(etDialogText.getText().toString());
                // Disables every tool, including the text button, so the check button is the only
                // way to leave text mode.
                clickView();
                break;
            case R.id.ivRotate0: //旋转0
                // Resets the angle to 0 and updates the seek bar and the preview panel together.
                currentAngel = 0;
                mDataBinding.sbRotate.setProgress(0);
                mDataBinding.rotatePanel.rotateAngle = currentAngel;
                mDataBinding.rotatePanel.invalidate();
                break;
            case R.id.ivRotate90: //增加90
                // Adds 90 and wraps. From 270 the angle goes to 360 and then 0; from 300 it goes
                // to 390 and then 30.
                currentAngel += 90;
                if (currentAngel >= 360) {
                    currentAngel = currentAngel - 360;
                }
                mDataBinding.sbRotate.setProgress(currentAngel);
                mDataBinding.rotatePanel.rotateAngle = currentAngel;
                mDataBinding.rotatePanel.invalidate();
                break;
            case R.id.tvDialogSelPictureCancel: //更换图片中的取消
                mySelPictureDialog.dismiss();
                break;
            case R.id.ivPrintAlbumRight: //右上角√
                clickRight();
                break;
            case R.id.ivPrintAlbumStart: //直接打印
                // Prints whatever picUri the last getUri save produced, using the name from the
                // intent or from the album pick.
                Printer.printBitmap(this, picName, picUri);
                break;
        }
    }

    private void clickCut() {
        // Toggle. Leaving crop mode without the check button only hides the panel and discards the
        // frame; the bitmap is unchanged.
        if (isCut) {//退出裁剪
            reClickView();
            isCut = false;
            mDataBinding.ivPrintAlbumRight.setVisibility(View.GONE);
            mDataBinding.ivPrintAlbumStart.setVisibility(View.VISIBLE);
            mDataBinding.cropPanel.setVisibility(View.GONE);
        } else {//开始裁剪
            clickView();
            // Re-enables just the cut button so the user can toggle crop mode off again.
            mDataBinding.ivPrintAlbumCut.setEnabled(true);
            isCut = true;
            // Redraws the image so the crop frame is reset to the full bitmap bounds.
            setImg();
            mDataBinding.ivPrintAlbumRight.setVisibility(View.VISIBLE);
            mDataBinding.ivPrintAlbumStart.setVisibility(View.GONE);
            mDataBinding.cropPanel.setVisibility(View.VISIBLE);
        }
    }

    private void clickRight() {
        // Applies whichever mode is open. If no flag is set, the check button does nothing.
        if (isRotate) {
            rotatePicture();
        } else if (isCut) {
            cutPicture();
        } else if (isText) {
            //禁用图片贴纸编辑框
            mDataBinding.textStickerView.setShowHelpBox(false);
            mDataBinding.textStickerView.setEnabled(false);
            // The 500 ms delay gives the sticker view time to redraw without its help box before
            // showText captures the container.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showText();
                }
            }, 500);
        }
    }

    private void clickRotate() {
        if (isRotate) {
            // Leaving rotate mode without confirming restores the image view and drops the preview
            // angle.
            isRotate = false;
            reClickView();
            mDataBinding.ivPrintAlbumRight.setVisibility(View.GONE);
            mDataBinding.ivPrintAlbumStart.setVisibility(View.VISIBLE);
            mDataBinding.imageViewTouch.setVisibility(View.VISIBLE);
            mDataBinding.rotatePanel.setVisibility(View.GONE);
            mDataBinding.llRotate.setVisibility(View.INVISIBLE);
        } else {
            isRotate = true;
            clickView();
            mDataBinding.ivPrintAlbumRotate.setEnabled(true);
            // Every entry into rotate mode starts at 0 degrees.
            currentAngel = 0;
            mDataBinding.sbRotate.setProgress(currentAngel);
            mDataBinding.ivPrintAlbumRight.setVisibility(View.VISIBLE);
            mDataBinding.ivPrintAlbumStart.setVisibility(View.GONE);
            // The static image view is swapped for the rotate panel and its angle controls while
            // the mode is open.
            mDataBinding.imageViewTouch.setVisibility(View.GONE);
            mDataBinding.rotatePanel.setVisibility(View.VISIBLE);
            mDataBinding.llRotate.setVisibility(View.VISIBLE);
        }
    }

    private void selPictureDialog() {
        // Bottom sheet spanning the full screen width. It is not cancelable, so only the cancel
        // button or an album pick closes it.
        mySelPictureDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_picture, null);
        mySelPictureDialog.setContentView(inflate);
        mySelPictureDialog.setCancelable(false);
        Window window = mySelPictureDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = dm.widthPixels;
        window.setAttributes(params);
        inflate.findViewById(R.id.tvDialogSelPictureCancel).setOnClickListener(this);
        StkRecycleView rvSelPictureList = inflate.findViewById(R.id.rvSelPictureList);
        // Shows the gallery in a three-column grid.
        rvSelPictureList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        rvSelPictureList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
    }

    private void textInputDialog() {
        // Centred dialog at 90% of the screen width. It is not cancelable; only its close and
        // confirm icons dismiss it.
        myTextInputDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_text_input, null);
        myTextInputDialog.setContentView(inflate);
        myTextInputDialog.setCancelable(false);
        Window window = myTextInputDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(params);
        ImageView ivDialogTextClose = inflate.findViewById(R.id.ivDialogTextClose);
        ImageView ivDialogTextRight = inflate.findViewById(R.id.ivDialogTextRight);
        etDialogText = inflate.findViewById(R.id.etDialogText);
        TextView tvDialogTextCount = inflate.findViewById(R.id.tvDialogTextCount);
        ivDialogTextClose.setOnClickListener(this);
        ivDialogTextRight.setOnClickListener(this);
        //颜色列表
        StkRecycleView rvTextInputList = inflate.findViewById(R.id.rvTextInputList);
        // The colour swatches sit in a five-column grid, so the ten colours fill two rows.
        rvTextInputList.setLayoutManager(new GridLayoutManager(mContext, 5));
        colorAdapter = new ColorAdapter();
        rvTextInputList.setAdapter(colorAdapter);
        colorAdapter.setOnItemClickListener(this);
        etDialogText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length over 20. Typing "hello" shows "5/20". The watcher only
                // displays the count.
                tvDialogTextCount.setText(charSequence.length() + "/20");
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == colorAdapter) {
            // Clears the old highlight before moving it, so exactly one swatch stays selected. A
            // full refresh then redraws both swatches.
            colorAdapter.getItem(oldPosition).selected = false;
            oldPosition = position;
            colorAdapter.getItem(position).selected = true;
            colorAdapter.notifyDataSetChanged();
            selColor = colorAdapter.getItem(position).color;
            // Previews the chosen colour in the input box. The sticker itself takes selColor only
            // when the text is confirmed.
            etDialogText.setTextColor(Color.parseColor(selColor));
        } else if (adapter == albumAdapter) {
            // getData stores the path as the item's title and the media name as its subtitle, so
            // the title is decoded and the subtitle becomes picName.
            picName = albumAdapter.getItem(position).subtitle;
            mImgBitmap = ImageUtils.getBitmap(albumAdapter.getItem(position).title);
            // Refreshes picUri and redraws without going through complete. The edit flags and the
            // visibility of the check and start buttons are left as they are.
            getUri(mImgBitmap);
            setImg();
            mySelPictureDialog.dismiss();
        }
    }

    /**
     * 裁剪图片
     */
    private void cutPicture() {
        showDialog(getString(R.string.cut_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The crop frame is in view coordinates. Inverting the image view's matrix maps it
                // back into bitmap pixels. At a fit scale of 0.5 with no offset, a frame from 100
                // to 300 becomes 200 to 600.
                RectF cropRect = mDataBinding.cropPanel.getCropRect();
                Matrix imageViewMatrix = mDataBinding.imageViewTouch.getImageViewMatrix();
                float[] values = new float[9];
                imageViewMatrix.getValues(values);
                com.stark.imgedit.utils.Matrix3 inverseMatrix = new com.stark.imgedit.utils.Matrix3(values).inverseMatrix();
                Matrix matrix = new Matrix();
                matrix.setValues(inverseMatrix.getValues());
                matrix.mapRect(cropRect);
                // The float edges are truncated to ints, so the crop can lose up to one pixel on
                // each side.
                emitter.onNext(Bitmap.createBitmap(mImgBitmap, (int) cropRect.left,
                        (int) cropRect.top,
                        (int) cropRect.width(), (int) cropRect.height()));
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Crop mode ends only after the new bitmap is ready. The loading dialog covers the
                // gap.
                mDataBinding.cropPanel.setVisibility(View.GONE);
                isCut = false;
                complete(bitmap);
            }
        });
    }

    /**
     * 添加文字
     */
    private void showText() {
        showDialog(getString(R.string.add_text_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //保存贴纸和图片
                String printTextPicPath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                // The snapshot has the on-screen size of the container, not the source bitmap's
                // pixel size.
                ImageUtils.save(ImageUtils.view2Bitmap(mDataBinding.imageContainer), printTextPicPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(printTextPicPath);
            }

            @Override
            public void accept(String path) {
                // Decodes the saved file back on the main thread, then restores normal view state
                // before complete runs.
                Bitmap bitmap = ImageUtils.getBitmap(path);
                dismissDialog();
                mDataBinding.rotatePanel.setVisibility(View.GONE);
                mDataBinding.llRotate.setVisibility(View.INVISIBLE);
                mDataBinding.imageViewTouch.setVisibility(View.VISIBLE);
                mDataBinding.textStickerView.setVisibility(View.GONE);
                // Unlocks the sticker and shows its help box again so it is ready for the next
                // text.
                mDataBinding.textStickerView.setEnabled(true);
                mDataBinding.textStickerView.setShowHelpBox(true);
                isText = false;
                complete(bitmap);
            }
        });
    }

    /**
     * 旋转图片
     */
    private void rotatePicture() {
        showDialog(getString(R.string.rotate_ing));
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The rotate panel supplies the size of the output canvas that holds the turned
                // image.
                RectF newImageRect = mDataBinding.rotatePanel.getImageNewRect();
                // Draws from a mutable ARGB_8888 copy, so mImgBitmap itself is not drawn from or
                // changed here.
                Bitmap imageBitmap = Bitmap.createBitmap(mImgBitmap).copy(Bitmap.Config.ARGB_8888, true);
                Bitmap rotatedBitmap = Bitmap.createBitmap((int) newImageRect.width(), (int) newImageRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rotatedBitmap);

                // Halving the size with a shift gives the image's centre. The offsets below place
                // that centre at the canvas centre. For a 1000x800 canvas and a 600x400 image, the
                // centre is (300,200) and the destination is (200,200,800,600).
                int startX = imageBitmap.getWidth() >> 1;
                int startY = imageBitmap.getHeight() >> 1;

                float x = (newImageRect.width() / 2) - startX;
                float y = (newImageRect.height() / 2) - startY;
                RectF dstRect = new RectF(x, y, x + imageBitmap.getWidth(), y + imageBitmap.getHeight());
                canvas.save();
                // Scale and rotation both pivot on the canvas centre, so the image turns in place.
                // Restoring the canvas afterwards keeps them from affecting later drawing.
                canvas.scale(mDataBinding.rotatePanel.getScaleX(), mDataBinding.rotatePanel.getScaleY(), newImageRect.width() / 2, newImageRect.height() / 2);
                canvas.rotate(mDataBinding.rotatePanel.getRotateAngle(), newImageRect.width() / 2, newImageRect.height() / 2);
                canvas.drawBitmap(imageBitmap, new Rect(0, 0, imageBitmap.getWidth(),
                        imageBitmap.getHeight()), dstRect, null);
                canvas.restore();

                emitter.onNext(rotatedBitmap);
            }

            @Override
            public void accept(Bitmap bitmap) {
                dismissDialog();
                // Switches back to the static image view before complete installs the rotated
                // bitmap.
                mDataBinding.rotatePanel.setVisibility(View.GONE);
                mDataBinding.imageViewTouch.setVisibility(View.VISIBLE);
                mDataBinding.llRotate.setVisibility(View.INVISIBLE);
                isRotate = false;
                complete(bitmap);
            }
        });
    }

    private void getData() {
        // Cleared first so a reload does not duplicate entries.
        listShow.clear();
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Queries the device media through MediaLoader with type argument 1, off the main
                // thread.
                emitter.onNext(MediaLoader.loadMedia(mContext, 1));
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                if (selectMediaEntities.size() > 0) {
                    for (SelectMediaEntity selectMediaEntity : selectMediaEntities) {
                        listShow.add(new ItemPairBean(selectMediaEntity.getPath(), selectMediaEntity.getMediaName(), false));
                    }
                }
                // An empty query result leaves the adapter as it was instead of setting an empty
                // list.
                if (listShow.size() > 0) {
                    albumAdapter.setList(listShow);
                }
            }
        });
    }

    private void getUri(Bitmap bitmap) {
        // Blocks printing until the new file's Uri exists, so the start button cannot print a
        // stale or null Uri.
        mDataBinding.ivPrintAlbumStart.setEnabled(false);
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                //保存图片
                String printAlbumPicPath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                ImageUtils.save(bitmap, printAlbumPicPath, Bitmap.CompressFormat.PNG);
                emitter.onNext(printAlbumPicPath);
            }

            @Override
            public void accept(String path) {
                File file = FileUtils.getFileByPath(path);
                // Turns the saved file into a Uri for the print call and then allows printing
                // again.
                picUri = UriUtil.file2Uri(mContext, file);
                mDataBinding.ivPrintAlbumStart.setEnabled(true);
            }
        });
    }

    /**
     * 获取储存权限
     */
    private void getPermission() {
        // Asks for storage access with an explanatory message. Only a grant triggers the gallery
        // load; a denial shows a toast and leaves the album list empty.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.get_storage_permission))
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        getData();
                    }

                    @Override
                    public void onDenied(boolean forever) {
                        ToastUtils.showShort(R.string.no_permission);
                    }
                }).request();
    }
}
