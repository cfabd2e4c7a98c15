/*
 * Carries final references to a layout's container, three image views and a PuzzleView, set once
 * by the constructor; the root and local field count pass through to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPrintSubjectBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivPrintSubBack;
    @NonNull
    public final ImageView ivPrintSubNext;
    @NonNull
    public final ImageView ivPrintSubStart;
    @NonNull
    public final PuzzleView myPuzzleView;

    public ActivityPrintSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRelativeLayout container, ImageView ivPrintSubBack, ImageView ivPrintSubNext, ImageView ivPrintSubStart, PuzzleView myPuzzleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivPrintSubBack = ivPrintSubBack;
        this.ivPrintSubNext = ivPrintSubNext;
        this.ivPrintSubStart = ivPrintSubStart;
        this.myPuzzleView = myPuzzleView;
    }
}
