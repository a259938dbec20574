package com.gallelio;

import androidx.core.graphics.ColorUtils;

/**
 * The reader's page settings, as far as the ad screen reads them: the page's background colour.
 */
public class Config {

    private final int backgroundColor;

    public Config(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /**
     * Dark when the background's relative luminance is below one half.
     */
    public boolean isBackgroundDark() {
        return ColorUtils.calculateLuminance(backgroundColor) < 0.5;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
