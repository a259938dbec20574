// Stand-in for Flutter's embedding: the messenger between the app and Dart. There is no Dart side;
// invokeMethod plays it, delivering a call to the handler that a channel set.
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Sends a method call as Dart would, on the calling thread; arguments come as Flutter's codec
     * gives them (a Map of Boolean, Integer/Long, Double, String). A channel without a handler
     * answers notImplemented.
     */
    public void invokeMethod(String channel, String method, Object arguments,
                             MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            result.notImplemented();
            return;
        }
        handler.onMethodCall(new MethodCall(method, arguments), result);
    }
}
