package com.evvavel.mooreader

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Loads and shows the app-open ad: at start-up when Dart asks for it ("showOpenAd"), and when the
 * app comes back to the foreground while resume ads are on.
 */
object AppOpenManager {

    // This is the app-open ad unit id
    const val AD_UNIT_ID = "YOUR_ADMOB_APP_OPEN_AD_UNIT_ID"

    private lateinit var application: Application
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    private var adError = false
    private var resumeAdEnabled = true
    // elapsedRealtime() before which no resume ad shows
    private var disabledUntil = 0L
    private var startedActivities = 0

    fun initWithApp(app: Application) {
        // MainActivity calls this on every create; follow each application once.
        if (this::application.isInitialized && application === app) return
        application = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                if (startedActivities == 1) onForeground(activity)
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivities--
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun enableResumeAd(value: Boolean) {
        resumeAdEnabled = value
    }

    fun disableResumeAd(milliseconds: Long) {
        disabledUntil = SystemClock.elapsedRealtime() + milliseconds
    }

    /** Loads one ad unless one is loaded or loading. */
    fun fetchAd() {
        if (isLoading || appOpenAd != null) return
        isLoading = true
        adError = false
        AppOpenAd.load(application, AD_UNIT_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(error: LoadAdError) {
                    isLoading = false
                    adError = true
                    Log.w("AppOpenManager", "App-open ad failed to load: ${error.message}")
                }
            })
    }

    /** True when the last load failed. */
    fun isAdError(): Boolean = adError

    fun canShowStartupOpenAd(): Boolean = appOpenAd != null

    /** Shows the loaded ad; [done] runs once it is closed or fails to show. */
    fun showStartupOpenAd(activity: Activity, done: () -> Unit) {
        showAd(activity, done)
    }

    private fun onForeground(activity: Activity) {
        if (resumeAdEnabled && SystemClock.elapsedRealtime() >= disabledUntil && appOpenAd != null) {
            showAd(activity) {}
        } else {
            fetchAd()
        }
    }

    // An ad shows once: it is dropped here, and the next one is loaded when it is gone.
    private fun showAd(activity: Activity, done: () -> Unit) {
        val ad = appOpenAd ?: return
        appOpenAd = null
        ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                done()
                fetchAd()
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                done()
                fetchAd()
            }
        })
        ad.show(activity)
    }
}
