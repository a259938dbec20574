// Stand-in for Google Mobile Ads: the app-open ad. There is no ad service: load answers on the
// next turn of the main looper, filled only with an ad queued by fillNextRequest, otherwise failed
// with "No fill."; show() reports the ad shown at once and closed by the user on the next turn.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;
import java.util.Queue;

public class AppOpenAd {

    private static final Queue<AppOpenAd> fills = new ArrayDeque<>();

    private FullScreenContentCallback fullScreenContentCallback;
    private Activity shownActivity;

    public AppOpenAd() {
    }

    /**
     * The next app-open ad load is filled with this ad; each call fills one.
     */
    public static synchronized void fillNextRequest(AppOpenAd ad) {
        fills.add(ad);
    }

    /**
     * Drops the fills not yet used.
     */
    public static synchronized void reset() {
        fills.clear();
    }

    private static synchronized AppOpenAd takeFill() {
        return fills.poll();
    }

    /**
     * There is no ad service, so the context, ad unit id and request are not used.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
                            final AppOpenAdLoadCallback loadCallback) {
        final AppOpenAd ad = takeFill();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    loadCallback.onAdFailedToLoad(
                            new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
                } else {
                    loadCallback.onAdLoaded(ad);
                }
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.fullScreenContentCallback = callback;
    }

    /**
     * An ad shows once; showing it again reports a failure to show.
     */
    public void show(Activity activity) {
        if (shownActivity != null) {
            if (fullScreenContentCallback != null) {
                fullScreenContentCallback.onAdFailedToShowFullScreenContent(new AdError(1,
                        "The ad has already been shown.", "com.google.android.gms.ads"));
            }
            return;
        }
        shownActivity = activity;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fullScreenContentCallback != null) {
                    fullScreenContentCallback.onAdDismissedFullScreenContent();
                }
            }
        });
    }

    /**
     * The activity the ad was shown on; null if it never was.
     */
    public Activity getShownActivity() {
        return shownActivity;
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
