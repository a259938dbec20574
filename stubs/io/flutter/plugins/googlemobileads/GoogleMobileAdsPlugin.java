// Stand-in for the google_mobile_ads Flutter plugin: keeps the native ad factories registered
// on the plugin instance added to an engine.
package io.flutter.plugins.googlemobileads;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class GoogleMobileAdsPlugin implements FlutterPlugin {

    public interface NativeAdFactory {
        NativeAdView createNativeAd(NativeAd nativeAd, Map<String, Object> customOptions);
    }

    private final Map<String, NativeAdFactory> nativeAdFactories = new HashMap<>();

    public GoogleMobileAdsPlugin() {
    }

    /**
     * False when no GoogleMobileAdsPlugin was added to the engine.
     */
    public static boolean registerNativeAdFactory(FlutterEngine engine, String factoryId,
                                                  NativeAdFactory nativeAdFactory) {
        GoogleMobileAdsPlugin plugin = pluginOf(engine);
        if (plugin == null) {
            return false;
        }
        plugin.nativeAdFactories.put(factoryId, nativeAdFactory);
        return true;
    }

    /**
     * Removes and returns the factory; null when there was none.
     */
    public static NativeAdFactory unregisterNativeAdFactory(FlutterEngine engine, String factoryId) {
        GoogleMobileAdsPlugin plugin = pluginOf(engine);
        if (plugin == null) {
            return null;
        }
        return plugin.nativeAdFactories.remove(factoryId);
    }

    /**
     * The factory that a native ad asked for by Dart under factoryId would be built with.
     */
    public NativeAdFactory getNativeAdFactory(String factoryId) {
        return nativeAdFactories.get(factoryId);
    }

    private static GoogleMobileAdsPlugin pluginOf(FlutterEngine engine) {
        return (GoogleMobileAdsPlugin) engine.getPlugins().get(GoogleMobileAdsPlugin.class);
    }
}
