/*
 * Hosts the Flutter UI and links it to native ad and document code. onCreate sets up the app-open
 * ad manager with resume ads off, starts an ad load and tracks the resumed activity through
 * application lifecycle callbacks. configureFlutterEngine registers the ads and EPUB plugins,
 * three native ad layouts and the "system" method channel. Dart then controls the open ad through
 * that channel, and showOpenAd polls on the shared main-thread handler until an ad is ready, fails
 * or times out. onDestroy clears that handler's queue and unregisters the callbacks, and
 * cleanUpFlutterEngine removes the same three factory names.
 */
package com.evvavel.mooreader

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import com.jideguru.epub_viewer.EpubViewerPlugin
import com.xxreader.lib.DocEntry
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugins.googlemobileads.GoogleMobileAdsPlugin

class MainActivity : FlutterActivity() {

    /**
     * Holds whichever activity of the app is resumed; it is set in onActivityResumed and reset in
     * onActivityPaused, so it is null between screens and while the app is in the background.
     */
    var currentActivity: Activity? = null
    var decorView:View? = null
    /**
     * Kept so onDestroy can unregister the exact instance registered in onCreate.
     */
    var lifecycleCallbacks: Application.ActivityLifecycleCallbacks? = null
    /**
     * Channel name; the Dart side must open a MethodChannel with the same string.
     */
    val SYSTEM = "system"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        decorView = window.decorView
        
        // 初始化Application
        AppOpenManager.initWithApp(application)
        
        // Resume ads start disabled until Dart turns them on with enableOpenAd; the fetch starts
        // loading now so a later showOpenAd may find an ad already ready.
        AppOpenManager.enableResumeAd(false)
        AppOpenManager.fetchAd()
        
        // Registered on the Application, so these callbacks fire for every activity of the app,
        // not only this one.
        application.registerActivityLifecycleCallbacks(object:Application.ActivityLifecycleCallbacks{
            override fun onActivityCreated(activity: Activity, p1: Bundle?) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
                synchronized(this){
                    currentActivity = null
                }
            }

            override fun onActivityResumed(activity: Activity) {
                synchronized(this){
                    currentActivity = activity
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, p1: Bundle) {
            }

            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }


        }.also { lifecycleCallbacks = it })
    }

    override fun onStart() {
        super.onStart()
        // setSystemUiVisibility replaces the whole flag set, so this leaves only
        // LAYOUT_FULLSCREEN, letting content lay out behind the system bars, and only when a
        // navigation bar is detected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (checkDeviceHasNavigationBar(this)) {
                decorView?.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            }
        }
    }

    /**
     * Starts from the framework boolean resource, then lets the qemu.hw.mainkeys system property
     * override it: "1" means hardware keys and no bar, "0" forces a bar, and any other value keeps
     * the resource result.
     */
    private fun checkDeviceHasNavigationBar(context: Context): Boolean {
        var hasNavigationBar = false;
        var rs = context.getResources();
        var id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
     
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id);
        }
        try {
            // SystemProperties is not public API, so it is reached by reflection; any failure is
            // logged and the resource value stands.
            var systemPropertiesClass = Class.forName("android.os.SystemProperties");
            var m = systemPropertiesClass.getMethod("get", String::class.java);
            var navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String;
            if ("1" == navBarOverride) {
                hasNavigationBar = false;
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true;
            }
        } catch (e:Throwable) {
            Log.w("LXK",e)
        }
     
        return hasNavigationBar;
    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        // The ads plugin is added before super so it is already on the engine when the native ad
        // factories are registered below.
        flutterEngine.plugins.add(GoogleMobileAdsPlugin())
        super.configureFlutterEngine(flutterEngine)

        //Register my custom ad Factory implementation
        
        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            "nativeBanner",
            MyNativeAdFactory(
                layoutInflater,
                R.layout.native_ad_banner
            )
        )

        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            "nativeMedium",
            MyNativeAdFactory(
                layoutInflater,
                R.layout.native_ad_medium
            )
        )

        GoogleMobileAdsPlugin.registerNativeAdFactory(
            flutterEngine,
            "nativeBig",
            MyNativeAdFactory(
                layoutInflater,
                R.layout.native_ad_big
            )
        )

        try{
            // A failure here is only logged and does not stop the channel setup below.
            flutterEngine.plugins.add(EpubViewerPlugin())//register your plugin
        }catch (e:Exception){
            io.flutter.Log.e("LXK", "Error registering plugin shared_preferences_android, io.flutter.plugins.sharedpreferences.SharedPreferencesPlugin", e)
        }

        setupMethodChannel(flutterEngine)
    }

    /**
     * Created while the activity is constructed on the main thread, so posted runnables run on the
     * main looper.
     */
    var handler = Handler()
    fun setupMethodChannel(flutterEngine: FlutterEngine){
        MethodChannel(flutterEngine.dartExecutor, SYSTEM).setMethodCallHandler{call,result->
                when(call.method){
                    "enableOpenAd" ->{
                        synchronized(this){
                            // The !! throws if "value" is missing or null.
                            val value = call.argument<Boolean>("value")!!
                            AppOpenManager.enableResumeAd(value)
                            result.success(true)
                        }
                    }
                    "disableOpenAd"->{
                        synchronized(this){
                            // Number accepts either an int or a long from Dart before the
                            // conversion.
                            val milliseconds = call.argument<Number>("milliseconds")!!.toLong()
                            AppOpenManager.disableResumeAd(milliseconds)
                            result.success(true)
                        }
                    }
                    "getCurrentActivity"->{
                        synchronized(this){
                            // Replies with the fully qualified class name of the resumed activity,
                            // or null when none is resumed.
                            result.success(currentActivity?.javaClass?.name)
                        }
                    }
                    "showOpenAd"->{
                        val milliseconds = call.argument<Number>("milliseconds")!!.toLong()
                        AppOpenManager.fetchAd()
                        // Polls every 50 ms, so 3000 ms gives 60 checks; anything under 50 ms
                        // gives 0, and the first run then times out after one check unless the ad
                        // is ready or has failed.
                        val total = milliseconds / 50
                        var loop = 0
                        
                        val checkAdReady = object : Runnable {
                            override fun run() {
                                loop++
                                
                                // 检查广告是否准备好
                                if (AppOpenManager.canShowStartupOpenAd()) {
                                    // 显示开屏广告，回调中返回成功
                                    AppOpenManager.showStartupOpenAd(this@MainActivity) {
                                        // The reply to Dart waits until the manager invokes this
                                        // callback.
                                        result.success(true)
                                    }
                                    // Returning without reposting ends the polling; each exit path
                                    // replies to Dart before it stops.
                                    return
                                }
                                
                                // 检查广告是否加载失败
                                if (AppOpenManager.isAdError()) {
                                    result.success(false)
                                    return
                                }
                                
                                // 检查是否超时
                                if (loop >= total) {
                                    result.success(false)
                                    return
                                }
                                
                                // 继续检查
                                handler.postDelayed(this, 50L)
                            }
                        }
                        handler.postDelayed(checkAdReady, 50L)
                    }
                    "doUnregister" ->{
                        val keys = call.argument<String>("key")
                        // A missing "value" falls back to 0.0, while a missing "key" is passed on
                        // as null.
                        val version = call.argument<Double>("value") ?: 0.0
                        DocEntry.doUnregisterEntry(keys,version)
                        result.success(true)
                    }
                }
            }
    }

    /**Unregister it on disposing your engine
     */
    override fun cleanUpFlutterEngine(flutterEngine: FlutterEngine) {
        super.cleanUpFlutterEngine(flutterEngine)
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeBanner")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeMedium")
        GoogleMobileAdsPlugin.unregisterNativeAdFactory(flutterEngine, "nativeBig")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Passing null drops every pending runnable, which stops any showOpenAd polling still
        // running.
        handler.removeCallbacksAndMessages(null)
        // Lets go of this activity, since the application outlives it.
        application.unregisterActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
