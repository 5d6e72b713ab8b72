/*
 * Steps the canvas back one state. The top of undoStack is treated as the current state: it moves
 * to redoStack, and the canvas is repainted from the new top, or from sourceBitmap when no states
 * remain. The brush-mode pixel pass and the button refresh then run, as in RedoClickListener.
 */
package app.palette;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import com.pridevel.black.photo.effects.background.eraser.eraser1.Act_Restore;

public class UndoClickListener implements View.OnClickListener
{
   public final Act_Restore activity;

   @Override
   public void onClick(View view)
   {
      if (activity.undoStack.size() > 0) {

         activity.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

         Bitmap popped = activity.undoStack.pop();
         activity.redoStack.push(popped);

         if (!activity.undoStack.empty()) {
            // Example: if undo holds [A, B], B goes to redo and A is drawn. Undoing again empties
            // the stack, and sourceBitmap is drawn.
            activity.canvas.drawBitmap(activity.undoStack.peek(), 0, 0, null);
         } else {
            activity.canvas.drawBitmap(activity.sourceBitmap, 0, 0, null);

         }
      }

      if (activity.brushMode == activity.patternMode) {
         activity.restoreTransparentPixels();

      } else {
         activity.clearMatchingPixels();
      }

      activity.updateUndoRedoButtons();
   }

   public UndoClickListener(Act_Restore activity)
   {
      this.activity = activity;
   }
}
