/*
 * Paces the native ads shown while reading. One shared instance counts page turns and the time
 * since the last ad, and keeps a preloaded ReaderNativeAd. Once enough turns and time have passed,
 * it shows a spinner and then opens ReaderAdActivity. initNativeAd resets the counters and starts
 * a load, handleNativeAd is called on each page turn, and releaseNativeAd clears the spinner and
 * destroys the ad. ReaderAdActivity reads the ad through getReaderNativeAd and asks for a new load
 * when it closes.
 */
package com.gallelio.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.kaopiz.kprogresshud.KProgressHUD;

public class AdManager {

    /**
     * Created on the first get() call and kept from then on.
     */
    private static AdManager instance;

    // operation limited to page turn action
    private long lastAdTime = 0;
    /**
     * Page turns since the last ad or reset; an ad needs more than 4.
     */
    private int page = 0;
    /**
     * Chooses the wait: 30 s before the first ad, 60 s after any ad has been shown.
     */
    private boolean isReaderAdShown = false;

    ReaderNativeAd readerNativeAd;

    public static AdManager get() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public synchronized void initNativeAd(Context context) {
        page = 0;
        // Setting this to now makes the first 30-second wait count from this call.
        lastAdTime = System.currentTimeMillis();
        isReaderAdShown = false;
        loadReaderNativeAd(context, null);
    }

    public synchronized void releaseNativeAd() {
        hideLoading();
        page = 0;
        lastAdTime = 0;

        if (readerNativeAd != null) {
            readerNativeAd.destroy();
            readerNativeAd = null;
        }
    }

    /**
     * Called on each page turn. Example with no ad shown yet and a loaded ad: on the fifth turn at
     * 31 s, page is 5, which is above 4, and 31000 is at least 30000, so the ad opens. On the
     * fourth turn, page is 4 and the method returns.
     */
    public synchronized void handleNativeAd(final Activity activity,
                               int loadingTimeout) {
        // double check
        if (readerNativeAd == null || readerNativeAd.hasError) {
            // The replacement ad has no NativeAd until its callback fires, so isLoaded is false
            // and this turn shows nothing.
            loadReaderNativeAd(activity.getApplicationContext(), null);
        }

        page++;

        long now = System.currentTimeMillis();
        if (isReaderAdShown) {
            if (now - lastAdTime < 60000 || page <= 4 || !readerNativeAd.isLoaded()) { // within 60 seconds of the last ad, no ad
                return;
            }
        } else {
            if (now - lastAdTime < 30000 || page <= 4 || !readerNativeAd.isLoaded()) { // first 30 seconds, no ad
                return;
            }
        }

        showLoading(activity, "It is ad time now ...", "");

        // The counters are reset before the delayed launch, so turns made during the 1.5 s wait
        // start a new count and cannot trigger a second ad at once.
        lastAdTime = now;
        page = 0;
        isReaderAdShown = true;

        // show ad in main thread
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The Handler is created inside the UI-thread runnable, so it posts to the main
                // looper; the spinner stays up for 1500 ms before the ad opens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.hideLoading();

                        if (activity.isFinishing()) {
                            return;
                        }

                        ReaderAdActivity.start(activity);
                    }
                }, 1500);
            }
        });

    }

    KProgressHUD loadingDialog = null;

    public ReaderNativeAd getReaderNativeAd() {
        return readerNativeAd;
    }

    /**
     * Destroys the old ad's NativeAd before replacing it. The ad unit is the test unit only when
     * DEBUG_AD is set.
     */
    public void loadReaderNativeAd(Context context, Bundle extraParams) {
        // destroy
        if (this.readerNativeAd != null) {
            this.readerNativeAd.destroy();
        }

        String adId = null;
        if (AdConstants.DEBUG_AD) {
            adId = AdConstants.AD_NATIVE_TEST;
        } else {
            adId = AdConstants.AD_NATIVE_EPUB_READER;
        }

        this.readerNativeAd = new ReaderNativeAd(adId, null);
        this.readerNativeAd.loadAd(context, extraParams);
    }

    public void showLoading(Activity activity, String label, String detail) {
        // Only one dialog exists at a time; a call made while one is showing keeps the first
        // label.
        if (loadingDialog == null) {
            loadingDialog = KProgressHUD.create(activity)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setLabel(label)
                    .setDetailsLabel(detail)
                    .setCancellable(false)
                    .setAnimationSpeed(2)
                    .setDimAmount(0.5f)
                    .show();
        }
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }
}
