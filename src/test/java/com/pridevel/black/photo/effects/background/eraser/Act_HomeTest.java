/*
 * Robolectric tests of Act_Home. They cover the entries' permission gate and the screens and edit
 * modes the entries set, back leading to Editor_Exit when online and to a confirm dialog when
 * offline, and the promo grid filled from a list served by a local HTTP server. Each test gets its
 * activity through home(), which runs background work inline and drains the main looper first.
 */
package com.pridevel.black.photo.effects.background.eraser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.collage.view.GlobalAppData;
import com.pridevel.black.photo.effects.background.eraser.gallery.Album1;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Act_HomeTest {

    @After
    public void clearBase() {
        // StringCodec.decode reads this property, so clearing it keeps one test's served base from
        // reaching later tests.
        System.clearProperty("promo.base");
    }

    private static Act_Home home() {
        // AsyncTask work runs on the calling thread, and idling the main looper then delivers
        // posted results, so the grid and dialogs are ready before any assert.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Act_Home home = Robolectric.buildActivity(Act_Home.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static void assertStarted(Act_Home home, Class<?> screen) {
        // Each call consumes the next started activity, so consecutive checks read successive
        // starts.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void entriesAskPermissionThenSetModeAndOpenTheirScreen() {
        Act_Home home = home();
        home.findViewById(R.id.rel_bw).performClick();
        // Without grants, the tap asks for both permissions and shows a toast instead of opening
        // anything.
        assertEquals(2, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        assertEquals("Please give permission first...", ShadowToast.getTextOfLatestToast());
        Act_StartTest.assertOnlyAsked(home);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Act_Start.PERMISSIONS);
        home.findViewById(R.id.rel_bw).performClick();
        // Each entry sets the mode Album1 reads before starting it: rel_bw sets 2 and rel_cut sets
        // 1.
        assertEquals(2, GlobalAppData.editMode);
        assertStarted(home, Album1.class);
        home.findViewById(R.id.rel_cut).performClick();
        assertEquals(1, GlobalAppData.editMode);
        assertStarted(home, Album1.class);
        home.findViewById(R.id.rel_creation).performClick();
        assertStarted(home, Act_Creation.class);
    }

    @Test
    public void backOnlineOpensExitOfflineAsksAndYesFinishes() {
        Act_Home online = home();
        online.onBackPressed();
        assertStarted(online, Editor_Exit.class);
        assertTrue(online.isFinishing());

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, isNetworkAvailable is false, which hides the promo grid and
        // makes back ask before finishing.
        shadowOf(manager).setActiveNetworkInfo(null);
        Act_Home offline = home();
        assertEquals(View.GONE, offline.findViewById(R.id.gvAds).getVisibility());
        offline.onBackPressed();
        assertNull(shadowOf(offline).getNextStartedActivity());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void promoGridFillsFromTheServedListAndOpensTheStore() throws Exception {
        // Baseline: without promo.base, the grid shows no entries.
        assertEquals(0, home().adsGridView.getAdapter().getCount());

        // Port 0 lets the system pick a free port, which is read back to build the base address.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        byte[] list = ("{\"Applications\":[{\"Icon\":\"" + base + "i.png\",\"Package\":\"a.b\"},"
                + "{\"Icon\":\"" + base + "i.png\",\"Package\":\"c.d\"}]}").getBytes("UTF-8");
        // Act_Home must request this path under the base, since the grid fills only if the request
        // reaches this handler.
        server.createContext("/json_ads/ads_txt1.json", exchange -> {
            exchange.sendResponseHeaders(200, list.length);
            exchange.getResponseBody().write(list);
            exchange.close();
        });
        server.start();
        // The property is set before the activity is built, because StringCodec.decode returns it
        // as the base.
        System.setProperty("promo.base", base);
        try {
            Act_Home home = home();
            GridView grid = home.adsGridView;
            assertEquals(2, grid.getAdapter().getCount());
            // Position 1 must open c.d, the second Package, which shows that icons and packages
            // stay aligned by index.
            grid.getAdapter().getView(1, null, grid).performClick();
            Intent store = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=c.d", store.getDataString());
        } finally {
            // The server is stopped even when an assert fails, which releases the port.
            server.stop(0);
        }
    }
}
