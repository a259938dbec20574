// Small replacement for the xxreader library's DocEntry: entries kept under a key until they are
// unregistered (the reader keeps each loaded native ad under its ad unit id).
package com.xxreader.lib;

import java.util.HashMap;
import java.util.Map;

public class DocEntry {

    private static final Map<String, Object> entries = new HashMap<>();

    /**
     * Keeps entry under key, in place of the one kept there before.
     */
    public static synchronized void doEntry(String key, Object entry) {
        entries.put(key, entry);
    }

    /**
     * Drops the entry kept under key and returns it; null when there is none. The version comes
     * from the caller as it is given; entries carry none, so it is not compared.
     */
    public static synchronized Object doUnregisterEntry(String key, double version) {
        return entries.remove(key);
    }
}
