package com.gallelio.util;

import android.content.Context;
import android.graphics.Color;

import com.gallelio.Config;

public class AppUtil {

    /**
     * The page settings kept in the "reader_config" preferences (int "background_color"); with
     * nothing saved, the default light page, white.
     */
    public static Config getSavedConfig(Context context) {
        int backgroundColor = context.getSharedPreferences("reader_config", Context.MODE_PRIVATE)
                .getInt("background_color", Color.WHITE);
        return new Config(backgroundColor);
    }
}
