/*
 * Tests ReaderNativeAd directly: loadAd with and without a queued fill, the loadFuture it
 * completes, destroy, and renderView in light and dark. loaded() builds a ReaderNativeAd for unit
 * "unit", loads it and idles the main looper so the fill is delivered before rendering. Rendering
 * goes into R.layout.ad_reader and is read back through the NativeAdView's asset views. AdLoader
 * is reset before each test, so a fill never carries over.
 */
package com.gallelio.ad;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.gallelio.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java9.util.concurrent.CompletableFuture;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReaderNativeAdTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AdLoader.reset();
    }

    @Test
    public void loadsOnFillFailsOnNoFillAndRendersPlainViewWithoutAnAd() {
        NativeAd ad = new NativeAd();
        AdLoader.fillNextRequest(ad);
        ReaderNativeAd filled = new ReaderNativeAd("unit", null);
        filled.loadAd(context, null);
        // Loading is asynchronous: the future stays pending until the main looper runs.
        assertFalse(filled.loadFuture().isDone());
        // Work chained on the future sees the ad.
        CompletableFuture<Boolean> loadedWhenDone = filled.loadFuture().thenApply(ok -> filled.isLoaded());
        shadowOf(getMainLooper()).idle();
        // Once the looper has run, the future holds true.
        assertEquals(true, filled.loadFuture().getNow(null));
        assertEquals(true, loadedWhenDone.getNow(null));
        assertTrue(filled.isLoaded());
        // With null extras, no FacebookAdapter extras bundle is put on the request.
        assertNull(filled.adLoader.getLastRequest().getNetworkExtrasBundle(FacebookAdapter.class));
        // destroy destroys the NativeAd and clears the loaded state. Rendering then gives a bare
        // View instead of the ad layout.
        filled.destroy();
        assertTrue(ad.isDestroyed());
        assertFalse(filled.isLoaded());
        assertEquals(View.class, render(filled, false).getClass());

        boolean[] onError = {false};
        // No fill is queued here, so the load fails. The future completes with false, hasError
        // becomes true and the error callback runs.
        ReaderNativeAd unfilled = new ReaderNativeAd("unit", () -> onError[0] = true);
        Bundle extras = new Bundle();
        unfilled.loadAd(context, extras);
        // The same Bundle instance passed to loadAd becomes the request's FacebookAdapter extras.
        assertSame(extras,
                unfilled.adLoader.getLastRequest().getNetworkExtrasBundle(FacebookAdapter.class));
        shadowOf(getMainLooper()).idle();
        assertEquals(false, unfilled.loadFuture().getNow(null));
        assertTrue(unfilled.hasError());
        assertTrue(onError[0]);
        // A failed ad also renders as a bare View.
        assertEquals(View.class, render(unfilled, false).getClass());
    }

    @Test
    public void renderFillsEveryAssetInLightAndDarkAndHidesMissingOnes() {
        // Every asset is set, so the light render can be checked field by field.
        NativeAd ad = new NativeAd();
        ad.setHeadline("Headline");
        ad.setBody("Body");
        ad.setCallToAction("Install");
        ad.setIcon(new NativeAd.Image(new ColorDrawable(Color.RED)));
        ad.setPrice("Free");
        ad.setStore("Store");
        ad.setStarRating(4.5);
        ad.setAdvertiser("Advertiser");
        MediaContent media = new MediaContent(new ColorDrawable(Color.BLUE));
        ad.setMediaContent(media);
        ReaderNativeAd readerAd = loaded(ad);

        NativeAdView light = render(readerAd, false).findViewById(R.id.native_ad_view);
        assertSame(ad, light.getNativeAd());
        assertColors(light, R.color.cardview_light_background, Color.BLACK);
        assertEquals("Headline", text(light.getHeadlineView()));
        assertEquals("Body", text(light.getBodyView()));
        assertEquals("Install", text(light.getCallToActionView()));
        assertEquals("Free", text(light.getPriceView()));
        assertEquals("Store", text(light.getStoreView()));
        assertEquals("Advertiser", text(light.getAdvertiserView()));
        assertEquals(View.VISIBLE, light.getAdvertiserView().getVisibility());
        assertSame(ad.getIcon().getDrawable(), ((ImageView) light.getIconView()).getDrawable());
        assertSame(media, light.getMediaView().getMediaContent());
        // The 4.5 rating reaches the RatingBar as a float, compared with zero tolerance.
        assertEquals(4.5f, ((RatingBar) light.getStarRatingView()).getRating(), 0f);
        assertVisibility(View.VISIBLE, light);

        // Dark mode is checked here only through the card background and the headline colour.
        NativeAdView dark = render(readerAd, true).findViewById(R.id.native_ad_view);
        assertColors(dark, R.color.cardview_dark_background, Color.WHITE);

        // An ad with no assets hides the six optional views with GONE and leaves the advertiser
        // view not visible.
        NativeAdView missing = render(loaded(new NativeAd()), false)
                .findViewById(R.id.native_ad_view);
        assertVisibility(View.GONE, missing);
        assertNotEquals(View.VISIBLE, missing.getAdvertiserView().getVisibility());
    }

    private ReaderNativeAd loaded(NativeAd ad) {
        AdLoader.fillNextRequest(ad);
        ReaderNativeAd readerAd = new ReaderNativeAd("unit", null);
        readerAd.loadAd(context, null);
        shadowOf(getMainLooper()).idle();
        return readerAd;
    }

    // The call-to-action colours are checked through ReaderAdActivity.
    private View render(ReaderNativeAd readerAd, boolean dark) {
        // Only the dark flag varies between calls; the three colours and the layout stay fixed.
        return readerAd.renderView(context, dark, Color.WHITE, Color.WHITE, Color.GREEN,
                R.layout.ad_reader);
    }

    /**
     * card is a colour resource id resolved through the context; headline is a plain colour value.
     */
    private void assertColors(NativeAdView adView, int card, int headline) {
        assertEquals(context.getColor(card), ((CardView) adView.findViewById(R.id.ad_card))
                .getCardBackgroundColor().getDefaultColor());
        assertEquals(headline, ((TextView) adView.getHeadlineView()).getCurrentTextColor());
    }

    /**
     * Covers the six optional asset views. Headline and advertiser are checked separately.
     */
    private static void assertVisibility(int visibility, NativeAdView adView) {
        for (View view : new View[]{adView.getBodyView(), adView.getCallToActionView(),
                adView.getIconView(), adView.getPriceView(), adView.getStoreView(),
                adView.getStarRatingView()}) {
            assertEquals(visibility, view.getVisibility());
        }
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
