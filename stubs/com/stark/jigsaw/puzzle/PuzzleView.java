// Stand-in for the maker's unserved jigsaw library (com.stark.jigsaw): draws the pieces into the layout's areas.
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {
    private PuzzleLayout puzzleLayout;
    private final List<Bitmap> pieces = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** A new layout starts empty; addPieces fills its areas in order. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        puzzleLayout = layout;
        pieces.clear();
        invalidate();
    }

    public void addPieces(List<Bitmap> bitmaps) {
        pieces.addAll(bitmaps);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (puzzleLayout == null) return;
        RectF bounds = new RectF();
        for (int i = 0; i < puzzleLayout.getAreaCount(); i++) {
            Path area = puzzleLayout.getArea(i, getWidth(), getHeight());
            Bitmap piece = i < pieces.size() ? pieces.get(i) : null;
            if (piece == null) {
                paint.setColor(Color.LTGRAY);
                canvas.drawPath(area, paint);
            } else {
                // centre-crop the piece over the area's bounds, clipped to the area
                area.computeBounds(bounds, true);
                float scale = Math.max(bounds.width() / piece.getWidth(), bounds.height() / piece.getHeight());
                canvas.save();
                canvas.clipPath(area);
                canvas.translate(bounds.centerX() - piece.getWidth() * scale / 2, bounds.centerY() - piece.getHeight() * scale / 2);
                canvas.scale(scale, scale);
                canvas.drawBitmap(piece, 0, 0, paint);
                canvas.restore();
            }
            canvas.drawPath(area, linePaint);
        }
    }
}
