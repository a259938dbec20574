/*
 * Wraps one AdMob native ad. loadAd builds an AdLoader and sends a request. On success the
 * callback stores the NativeAd and completes loadFuture with true; on failure it sets hasError,
 * completes the future with false and runs the optional onError. isLoaded and hasError report
 * state under the object lock. renderView inflates a layout and binds the ad's assets into a
 * NativeAdView, and destroy releases the NativeAd. loadFuture is created once, so only the first
 * load outcome is recorded in it.
 */
package com.gallelio.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.gallelio.R;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.xxreader.lib.DocEntry;

import java9.util.concurrent.CompletableFuture;

/**
 * to make the ad more responsive, we need first preload the ad immediately, and
 * then use them when needed. the loading method is designed for Admob, not for the others,
 * at least for now.
 */
public class ReaderNativeAd {

    // for preload
    AdLoader adLoader;
    /**
     * Stays null until the success callback runs, and is null again after destroy; isLoaded and
     * renderView depend on it.
     */
    NativeAd nativeAd;
    /**
     * Completed once: true on success, false on failure. Later completions have no effect.
     */
    CompletableFuture<Boolean> loadFuture = new CompletableFuture<>();
    /**
     * Written under the object lock by the failure callback; AdManager reads it to decide whether
     * to replace this ad.
     */
    boolean hasError = false;
    protected long createTime = System.currentTimeMillis();

    String admobId;
    Runnable onError = null;

    public ReaderNativeAd(String admobId, Runnable onError) {
        this.admobId = admobId;
        this.onError = onError;
    }

    public final long getCreateTime() {
        return this.createTime;
    }

    /**
     * Only builds the loader; loadAd sends the request. The lambda parameter hides the field, so
     * the assignment needs this.
     */
    private void preloadAd(Context context) {
        AdLoader.Builder builder = new AdLoader.Builder(context, admobId);
        // Loads a native ad asynchronously and stores in Future
        adLoader = builder.forNativeAd(nativeAd -> {
            this.nativeAd = nativeAd;
            loadFuture.complete(true);
            DocEntry.doEntry(admobId, nativeAd);
        }).withAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // done
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadError) {
                // Takes the same lock as the synchronized getters, so hasError() sees the update.
                synchronized (ReaderNativeAd.this) {
                    hasError = true;
                }
                loadFuture.complete(false);
                if (onError != null) {
                    onError.run();
                }
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }
        }).build();
    }

    /**
     * Replaces any earlier adLoader. The extras bundle goes to the Facebook mediation adapter only
     * when one is given; AdManager always passes null.
     */
    public synchronized void loadAd(Context context, Bundle extraParams) {
        preloadAd(context);
        AdRequest.Builder adRequest = null;
        if (extraParams != null) {
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter.class, extraParams);
        } else {
            adRequest = new AdRequest.Builder();
        }
        adLoader.loadAd(adRequest.build());
    }

    public synchronized CompletableFuture<Boolean> loadFuture() {
        return loadFuture;
    }

    public synchronized Boolean isLoaded() {
        // True only when a loader exists, it has finished loading and a NativeAd arrived. After a
        // failure nativeAd stays null, so this stays false.
        return (adLoader != null && !adLoader.isLoading() && nativeAd != null);
    }

    public synchronized Boolean hasError() {
        return hasError;
    }

    // render the native ad in the container
    public View renderView(Context context,
                           boolean darkMode,
                           int backgroundColor,
                           int loadingColor,
                           int loadingBgColor, int adLayoutId) {
        // Returns an empty placeholder when the ad has not loaded or was destroyed.
        if (nativeAd == null) {
            return new View(context);
        }

        // Inflated with no parent, and the caller adds it. The layout must contain native_ad_view,
        // ad_card, ad_headline, ad_body, ad_call_to_action and ad_app_icon; media, price, stars,
        // store and advertiser are checked for null.
        View adView = LayoutInflater.from(context).inflate(adLayoutId, null);

        NativeAdView adContainer = adView.findViewById(R.id.native_ad_view);

        // set background color
        CardView cardView = adView.findViewById(R.id.ad_card);
        if (darkMode) {
            cardView.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.cardview_dark_background));
        } else {
            cardView.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.cardview_light_background));
        }

        if (adContainer.findViewById(R.id.ad_media) != null) {
            adContainer.setMediaView(adContainer.findViewById(R.id.ad_media));
            adContainer.getMediaView().setMediaContent(nativeAd.getMediaContent());
        }

        // headline, the title
        TextView tvHeadline = adContainer.findViewById(R.id.ad_headline);
        if (darkMode) {
            tvHeadline.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            tvHeadline.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        adContainer.setHeadlineView(tvHeadline);
        // body
        adContainer.setBodyView(adContainer.findViewById(R.id.ad_body));
        // The caller passes its button colours as loadingBgColor and loadingColor.
        Button buttonCall = adContainer.findViewById(R.id.ad_call_to_action);
        buttonCall.setBackgroundColor(loadingBgColor);
        buttonCall.setTextColor(loadingColor);
        adContainer.setCallToActionView(buttonCall);
        adContainer.setIconView(adContainer.findViewById(R.id.ad_app_icon));

        // Optional views are registered only when the layout has them, and the same checks guard
        // the filling below, so the getters there return the registered views.
        if (adContainer.findViewById(R.id.ad_price) != null) {
            adContainer.setPriceView(adContainer.findViewById(R.id.ad_price));
        }

        if (adContainer.findViewById(R.id.ad_stars) != null) {
            adContainer.setStarRatingView(adContainer.findViewById(R.id.ad_stars));
        }

        if (adContainer.findViewById(R.id.ad_store) != null) {
            adContainer.setStoreView(adContainer.findViewById(R.id.ad_store));
        }

        if (adContainer.findViewById(R.id.ad_advertiser) != null) {
            adContainer.setAdvertiserView(adContainer.findViewById(R.id.ad_advertiser));
        }

        ((TextView) adContainer.getHeadlineView()).setText(nativeAd.getHeadline());

        // A missing asset hides its view with GONE, so it takes no space.
        if (nativeAd.getBody() == null) {
            adContainer.getBodyView().setVisibility(View.GONE);
        } else {
            adContainer.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adContainer.getBodyView()).setText(nativeAd.getBody());
        }

        if (nativeAd.getCallToAction() == null) {
            adContainer.getCallToActionView().setVisibility(View.GONE);
        } else {
            adContainer.getCallToActionView().setVisibility(View.VISIBLE);
            ((TextView) adContainer.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            adContainer.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adContainer.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adContainer.getIconView().setVisibility(View.VISIBLE);
        }

        if (adContainer.findViewById(R.id.ad_price) != null) {
            if (nativeAd.getPrice() == null) {
                adContainer.getPriceView().setVisibility(View.GONE);
            } else {
                adContainer.getPriceView().setVisibility(View.VISIBLE);
                ((TextView) adContainer.getPriceView()).setText(nativeAd.getPrice());
            }
        }

        if (adContainer.findViewById(R.id.ad_store) != null) {
            if (nativeAd.getStore() == null) {
                adContainer.getStoreView().setVisibility(View.GONE);
            } else {
                adContainer.getStoreView().setVisibility(View.VISIBLE);
                ((TextView) adContainer.getStoreView()).setText(nativeAd.getStore());
            }
        }

        if (adContainer.findViewById(R.id.ad_stars) != null) {
            if (nativeAd.getStarRating() == null) {
                adContainer.getStarRatingView().setVisibility(View.GONE);
            } else {
                ((RatingBar) adContainer.getStarRatingView())
                        .setRating(nativeAd.getStarRating().floatValue());
                adContainer.getStarRatingView().setVisibility(View.VISIBLE);
            }
        }

        if (adContainer.findViewById(R.id.ad_advertiser) != null) {
            if (nativeAd.getAdvertiser() == null) {
                // Unlike the other assets, a missing advertiser uses INVISIBLE, which keeps its
                // space in the layout.
                adContainer.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView) adContainer.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                adContainer.getAdvertiserView().setVisibility(View.VISIBLE);
            }
        }

        // linking the nativeAd to adContainer
        adContainer.setNativeAd(nativeAd);

        // Returns the inflated root, not the NativeAdView, so the card around it is kept.
        return adView;
    }

    /**
     * Clearing nativeAd makes isLoaded false and makes renderView return the placeholder; the
     * loader and the future are left unchanged.
     */
    public synchronized void destroy() {
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
            this.nativeAd = null;
        }
    }
}
