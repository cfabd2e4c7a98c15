// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): a crop rectangle over the picture, dragged by its edges or moved whole.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touch = 24 * getResources().getDisplayMetrics().density;
    private RectF bounds = new RectF();
    private RectF cropRect = new RectF();
    private boolean left, top, right, bottom, move;
    private float lastX, lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the picture's rect; the crop starts as all of it and stays inside it. */
    public void setCropRect(RectF rect) {
        bounds = new RectF(rect);
        cropRect = new RectF(rect);
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(cropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), cropRect.top, paint);
        canvas.drawRect(0, cropRect.bottom, getWidth(), getHeight(), paint);
        canvas.drawRect(0, cropRect.top, cropRect.left, cropRect.bottom, paint);
        canvas.drawRect(cropRect.right, cropRect.top, getWidth(), cropRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.WHITE);
        canvas.drawRect(cropRect, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float x = e.getX(), y = e.getY();
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean inY = y > cropRect.top - touch && y < cropRect.bottom + touch;
            boolean inX = x > cropRect.left - touch && x < cropRect.right + touch;
            left = inY && Math.abs(x - cropRect.left) < touch;
            right = inY && !left && Math.abs(x - cropRect.right) < touch;
            top = inX && Math.abs(y - cropRect.top) < touch;
            bottom = inX && !top && Math.abs(y - cropRect.bottom) < touch;
            move = !(left || right || top || bottom) && cropRect.contains(x, y);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX, dy = y - lastY, min = 2 * touch;
            if (move) {
                dx = Math.max(bounds.left - cropRect.left, Math.min(bounds.right - cropRect.right, dx));
                dy = Math.max(bounds.top - cropRect.top, Math.min(bounds.bottom - cropRect.bottom, dy));
                cropRect.offset(dx, dy);
            }
            if (left) cropRect.left = Math.max(bounds.left, Math.min(cropRect.right - min, cropRect.left + dx));
            if (right) cropRect.right = Math.min(bounds.right, Math.max(cropRect.left + min, cropRect.right + dx));
            if (top) cropRect.top = Math.max(bounds.top, Math.min(cropRect.bottom - min, cropRect.top + dy));
            if (bottom) cropRect.bottom = Math.min(bounds.bottom, Math.max(cropRect.top + min, cropRect.bottom + dy));
            invalidate();
        }
        lastX = x;
        lastY = y;
        return left || right || top || bottom || move;
    }
}
