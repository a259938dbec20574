package com.evvavel.mooreader;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Map;

/**
 * The start: launches MainActivity as Android does (create, start, resume) with Robolectric as its
 * host, then plays the Dart side once on the "system" channel and prints each call and its reply.
 * Run with: mvn test -Dtest=Launch
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DartExecutor dart = activity.getFlutterEngine().getDartExecutor();

        call(dart, "getCurrentActivity", null);
        call(dart, "enableOpenAd", Map.of("value", true));
        call(dart, "disableOpenAd", Map.of("milliseconds", 1000));
        // The ad network fills the next app-open request.
        AppOpenAd.fillNextRequest(new AppOpenAd());
        call(dart, "showOpenAd", Map.of("milliseconds", 3000));
        call(dart, "doUnregister", Map.of("key", "reader", "value", 1.0));
    }

    private static void call(DartExecutor dart, String method, Map<String, Object> arguments) {
        System.out.println("Dart -> system." + method + " " + (arguments == null ? "" : arguments));
        dart.invokeMethod("system", method, arguments, new MethodChannel.Result() {
            public void success(Object result) {
                System.out.println("   <- " + result);
            }

            public void error(String code, String message, Object details) {
                System.out.println("   <- error " + code + ": " + message);
            }

            public void notImplemented() {
                System.out.println("   <- not implemented");
            }
        });
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    }
}
