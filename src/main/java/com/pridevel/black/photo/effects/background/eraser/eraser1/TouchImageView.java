package com.pridevel.black.photo.effects.background.eraser.eraser1;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Image view that zooms and pans its image with two fingers (one finger too once setPan(true)).
 * Act_Restore maps touches to bitmap pixels through getCurrentZoom and getTransForm.
 */
public class TouchImageView extends androidx.appcompat.widget.AppCompatImageView {
    public Matrix matrix = new Matrix();
    public boolean pan;
    public float lastX;
    public float lastY;
    public int lastCount;
    public ScaleGestureDetector scaleDetector;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), false);
                return true;
            }
        });
    }

    /**
     * Scales the image by scale around the focus point. With fit true the image is first fitted
     * and centred in the view, and the focus is given as a fraction of the view's size.
     */
    public void scaleImage(float scale, float focusX, float focusY, boolean fit) {
        if (fit) {
            Drawable d = getDrawable();
            float s = Math.min((float) getWidth() / d.getIntrinsicWidth(), (float) getHeight() / d.getIntrinsicHeight());
            matrix.setScale(s, s);
            matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * s) / 2, (getHeight() - d.getIntrinsicHeight() * s) / 2);
            focusX *= getWidth();
            focusY *= getHeight();
        }
        matrix.postScale(scale, scale, focusX, focusY);
        setImageMatrix(matrix);
    }

    public float getCurrentZoom() {
        float[] v = new float[9];
        matrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** The image's translation on screen. */
    public PointF getTransForm() {
        float[] v = new float[9];
        matrix.getValues(v);
        return new PointF(v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y]);
    }

    public void setPan(boolean pan) {
        this.pan = pan;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        int n = event.getPointerCount();
        float x = 0;
        float y = 0;
        for (int i = 0; i < n; i++) {
            x += event.getX(i) / n;
            y += event.getY(i) / n;
        }
        // The centre of the fingers drags the image; a change in finger count only moves the anchor.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && n == lastCount && (n > 1 || pan)) {
            matrix.postTranslate(x - lastX, y - lastY);
            setImageMatrix(matrix);
        }
        lastX = x;
        lastY = y;
        lastCount = n;
        return true;
    }
}
