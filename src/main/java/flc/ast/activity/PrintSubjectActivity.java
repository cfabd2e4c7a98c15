/*
 * Builds a printable collage from image paths saved earlier through SPUtil as a list of TitleBean,
 * using each item's text as a file path. initData reads that list and picks a straight layout
 * whose theme depends on the image count. setPic loads the bitmaps in the background, then posts a
 * task to place them. The next button opens ShotActivity to add another image, capped at six, and
 * the start button goes through a pay check before printing a PNG snapshot of the puzzle view.
 * Back, by button or by key, asks for confirmation, and confirming erases the saved list and opens
 * HomeActivity.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.TitleBean;
import flc.ast.databinding.ActivityPrintSubjectBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import kobe.full.connect.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

public class PrintSubjectActivity extends BaseAc<ActivityPrintSubjectBinding> {
    /**
     * Filled in place by setPic, one entry per path in listPath order.
     */
    List<Bitmap> mBmpList = new ArrayList<>();
    private PuzzleLayout puzzleLayout;
    /**
     * Paths taken from the saved items; their count drives the layout, the theme and the six-image
     * cap.
     */
    private List<String> listPath = new ArrayList<>();
    private Dialog myBackDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_print_subject;
    }

    @Override
    public void onBackPressed() {
        // The back key never finishes the screen directly; it always shows the confirm dialog.
        myBackDialog.show();
    }

    @Override
    public void initData() {
        // Reads whatever list was saved under this TypeToken; null or empty leaves the screen with
        // no layout and no pieces.
        List<TitleBean> listObject = SPUtil.getObject(mContext, new TypeToken<List<TitleBean>>() {
        }.getType());
        if (listObject != null && listObject.size() > 0) {
            for (TitleBean titleBean : listObject) {
                listPath.add(titleBean.text);
            }
            // setPic only starts the background load; the layout below is set in this same call.
            setPic();
            // Type 1, the straight family, with a theme chosen by getThemeid.
            puzzleLayout = PuzzleUtils.getPuzzleLayout(1, listPath.size(), getThemeid());
            mDataBinding.myPuzzleView.setPuzzleLayout(puzzleLayout);
        }

    }

    /**
     * Maps the image count to a theme index: 1 or 2 give 0, 3 or 4 give 6, 5 gives 15, and 0 or 6
     * and more fall back to 0; for example 4 images give theme 6.
     */
    private int getThemeid() {
        int theme;
        if (listPath.size() == 1 || listPath.size() == 2) {
            theme = 0;
        } else if (listPath.size() == 3 || listPath.size() == 4) {
            theme = 6;
        } else if (listPath.size() == 5) {
            theme = 15;
        } else {
            theme = 0;
        }
        return theme;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPrintSubBack.setOnClickListener(this);
        mDataBinding.ivPrintSubNext.setOnClickListener(this);
        // Start goes to the pay check, not straight to startPrint.
        mDataBinding.ivPrintSubStart.setOnClickListener(this::payToPrintSubject);
        backDialog();
    }

    private void payToPrintSubject(View view) {
        // Same "TAG_PRINT" tag and count of 3 as the other print screens here; the result goes to
        // onPrintSubjectChoice.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, isSuccess -> onPrintSubjectChoice(isSuccess));
    }

    private void onPrintSubjectChoice(boolean isSuccess) {
        if (isSuccess) {
            startPrint();
        } else {
            // A failed check hands the start button to onClick instead of printing.
            onClick(mDataBinding.ivPrintSubStart);
        }
    }

    private void backDialog() {
        myBackDialog = new Dialog(mContext, R.style.DialogStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_back, null);
        myBackDialog.setContentView(dialogView);
        // Unlike the record screen's dialogs, this one closes on the back key or an outside tap,
        // which just leaves the user on this screen.
        myBackDialog.setCancelable(true);
        Window window = myBackDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics windowMetrics = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = windowMetrics.widthPixels;
        window.setAttributes(lp);
        TextView tvDialogBackCancel = dialogView.findViewById(R.id.tvDialogBackCancel);
        TextView tvDialogBackRight = dialogView.findViewById(R.id.tvDialogBackRight);
        tvDialogBackCancel.setOnClickListener(this);
        tvDialogBackRight.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPrintSubBack:
                myBackDialog.show();
                break;
            case R.id.ivPrintSubNext:
                // Six is the limit; at that count a toast is shown and no new capture screen is
                // opened.
                if (listPath.size() == 6) {
                    ToastUtils.showShort(R.string.splice_up_to_6_pieces_of_material);
                    return;
                }
                startActivity(ShotActivity.class);
                break;
            case R.id.ivPrintSubStart:
                startPrint();
                break;
            case R.id.tvDialogBackCancel:
                myBackDialog.dismiss();
                break;
            case R.id.tvDialogBackRight:
                // Saving the emptied list means a later initData finds nothing to load.
                listPath.clear();
                SPUtil.putObject(mContext, listPath, new TypeToken<List<TitleBean>>() {
                }.getType());
                myBackDialog.dismiss();
                startActivity(HomeActivity.class);
                break;
        }
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image is requested at half of DensityUtil's width and height.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                for (String path : listPath) {
                    Bitmap bitmap = getScaleBitmap(path, width, height);
                    // Appends to the existing list, so pieces line up with listPath by index; a
                    // null from getScaleBitmap is added too.
                    mBmpList.add(bitmap);
                }
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Placement is queued on the puzzle view with View.post rather than done inline.
                mDataBinding.myPuzzleView.post(new PrintSubjectPiecesRunnable(new LoadPiecesTask(PrintSubjectActivity.this)));
            }
        });
    }

    /**
     * Blocks on Glide, so it runs only from the background callback; on failure the file is
     * decoded and stretched to exactly rWidth by rHeight; a file that does not decode gives null,
     * an empty piece.
     */
    private Bitmap getScaleBitmap(String filePath, int rWidth, int rHeight) {
        try {
            return Glide.with(PrintSubjectActivity.this)
                    .asBitmap()
                    .load(filePath)
                    .submit(rWidth, rHeight)
                    .get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Bitmap srcBmp = BitmapFactory.decodeFile(filePath);
        if (srcBmp == null) return null;
        return Bitmap.createScaledBitmap(srcBmp, rWidth, rHeight, true);
    }

    private void startPrint() {
        // Shown now and dismissed in accept once the PNG is saved.
        showDialog(getString(R.string.load_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // A new PNG path under "/MyTemporary" is generated for each print.
                String filePath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                // Snapshot of the puzzle view as drawn; this is what gets printed.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.myPuzzleView);
                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();
                File file = FileUtils.getFileByPath(filePath);
                Uri docUri = UriUtil.file2Uri(mContext, file);
                // The file's name goes to the printer with its content Uri.
                Printer.printBitmap(PrintSubjectActivity.this, FileUtils.getFileName(filePath), docUri);
            }
        });
    }

    /**
     * Holds only the activity reference for the posted pieces runnable.
     */
    static class LoadPiecesTask {
        final PrintSubjectActivity activity;

        LoadPiecesTask(PrintSubjectActivity activity) {
            this.activity = activity;
        }
    }
}
