// Stand-in for Google Mobile Ads: loads native ads. There is no ad service: a request is answered
// on the next turn of the main looper, filled only with an ad queued by fillNextRequest (as a test
// or the launcher does in the ad network's place), otherwise failed with "No fill."
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayDeque;
import java.util.Queue;

public class AdLoader {

    private static final Queue<NativeAd> fills = new ArrayDeque<>();

    private final NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
    private final AdListener adListener;
    private boolean loading;
    private AdRequest lastRequest;

    private AdLoader(NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener,
                     AdListener adListener) {
        this.nativeAdLoadedListener = nativeAdLoadedListener;
        this.adListener = adListener;
    }

    /**
     * The next native ad request, from any loader, is filled with this ad; each call fills one.
     */
    public static synchronized void fillNextRequest(NativeAd ad) {
        fills.add(ad);
    }

    /**
     * Drops the fills not yet used.
     */
    public static synchronized void reset() {
        fills.clear();
    }

    private static synchronized NativeAd takeFill() {
        return fills.poll();
    }

    public void loadAd(AdRequest request) {
        lastRequest = request;
        loading = true;
        final NativeAd ad = takeFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loading = false;
                if (ad == null) {
                    adListener.onAdFailedToLoad(
                            new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                } else {
                    nativeAdLoadedListener.onNativeAdLoaded(ad);
                    adListener.onAdLoaded();
                }
            }
        });
    }

    /**
     * True from loadAd until its answer has been delivered.
     */
    public boolean isLoading() {
        return loading;
    }

    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener nativeAdLoadedListener;
        private AdListener adListener = new AdListener() {
        };

        /**
         * There is no ad service, so the context and ad unit id are not used.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdLoadedListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(nativeAdLoadedListener, adListener);
        }
    }
}
