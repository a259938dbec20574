package com.gallelio.ad;

/**
 * Constants for the reader's native ad units and test switch.
 */
public interface AdConstants {
    // This is the reader ad unit id
    String AD_NATIVE_EPUB_READER = "YOUR_ADMOB_NATIVE_AD_UNIT_ID";

    // This is for testing
    String AD_NATIVE_TEST = "ca-app-pub-3940256099942544/2247696110";

    /**
     * When true, AdManager requests the test unit instead of the reader unit.
     */
    boolean DEBUG_AD = false;
}
