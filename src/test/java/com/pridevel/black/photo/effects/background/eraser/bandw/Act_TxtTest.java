/*
 * Robolectric tests of the text sticker screen Act_Txt. A dialog takes the text and shows how many
 * characters remain, colour pickers style the text and its shadow, and Done renders the preview
 * TextView into a bitmap that is handed to the editors through GlobalAppData. The helpers click
 * the real buttons and then read the latest dialog the shadows recorded, so the dialog they read
 * back is the one the click just opened.
 */
package com.pridevel.black.photo.effects.background.eraser.bandw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import app.eraser.ui.style.TextInputDialog;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_TxtTest {

    /**
     * setUp builds a new activity for each test, so the preview text starts at its default "Text".
     */
    private Act_Txt activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Act_Txt.class).setup().get();
    }

    private TextInputDialog openTextDialog(String text) {
        activity.findViewById(R.id.btn_text).performClick();
        TextInputDialog dialog = (TextInputDialog) ShadowDialog.getLatestDialog();
        // Setting the text fires the dialog's watchers, so the remaining-character count is up to
        // date before any assertion.
        dialog.input.setText(text);
        return dialog;
    }

    private void pickOk(int buttonId) {
        activity.findViewById(buttonId).performClick();
        // The latest alert dialog is the colour picker the click opened; idling runs anything its
        // OK handler posted before the assertions.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedTextReachesThePreviewByDoneAndImeDone() {
        TextInputDialog dialog = openTextDialog("Hello");
        // Done copies the typed text to the preview and dismisses the dialog.
        dialog.doneView.performClick();
        assertEquals("Hello", activity.textView.getText().toString());
        assertFalse(dialog.isShowing());

        // The keyboard's Done action on the input has the same effect as the Done view.
        openTextDialog("Hi").input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("Hi", activity.textView.getText().toString());
    }

    @Test
    public void textOverTheLimitWarnsAndKeepsTheDialog() {
        // 66 characters leave a count of 0 in the normal colour, so 66 is the most allowed; one
        // more gives -1 in the warning colour.
        String a66 = new String(new char[66]).replace('\0', 'a');
        TextInputDialog dialog = openTextDialog(a66);
        assertEquals("0", dialog.countView.getText().toString());
        assertEquals(activity.getColor(R.color.colro_string_22), dialog.countView.getCurrentTextColor());

        dialog.input.setText(a66 + "a");
        assertEquals("-1", dialog.countView.getText().toString());
        assertEquals(activity.getColor(R.color.colro_string_23), dialog.countView.getCurrentTextColor());
        // Over the limit, Done shows a toast, keeps the dialog open and leaves the preview at its
        // default text.
        dialog.doneView.performClick();
        assertEquals(activity.getString(R.string.str_string_doubles), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("Text", activity.textView.getText().toString());
    }

    @Test
    public void colourPicksStyleTheTextAndItsShadow() {
        // The pickers open on currentColor, so OK picks it.
        activity.currentColor = Color.RED;
        pickOk(R.id.btn_color);
        assertEquals(Color.RED, activity.textView.getCurrentTextColor());

        activity.currentColor = Color.BLUE;
        pickOk(R.id.btn_shadow);
        assertEquals(Color.BLUE, activity.textView.getShadowColor());
        // The shadow pick also applies the activity's shadowRadius; the delta of 0 demands an
        // exact float match.
        assertEquals(activity.shadowRadius, activity.textView.getShadowRadius(), 0f);
        // Picking a shadow colour leaves the red text colour chosen earlier in place.
        assertEquals(Color.RED, activity.textView.getCurrentTextColor());
    }

    @Test
    public void doneHandsTheTextToTheEditorsAsASticker() {
        // Clearing the flag first makes the check below prove that this click set it.
        GlobalAppData.stickerReady = false;
        activity.findViewById(R.id.btn_done).performClick();

        assertTrue(GlobalAppData.stickerReady);
        assertTrue(activity.isFinishing());
        Bitmap sticker = GlobalAppData.stickerBitmap;
        // The sticker has exactly the preview's laid-out size.
        assertEquals(activity.textView.getWidth(), sticker.getWidth());
        assertEquals(activity.textView.getHeight(), sticker.getHeight());
        int[] pixels = new int[sticker.getWidth() * sticker.getHeight()];
        sticker.getPixels(pixels, 0, sticker.getWidth(), 0, 0, sticker.getWidth(), sticker.getHeight());
        boolean drawn = false;
        // The |= keeps true once any pixel equals Color.WHITE, so one such pixel anywhere in the
        // render is enough.
        for (int pixel : pixels)
            drawn |= pixel == Color.WHITE;
        assertTrue(drawn);
    }
}
