/*
 * Re-applies the most recently undone canvas state. It pops the redo stack, moves that bitmap back
 * onto the undo stack and repaints the canvas with it. Afterward it runs the pixel pass that
 * matches the current brush mode and refreshes the undo and redo buttons.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class RedoClickListener implements View.OnClickListener
{
    public final Act_Restore activity;

    @Override
    public void onClick(View view)
    {
        if (activity.redoStack.size() > 0) {
            // The canvas is cleared first because drawBitmap blends over existing pixels. Without
            // the clear, transparent areas of the saved state would show earlier content.
            activity.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            Bitmap bitmap = activity.redoStack.pop();
            activity.undoStack.push(bitmap);
            activity.canvas.drawBitmap(bitmap, 0, 0, null);
        }

        // This mode check and the button refresh run even when the redo stack was empty.
        if (activity.brushMode == activity.patternMode) {
            activity.restoreTransparentPixels();

        } else {
            activity.clearMatchingPixels();
        }

        activity.updateUndoRedoButtons();
    }

    public RedoClickListener(Act_Restore activity)
    {
        this.activity = activity;
    }
}
