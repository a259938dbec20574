/*
 * Drives MainActivity under Robolectric and checks what Dart would see. Calls go through the
 * "system" method channel of the activity's Flutter engine, and replies are read back after the
 * main looper is idled. setUp clears the ad queues and AppOpenManager's private fields by
 * reflection before each launch. Each test keeps the ActivityController, so it can step the
 * lifecycle (pause, stop, restart, destroy) by hand.
 */
package com.evvavel.mooreader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.nativead.NativeAd
import com.jideguru.epub_viewer.EpubViewerPlugin
import com.xxreader.lib.DocEntry
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowSystemProperties
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        AdLoader.reset()
        AppOpenAd.reset()
        // AppOpenManager is one object for the whole test run; give each test the state a new
        // process starts with.
        mapOf("appOpenAd" to null, "isLoading" to false, "adError" to false,
            "resumeAdEnabled" to true, "disabledUntil" to 0L, "startedActivities" to 0)
            .forEach { (name, value) ->
                AppOpenManager::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, value)
            }
    }

    private fun launch() {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        // setup() runs create, start and resume; idle then runs whatever these posted to the main
        // looper before the test checks anything.
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private object NoReply

    /** Sends [method] on channel "system" as Dart would; the reply is NoReply until one comes. */
    private fun call(method: String, arguments: Map<String, Any>? = null): () -> Any? {
        // A private marker distinct from null, because success(null) is a real reply;
        // getCurrentActivity answers null while paused.
        var reply: Any? = NoReply
        activity.flutterEngine.dartExecutor.invokeMethod("system", method, arguments, object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun error(code: String, message: String?, details: Any?) { reply = "error $code" }
            override fun notImplemented() { reply = "notImplemented" }
        })
        // The lambda reads reply when it is invoked, so a caller can check it both before and
        // after idling.
        return { reply }
    }

    /** The app goes to the background and comes back to the foreground. */
    private fun leaveAndReturn() {
        // stop drops AppOpenManager's started-activity count to zero. The start inside restart
        // raises it back to one, which is when onForeground runs.
        controller.pause().stop()
        controller.restart().resume()
        idle()
    }

    private fun adsPlugin() = activity.flutterEngine.plugins.get(GoogleMobileAdsPlugin::class.java) as GoogleMobileAdsPlugin

    @Test
    fun launchPreloadsAdRegistersPluginsTracksActivityAndSetsNavigationBarFlag() {
        // Queued before launch; the test expects launch to load it, so canShowStartupOpenAd is
        // true.
        AppOpenAd.fillNextRequest(AppOpenAd())
        // "0": the emulator's way of saying the device has a navigation bar
        ShadowSystemProperties.override("qemu.hw.mainkeys", "0")
        launch()

        assertTrue(AppOpenManager.canShowStartupOpenAd())
        val decorView = activity.window.decorView
        // The mask isolates SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN from whatever other flags are set.
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN, decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        assertEquals(MainActivity::class.java.name, call("getCurrentActivity")())
        assertTrue(activity.flutterEngine.plugins.has(EpubViewerPlugin::class.java))
        val ids = listOf("nativeBanner", "nativeMedium", "nativeBig")
        ids.forEach { assertTrue(adsPlugin().getNativeAdFactory(it) is MyNativeAdFactory) }

        controller.pause()
        assertNull(call("getCurrentActivity")())

        // "1": hardware keys, no bar; the next start leaves the flag alone.
        controller.stop()
        ShadowSystemProperties.override("qemu.hw.mainkeys", "1")
        decorView.systemUiVisibility = 0
        controller.restart()
        assertEquals(0, decorView.systemUiVisibility)

        val plugin = adsPlugin()
        val destroyed = activity
        controller.pause().stop().destroy()
        // The plugin was fetched before destroy; destroying the activity is expected to remove all
        // three factories from it.
        ids.forEach { assertNull(plugin.getNativeAdFactory(it)) }

        // Recreated: the destroyed activity no longer follows the app's activities.
        launch()
        assertNull(destroyed.currentActivity)
    }

    @Test
    fun resumeAdShowsOnlyWhenEnabledAndOutsideDisableWindow() {
        val first = AppOpenAd()
        AppOpenAd.fillNextRequest(first)
        launch()

        // setUp leaves resumeAdEnabled true, so this check expects launch itself to switch resume
        // ads off.
        leaveAndReturn()
        assertNull("resume ads start off", first.shownActivity)

        assertEquals(true, call("enableOpenAd", mapOf("value" to true))())
        // disabledUntil becomes the current elapsedRealtime() plus 1000.
        assertEquals(true, call("disableOpenAd", mapOf("milliseconds" to 1000))())
        leaveAndReturn()
        assertNull("inside the disable window", first.shownActivity)

        // Moves the looper clock by exactly 1000 ms, so elapsedRealtime() >= disabledUntil holds
        // and onForeground shows first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val second = AppOpenAd()
        // second answers the fetchAd that showAd's callback starts once first is closed.
        AppOpenAd.fillNextRequest(second)
        leaveAndReturn()
        assertSame(activity, first.shownActivity)
        // Closed, the next one is loaded.
        assertTrue(AppOpenManager.canShowStartupOpenAd())

        // With resume ads off, onForeground only calls fetchAd, which returns at once because
        // second is already loaded, so second never shows.
        assertEquals(true, call("enableOpenAd", mapOf("value" to false))())
        leaveAndReturn()
        assertNull(second.shownActivity)
    }

    @Test
    fun showOpenAdRepliesFalseOnNoFillAndTrueOnceFilledAdCloses() {
        launch() // the preload is not filled

        val noFill = call("showOpenAd", mapOf("milliseconds" to 3000))
        // A failed load has to reply false within 50 ms of looper time, far short of the 3000
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(false, noFill())

        val ad = AppOpenAd()
        AppOpenAd.fillNextRequest(ad)
        // Two fills: ad answers this call's load, and the second answers the reload after ad
        // closes, which canShowStartupOpenAd checks below.
        AppOpenAd.fillNextRequest(AppOpenAd())
        val shown = call("showOpenAd", mapOf("milliseconds" to 3000))
        // Nothing has replied yet, because the main looper has not run since the call.
        assertEquals(NoReply, shown())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertSame(activity, ad.shownActivity)
        assertEquals(true, shown())
        // The next ad is preloaded.
        assertTrue(AppOpenManager.canShowStartupOpenAd())
        // The failed preload set adError; fetchAd cleared it when the next load began.
        assertFalse(AppOpenManager.isAdError())
    }

    @Test
    fun doUnregisterDropsTheEntry() {
        launch()
        DocEntry.doEntry("book", "entry")
        assertEquals(true, call("doUnregister", mapOf("key" to "book", "value" to 1.0))())
        // A second unregister finds nothing, which shows the channel call removed the entry.
        assertNull(DocEntry.doUnregisterEntry("book", 1.0))
    }

    @Test
    fun nativeAdFactoriesFillTheirSizeAndHideMissingAssets() {
        launch()
        val icon = ColorDrawable(Color.RED)
        val media = MediaContent(ColorDrawable(Color.BLUE))
        val ad = NativeAd().apply {
            headline = "Headline"
            body = "Body"
            callToAction = "Install"
            setIcon(NativeAd.Image(icon))
            mediaContent = media
        }
        // sized is 0 for the banner layout, which has no body or media view; 1 adds a body view,
        // and 2 adds a media view.
        for ((id, sized) in listOf("nativeBanner" to 0, "nativeMedium" to 1, "nativeBig" to 2)) {
            val view = adsPlugin().getNativeAdFactory(id).createNativeAd(ad, null)
            assertSame(ad, view.nativeAd)
            assertEquals("Headline", (view.headlineView as TextView).text.toString())
            assertEquals("Install", (view.callToActionView as TextView).text.toString())
            assertSame(icon, (view.iconView as ImageView).drawable)
            // A layout without a body view leaves bodyView null, hence the safe calls.
            assertEquals(if (sized >= 1) "Body" else null, (view.bodyView as TextView?)?.text?.toString())
            assertSame(if (sized == 2) media else null, view.mediaView?.mediaContent)
        }

        // An ad with only a headline: the big layout has every asset view, and all of them except
        // the headline must end up GONE.
        val view = adsPlugin().getNativeAdFactory("nativeBig").createNativeAd(NativeAd().apply { headline = "Only" }, null)
        assertEquals(View.VISIBLE, view.headlineView.visibility)
        listOf(view.bodyView, view.callToActionView, view.iconView, view.mediaView)
            .forEach { assertEquals(View.GONE, it.visibility) }
    }
}
