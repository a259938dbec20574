// Stand-in for Flutter's BinaryMessenger: with no codec here, channels hand it their method call
// handler directly.
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);
}
