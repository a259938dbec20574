// Stand-in for the epub_viewer Flutter plugin: only added to the engine, nothing else is called.
package com.jideguru.epub_viewer;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

public class EpubViewerPlugin implements FlutterPlugin {
}
