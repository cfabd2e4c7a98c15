/*
 * Keeps final references to a layout's container, two image views, a PuzzleView and a
 * StkRecycleView, assigned once by the constructor. ActivityPrintPuzzleBindingImpl supplies them
 * from its slot array, and ViewDataBinding receives the root and local field count.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Puzzle screen binding: the puzzle, its layout list and the print button.
 */
public abstract class ActivityPrintPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivPrintPuzzleBack;

  @NonNull
  public final ImageView ivPrintPuzzleStart;

  @NonNull
  public final PuzzleView myPuzzleView;

  @NonNull
  public final StkRecycleView rvPrintPuzzleList;

  public ActivityPrintPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivPrintPuzzleBack, ImageView ivPrintPuzzleStart, PuzzleView myPuzzleView, StkRecycleView rvPrintPuzzleList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivPrintPuzzleBack = ivPrintPuzzleBack;
    this.ivPrintPuzzleStart = ivPrintPuzzleStart;
    this.myPuzzleView = myPuzzleView;
    this.rvPrintPuzzleList = rvPrintPuzzleList;
  }
}
