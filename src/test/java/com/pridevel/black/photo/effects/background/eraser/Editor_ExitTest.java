/*
 * Robolectric test of the exit prompt: No starts Act_Home and finishes, while Yes finishes without
 * starting anything, each checked on its own freshly built activity so the started-intent lists
 * don't mix.
 */
package com.pridevel.black.photo.effects.background.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Editor_ExitTest {

    @Test
    public void yesEndsTheAppNoReturnsHome() {
        Editor_Exit no = Robolectric.buildActivity(Editor_Exit.class).setup().get();
        no.findViewById(R.id.btnNo).performClick();
        assertEquals(Act_Home.class.getName(), shadowOf(no).getNextStartedActivity().getComponent().getClassName());
        assertTrue(no.isFinishing());

        Editor_Exit yes = Robolectric.buildActivity(Editor_Exit.class).setup().get();
        yes.findViewById(R.id.btnYes).performClick();
        // Null means Yes closed the prompt without opening another screen.
        assertNull(shadowOf(yes).getNextStartedActivity());
        assertTrue(yes.isFinishing());
    }
}
