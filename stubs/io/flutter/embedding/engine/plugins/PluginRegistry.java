// Stand-in for Flutter's embedding: an engine's plugins, kept by their class.
package io.flutter.embedding.engine.plugins;

import java.util.HashMap;
import java.util.Map;

/**
 * Add only stores a plugin; Flutter's also attaches it.
 */
public class PluginRegistry {

    private final Map<Class<? extends FlutterPlugin>, FlutterPlugin> plugins = new HashMap<>();

    public void add(FlutterPlugin plugin) {
        plugins.put(plugin.getClass(), plugin);
    }

    public FlutterPlugin get(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.get(pluginClass);
    }

    public boolean has(Class<? extends FlutterPlugin> pluginClass) {
        return plugins.containsKey(pluginClass);
    }
}
