// Stand-in for Flutter's embedding: the plugin interface, here only a marker.
package io.flutter.embedding.engine.plugins;

public interface FlutterPlugin {
}
