/*
 * Draws touch-tool indicators over its image: after the normal image draw, the current mode
 * selects rings around the touch point, shifted up by offsetY. mode, touchX, touchY, brushSize,
 * radious and offsetY are public state set by callers. setMODE redraws at once, while changes to
 * the other values show on the next invalidate.
 */
package com.pridevel.black.photo.effects.background.eraser.eraser1;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class BrushImageView extends androidx.appcompat.widget.AppCompatImageView {
    /**
     * Mode codes compared against mode in onDraw. Codes 0 and 6 add nothing to the image, and a
     * value matching none of them, such as 2, draws at most the finger marker.
     */
    public int modeBrush = 1;
    public int modeEraser = 4;
    public int modeCrosshair = 5;
    public int modeOutline = 3;
    public int modeIdle = 0;
    public int modeHidden = 6;
    /**
     * Vertical gap between the finger and the indicator. When it is positive, a marker is also
     * drawn at the finger itself.
     */
    public float offsetY = 0;
    public float touchX = 0;
    public float touchY = 0;
    public float brushSize = 0;

    public float getRadious() {
        return radious;
    }

    /**
     * Radius of the finger marker and of the eraser's filled disc.
     */
    public float radious = 0;
    public int mode = 1;

    public BrushImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (mode == modeIdle || mode == modeHidden) {
            return;
        }

        // A save left over from an earlier draw is restored first, so saves do not build up across
        // frames.
        if (canvas.getSaveCount() > 1) {
            canvas.restore();
        }
        canvas.save();

        // The finger marker is a white outline at radious with a red fill one pixel smaller inside
        // it.
        if (offsetY > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.WHITE);
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1);
            canvas.drawCircle(touchX, touchY, radious, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.RED);
            canvas.drawCircle(touchX, touchY, radious - 1, paint);

        }
        Paint paint1 = new Paint();
        paint1.setColor(Color.RED);
        paint1.setStyle(Paint.Style.STROKE);
        paint1.setStrokeWidth(2);
        paint1.setAntiAlias(true);


        if (mode == modeBrush || mode == modeOutline) {
            // A red ring at the brush size, followed by the shared white ring at brushSize + 2
            // drawn after the branches. Example: brushSize 30, touch (200, 500) and offsetY 100
            // give rings of 30 and 32 centred on (200, 400).
            canvas.drawCircle(touchX, touchY - offsetY, brushSize, paint1);
            paint1.setColor(Color.WHITE);
            paint1.setStrokeWidth(2);

        } else if (mode == modeEraser) {
            paint1.setColor(Color.RED);
            paint1.setStyle(Paint.Style.STROKE);
            paint1.setColor(Color.RED);
            // Alpha 30 makes both the filled disc and the brushSize ring faint. The later
            // setColor(WHITE) restores full alpha for the outer ring.
            paint1.setAlpha(30);
            paint1.setStyle(Paint.Style.FILL);
            canvas.drawCircle(touchX, touchY - offsetY, radious, paint1);
            paint1.setStrokeWidth(2);
            paint1.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(touchX, touchY - offsetY, brushSize, paint1);
            paint1.setColor(Color.WHITE);
        } else {
            // The crosshair is drawn as rings of 70 and 20 with a one-pixel dot at the centre.
            // This branch returns before the white ring, as does any unmatched mode.
            if (mode == modeCrosshair) {
                paint1.setColor(Color.RED);
                paint1.setStyle(Paint.Style.STROKE);
                paint1.setStrokeWidth(8);
                canvas.drawCircle(touchX, touchY - offsetY, 70, paint1);
                paint1.setStrokeWidth(1);
                canvas.drawCircle(touchX, touchY - offsetY, 20, paint1);
                paint1.setColor(Color.RED);
                paint1.setStyle(Paint.Style.FILL);
                canvas.drawCircle(touchX, touchY - offsetY, 1, paint1);
            }
            return;

        }
        canvas.drawCircle(touchX, touchY - offsetY, brushSize + 2, paint1);
    }

    /**
     * Does not invalidate, so the new size appears on the next redraw.
     */
    public void setBrushSize(float size) {
        this.brushSize = size;
    }

    public void setMODE(int mode) {
        this.mode = mode;
        invalidate();
    }
}
