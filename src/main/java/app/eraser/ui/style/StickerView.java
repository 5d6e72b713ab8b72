package app.eraser.ui.style;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A movable image on the editors' sticker layer. While in edit it draws a frame with a delete
 * control (top left) and a resize-and-rotate handle (bottom right).
 */
public class StickerView extends View {

    public Bitmap bitmap;
    public Matrix matrix = new Matrix();
    public boolean placed;
    public boolean inEdit;
    /** 0 idle, 1 moving, 2 scaling and rotating. */
    public int mode;
    public float lastX;
    public float lastY;
    public float radius = getResources().getDisplayMetrics().density * 12;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public OperationListener listener;

    public StickerView(Context context) {
        super(context);
        paint.setStrokeWidth(radius / 6);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setImageResource(int resId) {
        setImageBitmap(BitmapFactory.decodeResource(getResources(), resId));
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The bitmap's corners on the view: top left, top right, bottom right, bottom left. */
    public float[] corners() {
        float[] p = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(p);
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!placed) {
            // Centred, its longer side half the view's shorter side.
            float scale = Math.min(getWidth(), getHeight()) / 2f / Math.max(bitmap.getWidth(), bitmap.getHeight());
            matrix.setScale(scale, scale);
            matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
            placed = true;
        }
        canvas.drawBitmap(bitmap, matrix, null);
        if (inEdit) {
            float[] p = corners();
            paint.setColor(Color.WHITE);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(p[i], p[i + 1], p[(i + 2) % 8], p[(i + 3) % 8], paint);
            }
            paint.setColor(Color.RED);
            canvas.drawCircle(p[0], p[1], radius, paint);
            paint.setColor(Color.BLUE);
            canvas.drawCircle(p[4], p[5], radius, paint);
            paint.setColor(Color.WHITE);
            float r = radius / 2;
            canvas.drawLine(p[0] - r, p[1] - r, p[0] + r, p[1] + r, paint);
            canvas.drawLine(p[0] - r, p[1] + r, p[0] + r, p[1] - r, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float[] p = corners();
                if (inEdit && Math.hypot(x - p[0], y - p[1]) <= radius) {
                    listener.onDelete();
                    return true;
                }
                if (inEdit && Math.hypot(x - p[4], y - p[5]) <= radius) {
                    mode = 2;
                } else {
                    // Map the touch back onto the bitmap to tell whether it hit the image.
                    Matrix inverse = new Matrix();
                    matrix.invert(inverse);
                    float[] q = {x, y};
                    inverse.mapPoints(q);
                    if (q[0] < 0 || q[1] < 0 || q[0] > bitmap.getWidth() || q[1] > bitmap.getHeight()) {
                        return false;
                    }
                    mode = 1;
                    listener.onTouchDown(this);
                    listener.onSelected(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    // Scale and turn about the image's centre by how the handle moved around it.
                    float[] c = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
                    matrix.mapPoints(c);
                    float scale = (float) (Math.hypot(x - c[0], y - c[1]) / Math.hypot(lastX - c[0], lastY - c[1]));
                    double angle = Math.atan2(y - c[1], x - c[0]) - Math.atan2(lastY - c[1], lastX - c[0]);
                    matrix.postScale(scale, scale, c[0], c[1]);
                    matrix.postRotate((float) Math.toDegrees(angle), c[0], c[1]);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = 0;
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    /**
     * Tells the editor what happened to this sticker.
     */
    public interface OperationListener {
        /** A touch on the image: it becomes the selected sticker. */
        void onSelected(StickerView stickerView);

        void onTouchDown(StickerView stickerView);

        /** The delete control was tapped. */
        void onDelete();
    }
}
