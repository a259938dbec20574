package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * The scroll seek bar beside a chapter in folio_page_fragment.
 */
public class VerticalSeekbar extends SeekBar {

    public VerticalSeekbar(Context context) {
        super(context);
    }

    public VerticalSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
