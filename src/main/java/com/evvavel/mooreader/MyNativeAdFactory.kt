/*
 * Turns a loaded NativeAd into a NativeAdView for the ads plugin. createNativeAd inflates the
 * layout given at construction and looks up the five asset views by id. It registers them with the
 * ad view, then fills each one from the ad or hides it. A layout may leave out any asset view, so
 * a lookup can return null and every later use of it goes through a safe call. setNativeAd runs
 * only after the views are registered and filled.
 */
package com.evvavel.mooreader

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

/**
 * Builds the native ad view Dart asks for from one of the native_ad_* layouts; a layout holds
 * only the asset views of its size, and an asset the ad lacks hides its view.
 */
class MyNativeAdFactory(
    private val layoutInflater: LayoutInflater,
    private val layoutId: Int
) : GoogleMobileAdsPlugin.NativeAdFactory {

    override fun createNativeAd(nativeAd: NativeAd, customOptions: MutableMap<String, Any>?): NativeAdView {
        // Inflated without a parent, so the returned view is detached; the cast needs the layout's
        // root to be a NativeAdView.
        val adView = layoutInflater.inflate(layoutId, null) as NativeAdView
        val headline = adView.findViewById<TextView>(R.id.ad_headline)
        val body = adView.findViewById<TextView>(R.id.ad_body)
        val callToAction = adView.findViewById<TextView>(R.id.ad_call_to_action)
        val icon = adView.findViewById<ImageView>(R.id.ad_app_icon)
        val media = adView.findViewById<MediaView>(R.id.ad_media)
        adView.setHeadlineView(headline)
        adView.setBodyView(body)
        adView.setCallToActionView(callToAction)
        adView.setIconView(icon)
        adView.setMediaView(media)

        setText(headline, nativeAd.headline)
        setText(body, nativeAd.body)
        setText(callToAction, nativeAd.callToAction)
        val iconImage = nativeAd.icon
        if (iconImage == null) icon?.visibility = View.GONE else icon?.setImageDrawable(iconImage.drawable)
        val mediaContent = nativeAd.mediaContent
        if (mediaContent == null) media?.visibility = View.GONE else media?.setMediaContent(mediaContent)

        adView.setNativeAd(nativeAd)
        return adView
    }

    private fun setText(view: TextView?, text: String?) {
        // A null text hides the view instead of leaving it empty; a view the layout lacks is null
        // and skipped.
        if (text == null) view?.visibility = View.GONE else view?.text = text
    }
}
