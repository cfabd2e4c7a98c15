// Stand-in for the maker's unserved image-edit library (com.stark.imgedit): shows the picture turned by rotateAngle degrees.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {
    public int rotateAngle;
    private Bitmap bitmap;
    private RectF dstRect = new RectF();

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture and where it shows unturned; a new picture starts at 0 degrees. */
    public void addBitmap(Bitmap bit, RectF imageRect) {
        bitmap = bit;
        dstRect = new RectF(imageRect);
        rotateAngle = 0;
        invalidate();
    }

    public int getRotateAngle() {
        return rotateAngle;
    }

    /** The bounding box, in the picture's pixels, of the picture turned by rotateAngle. */
    public RectF getImageNewRect() {
        return rotated(bitmap.getWidth(), bitmap.getHeight());
    }

    private RectF rotated(float w, float h) {
        double r = Math.toRadians(rotateAngle);
        float c = (float) Math.abs(Math.cos(r)), s = (float) Math.abs(Math.sin(r));
        return new RectF(0, 0, Math.round(w * c + h * s), Math.round(w * s + h * c));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) return;
        RectF box = rotated(dstRect.width(), dstRect.height());
        float scale = Math.min(1f, Math.min(getWidth() / box.width(), getHeight() / box.height()));
        canvas.save();
        canvas.rotate(rotateAngle, dstRect.centerX(), dstRect.centerY());
        canvas.scale(scale, scale, dstRect.centerX(), dstRect.centerY());
        canvas.drawBitmap(bitmap, null, dstRect, null);
        canvas.restore();
    }
}
