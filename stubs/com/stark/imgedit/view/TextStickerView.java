// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): a line of text over the picture, moved by dragging while enabled.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TextStickerView extends View {
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text = "";
    private boolean showHelpBox = true;
    private float x = Float.NaN, y, lastX, lastY;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextSize(28 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setTextAlign(Paint.Align.CENTER);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(3);
        boxPaint.setColor(Color.WHITE);
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showHelpBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (Float.isNaN(x)) {
            x = getWidth() / 2f;
            y = getHeight() / 2f;
        }
        canvas.drawText(text, x, y, textPaint);
        if (showHelpBox) {
            Rect r = new Rect();
            textPaint.getTextBounds(text, 0, text.length(), r);
            r.offset((int) x - r.width() / 2, (int) y);
            r.inset(-12, -12);
            canvas.drawRect(r, boxPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!isEnabled()) return false;
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            x += e.getX() - lastX;
            y += e.getY() - lastY;
            invalidate();
        }
        lastX = e.getX();
        lastY = e.getY();
        return true;
    }
}
