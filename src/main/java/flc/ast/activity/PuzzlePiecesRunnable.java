package flc.ast.activity;

/**
 * Adds the activity's mBmpList to its myPuzzleView. It touches views, so it must run on the UI
 * thread.
 */
public class PuzzlePiecesRunnable implements Runnable {
    public final PrintPuzzleActivity.LoadPiecesTask holder;

    public PuzzlePiecesRunnable(PrintPuzzleActivity.LoadPiecesTask holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.mDataBinding.myPuzzleView.addPieces(holder.activity.mBmpList);
    }
}
