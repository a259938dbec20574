/*
 * Checks ReaderAdActivity against an ad loaded into the shared AdManager. The test covers the page
 * colours taken from the saved reader_config preferences, and the three-second countdown that
 * gates tap and Back. It also covers closing at once when there is no ad. loadAd queues a
 * NativeAd, asks the manager to load it and idles the looper, so the ad is ready before start
 * builds the activity.
 */
package com.gallelio.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.gallelio.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ReaderAdActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void releaseAd() {
        AdLoader.reset();
        AdManager.get().releaseNativeAd();
    }

    @Test
    public void showsTheAdInTheSavedPageColoursDarkAndLight() {
        SharedPreferences page = context.getSharedPreferences("reader_config", Context.MODE_PRIVATE);
        // A dark saved background (0xFF202020) gives a black page, white unlock text and a
        // white-on-black call-to-action button.
        page.edit().putInt("background_color", 0xFF202020).commit();
        NativeAd ad = loadAd();
        ReaderAdActivity dark = start().get();
        assertSame(ad, adView(dark).getNativeAd());
        assertColors(dark, Color.BLACK, Color.WHITE, Color.BLACK, Color.WHITE);

        // Once the saved colour is cleared, the light palette applies, checked by its exact colour
        // values.
        page.edit().clear().commit();
        assertColors(start().get(), Color.WHITE, 0xFFFF6666, Color.WHITE, 0xFF228B22);
    }

    @Test
    public void tapAndBackCloseOnlyOnceTheCountdownIsAtZero() {
        loadAd();
        ReaderAdActivity tapped = start().get();
        // The countdown starts at 3 s. A tap during it is ignored, and Back is consumed: it
        // returns true without finishing.
        assertEquals("Continue reading in 3 s", tapped.binding.tvUnlock.getText().toString());
        tapped.binding.tvUnlock.performClick();
        assertTrue(back(tapped));
        // After 2 s the label reads 1 s and a tap still does nothing. At 3 s the label switches to
        // the continue_read string, and a tap then finishes the activity.
        idleFor(2000);
        assertEquals("Continue reading in 1 s", tapped.binding.tvUnlock.getText().toString());
        tapped.binding.tvUnlock.performClick();
        assertFalse(tapped.isFinishing());
        idleFor(1000);
        assertEquals(context.getString(R.string.continue_read),
                tapped.binding.tvUnlock.getText().toString());
        tapped.binding.tvUnlock.performClick();
        assertTrue(tapped.isFinishing());

        // Back follows the same rule: it is ignored before 3 s and finishes the activity after.
        ReaderAdActivity backed = start().get();
        back(backed);
        assertFalse(backed.isFinishing());
        idleFor(3000);
        back(backed);
        assertTrue(backed.isFinishing());
    }

    @Test
    public void closesAtOnceWithoutAnAdAndAsksForAFreshAdOnDestroy() {
        // With no ad loaded, the activity finishes during setup.
        assertTrue(start().get().isFinishing());

        NativeAd ad = loadAd();
        ReaderNativeAd shown = AdManager.get().getReaderNativeAd();
        ActivityController<ReaderAdActivity> controller = start();
        // Destroying the activity empties the ad container and destroys the NativeAd. It also
        // leaves the manager loading a new ReaderNativeAd.
        controller.destroy();
        assertEquals(0, controller.get().binding.flAdContainer.getChildCount());
        assertTrue(ad.isDestroyed());
        assertNotSame(shown, AdManager.get().getReaderNativeAd());
        assertTrue(AdManager.get().getReaderNativeAd().adLoader.isLoading());
    }

    private NativeAd loadAd() {
        NativeAd ad = new NativeAd();
        ad.setCallToAction("Install");
        AdLoader.fillNextRequest(ad);
        // Extras are null here. Idling lets the queued fill arrive before any activity is started.
        AdManager.get().loadReaderNativeAd(context, null);
        shadowOf(getMainLooper()).idle();
        return ad;
    }

    private static ActivityController<ReaderAdActivity> start() {
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(ReaderAdActivity.class).setup();
    }

    private static boolean back(ReaderAdActivity activity) {
        // Only the ACTION_DOWN event is sent; the result is whether the activity consumed it.
        return activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    private static void idleFor(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static NativeAdView adView(ReaderAdActivity activity) {
        // The NativeAdView is expected as the container's first child.
        return (NativeAdView) activity.binding.flAdContainer.getChildAt(0);
    }

    /**
     * Compares the page background, the unlock text and the call-to-action button's text and
     * background colours.
     */
    private static void assertColors(ReaderAdActivity activity, int page, int unlockText,
                                     int buttonText, int buttonBackground) {
        assertEquals(page, ((ColorDrawable) activity.binding.clContainer.getBackground()).getColor());
        assertEquals(unlockText, activity.binding.tvUnlock.getCurrentTextColor());
        View button = adView(activity).getCallToActionView();
        assertEquals(buttonText, ((TextView) button).getCurrentTextColor());
        assertEquals(buttonBackground, ((ColorDrawable) button.getBackground()).getColor());
    }
}
