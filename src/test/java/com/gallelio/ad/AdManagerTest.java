/*
 * Drives AdManager's ad-break timing on Robolectric's paused main looper. Each test loads an ad
 * through AdLoader, moves the clock on with idleFor and counts turns through handleNativeAd. It
 * then checks the HUD dialog and whether ReaderAdActivity was started from the reader activity.
 */
package com.gallelio.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.View;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

// Instrumented, AdManager's System.currentTimeMillis() reads SystemClock.uptimeMillis(), the paused
// clock that idleFor advances.
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.gallelio.ad")
public class AdManagerTest {

    private final AdManager manager = AdManager.get();
    private final Activity reader = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Runs both before and after each test, so no ad, HUD or AdLoader state from one test reaches
     * the next.
     */
    @Before
    @After
    public void releaseAd() {
        AdLoader.reset();
        manager.releaseNativeAd();
    }

    @Test
    public void firstAdComesAfterThirtySecondsAndFiveTurnsWithTheHudThenTheAdScreen() {
        AdLoader.fillNextRequest(new NativeAd());
        manager.initNativeAd(reader);
        // Thirty seconds pass first, so all five turns here come after that.
        idleFor(30000);
        turns(4);
        assertNull(ShadowDialog.getLatestDialog());

        // The fifth turn opens the HUD, which carries the ad-time label.
        turns(1);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        ArrayList<View> label = new ArrayList<>();
        hud.getWindow().getDecorView().findViewsWithText(label, "It is ad time now ...",
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, label.size());
        // The HUD stays up for 1500 ms. At 1499 ms nothing has been started; at 1500 ms the HUD is
        // dismissed and ReaderAdActivity is launched from reader.
        idleFor(1499);
        assertNull(shadowOf(reader).getNextStartedActivity());
        idleFor(1);
        assertFalse(hud.isShowing());
        assertEquals(ReaderAdActivity.class.getName(),
                shadowOf(reader).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void thirtySecondsBeforeTheFirstAdThenSixtyAfterEachAd() {
        AdLoader.fillNextRequest(new NativeAd());
        manager.initNativeAd(reader);
        // Turns taken before 30 s still count. With five already done, the sixth turn at 29999 ms
        // shows nothing and the seventh at 30000 ms shows the HUD.
        turns(5);
        idleFor(29999);
        turns(1);
        assertNull(ShadowDialog.getLatestDialog());
        idleFor(1);
        // Read just before the turn that shows the HUD, so the next break is timed 60 s from this
        // point.
        long shownAt = SystemClock.uptimeMillis();
        turns(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(1500);

        turns(5);
        // Showing the HUD moved the clock on by a few frames.
        idleFor(shownAt + 59999 - SystemClock.uptimeMillis());
        // At shownAt + 59999 the latest dialog is still the dismissed one. One more millisecond,
        // and the next turn shows a new HUD.
        turns(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        idleFor(1);
        turns(1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void failedAdGivesNoBreakButANewLoadAndReleaseDropsHudAndAd() {
        // No fill is queued, so by 30 s the load has failed.
        manager.initNativeAd(reader);
        idleFor(30000);
        ReaderNativeAd failed = manager.getReaderNativeAd();
        assertTrue(failed.hasError());

        NativeAd ad = new NativeAd();
        AdLoader.fillNextRequest(ad);
        // Five turns with a failed ad give no HUD. They do replace the failed ad with a new
        // ReaderNativeAd, which takes this fill once the looper runs.
        turns(5);
        assertNull(ShadowDialog.getLatestDialog());
        assertNotSame(failed, manager.getReaderNativeAd());
        shadowOf(getMainLooper()).idle();
        // With the new ad loaded, the sixth turn shows the HUD.
        turns(1);
        Dialog hud = ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());

        // Releasing dismisses the HUD, drops the manager's ad and destroys the NativeAd.
        manager.releaseNativeAd();
        assertFalse(hud.isShowing());
        assertNull(manager.getReaderNativeAd());
        assertTrue(ad.isDestroyed());
    }

    private void turns(int count) {
        for (int i = 0; i < count; i++) {
            manager.handleNativeAd(reader, 0);
        }
    }

    /**
     * Moves the paused main looper's clock on and runs every task that falls due in that span.
     */
    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
