/*
 * Detects single taps on RecyclerView rows without consuming the touches. Each intercepted event
 * is hit-tested against the children and fed to a GestureDetector whose single-tap-up hook returns
 * true. On a tap, the row view and its adapter position go to OnItemClickListener. Returning false
 * keeps scrolling and child clicks working.
 */
package app.eraser.ui.style;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple recycler view touch listener that supports single tap.
 */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public GestureDetector detector;
    public OnItemClickListener listener;

    public RecyclerTouchListener(Context context, OnItemClickListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapUp(MotionEvent motionEvent) {
                        return true;
                    }

                });
    }

    @Override
    public boolean onInterceptTouchEvent
            (RecyclerView view, MotionEvent motionEvent) {
        float x = motionEvent.getX();
        float y = motionEvent.getY();

        View v = null;

        // Topmost child under the touch point, if any
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            // Walking from the last child down picks the child drawn on top. Translation is added
            // so a moved row is hit where it appears: for example, with left 0, right 100 and
            // translationX 20, x from 20 to 120 hits.
            View child = view.getChildAt(i);
            float tx = child.getTranslationX();
            float ty = child.getTranslationY();

            if (x >= tx + child.getLeft() && x <= tx + child.getRight()
                    && y >= ty + child.getTop() && y <= ty + child.getBottom()) {
                v = child;
                break;
            }
        }

        // The detector only sees events that land on a child while a listener is set. The position
        // is -1 when the view has no holder.
        if (v != null && listener != null && detector.onTouchEvent(motionEvent))
            listener.onItemClick(v, view.getChildViewHolder(v) != null ? view.getChildViewHolder(v).getAdapterPosition() : -1);
        return false;
    }


    @Override
    public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {}

    /**
     * Callback for single taps on a child view.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
