/*
 * Lays out a set of images, received as a list of file paths, in a jigsaw-style puzzle view and
 * prints the result. initData reads the paths, fills a horizontal strip with layouts that fit that
 * image count and sets a starting layout. setPic then decodes the images off the main thread into
 * mBmpList and posts a task to place them. Picking a layout in the strip rebuilds the puzzle
 * through applyPuzzleLayout and re-adds the same bitmaps. The start button first goes through a
 * pay check; on success startPrint renders the puzzle view to a PNG file and hands its Uri to the
 * printer.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.stark.jigsaw.puzzle.PuzzleLayout;
import com.stark.jigsaw.puzzle.PuzzleUtils;
import com.stark.jigsaw.puzzle.adapter.PuzzleLayoutAdapter;
import com.stark.jigsaw.puzzle.template.slant.NumberSlantLayout;
import com.stark.jigsaw.puzzle.template.straight.NumberStraightLayout;
import com.stark.print.lib.Printer;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPrintPuzzleBinding;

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
import stark.common.basic.utils.UriUtil;

public class PrintPuzzleActivity extends BaseAc<ActivityPrintPuzzleBinding> {

    /**
     * Image file paths from the "picList" extra; its size fixes how many pieces every offered
     * layout has.
     */
    private List<String> listPath;
    private PuzzleLayout puzzleLayout;
    /**
     * Starts as an empty list and is replaced whole once the background load ends, so a layout
     * picked before then gets no pieces.
     */
    List<Bitmap> mBmpList = new ArrayList<>();

    @Override
    public int onCreate() {
        return R.layout.activity_print_puzzle;
    }


    @Override
    public void initData() {
        // The "picList" extra is required, since every later step reads listPath.size().
        listPath = (List<String>) getIntent().getSerializableExtra("picList");

        mDataBinding.rvPrintPuzzleList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        PuzzleLayoutAdapter layoutAdapter = new PuzzleLayoutAdapter(getPuzzleItemLayoutId());
        // Only layouts built for exactly listPath.size() pieces are offered.
        layoutAdapter.setListDatas(PuzzleUtils.getPuzzleLayouts(listPath.size()));
        layoutAdapter.setListener(this::applyPuzzleLayout);
        mDataBinding.rvPrintPuzzleList.setAdapter(layoutAdapter);
        // A count of 2 or 3 starts on type 0 and any other count on type 1, both with theme 0; for
        // example 4 paths give getPuzzleLayout(1, 4, 0).
        puzzleLayout = PuzzleUtils.getPuzzleLayout(listPath.size() == 2 || listPath.size() == 3 ? 0 : 1, listPath.size(), 0);
        mDataBinding.myPuzzleView.setPuzzleLayout(puzzleLayout);
        setPic();
    }

    @LayoutRes
    public int getPuzzleItemLayoutId() {
        return R.layout.item_jigsaw_puzzle_layout_light;
    }

    /**
     * Called by the adapter when a layout is tapped; it builds a fresh layout of the same class
     * and theme for the current image count instead of reusing the tapped object.
     */
    private void applyPuzzleLayout(PuzzleLayout layout) {
        // type 0 is a slant layout, 1 a straight layout
        int type = 0;
        int theme = 0;
        // A layout of neither class falls through with type 0 and theme 0.
        if (layout instanceof NumberSlantLayout) {
            type = 0;
            theme = ((NumberSlantLayout) layout).getTheme();
        } else if (layout instanceof NumberStraightLayout) {
            type = 1;
            theme = ((NumberStraightLayout) layout).getTheme();
        }
        PuzzleLayout puzzleLayout = PuzzleUtils.getPuzzleLayout(type, listPath.size(), theme);
        mDataBinding.myPuzzleView.setPuzzleLayout(puzzleLayout);
        // Re-adds the bitmaps already held in mBmpList, so nothing is decoded again.
        mDataBinding.myPuzzleView.addPieces(mBmpList);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mDataBinding.ivPrintPuzzleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The start button goes through the pay check, not straight to startPrint.
        mDataBinding.ivPrintPuzzleStart.setOnClickListener(this::payToPrintPuzzle);
    }

    private void setPic() {
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // Each image is requested at half of DensityUtil's width and height, e.g. 540 by
                // 1170 for a 1080 by 2340 reading.
                int width = DensityUtil.getWith(mContext) / 2;
                int height = DensityUtil.getHeight(mContext) / 2;
                // Filled locally and assigned in one step, so mBmpList is never seen half filled.
                List<Bitmap> bitmaps = new ArrayList<>();
                for (String path : listPath) {
                    Bitmap bitmap = getScaleBitmap(path, width, height);
                    bitmaps.add(bitmap);
                }
                mBmpList = bitmaps;
                emitter.onNext(true);
            }

            @Override
            public void accept(Boolean aBoolean) {
                dismissDialog();
                // Placement is queued on the puzzle view with View.post rather than done inline.
                mDataBinding.myPuzzleView.post(new PuzzlePiecesRunnable(new LoadPiecesTask(PrintPuzzleActivity.this)));
            }
        });
    }

    /**
     * Blocks on Glide's future, so it is called only from the background callback. If Glide fails,
     * the file is decoded and stretched to exactly rWidth by rHeight; a file that does not decode
     * gives null, an empty piece.
     */
    private Bitmap getScaleBitmap(String filePath, int rWidth, int rHeight) {
        try {
            return Glide.with(PrintPuzzleActivity.this)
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

    @Override
    public void onClickCallback(View v) {
        // Only the start button's id is acted on; any other click is ignored.
        if (v.getId() == R.id.ivPrintPuzzleStart) {
            startPrint();
        }
    }

    private void payToPrintPuzzle(View view) {
        // Uses the same "TAG_PRINT" tag and count of 3 as the other print screens here; the result
        // arrives in onPrintConfirmed.
        UserSysEventProxy.getInstance().payEventWithFreeNumOfTimes(this, "TAG_PRINT", 3, isSuccess -> onPrintConfirmed(isSuccess));
    }

    private void onPrintConfirmed(boolean isSuccess) {
        if (isSuccess) {
            startPrint();
        } else {
            // A failed check hands the start button to onClick instead of printing.
            onClick(mDataBinding.ivPrintPuzzleStart);
        }
    }

    private void startPrint() {
        // Shown here and dismissed in accept, once the file has been written.
        showDialog(getString(R.string.load_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                // A new PNG path under "/MyTemporary" is generated for each print.
                String filePath = FileUtil.generateFilePath("/MyTemporary", getString(R.string.unit_png));
                // Captures the puzzle as currently drawn, so what prints matches the screen.
                Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.myPuzzleView);
                ImageUtils.save(bitmap, filePath, Bitmap.CompressFormat.PNG);
                emitter.onNext(filePath);
            }

            @Override
            public void accept(String filePath) {
                dismissDialog();
                File file = FileUtils.getFileByPath(filePath);
                Uri docUri = UriUtil.file2Uri(mContext, file);
                // The file name is passed to the printer along with the content Uri.
                Printer.printBitmap(PrintPuzzleActivity.this, FileUtils.getFileName(filePath), docUri);
            }
        });
    }

    /**
     * Carries only the activity reference for the posted pieces runnable; being static, it
     * captures nothing else.
     */
    static class LoadPiecesTask {
        final PrintPuzzleActivity activity;

        LoadPiecesTask(PrintPuzzleActivity activity) {
            this.activity = activity;
        }
    }
}
