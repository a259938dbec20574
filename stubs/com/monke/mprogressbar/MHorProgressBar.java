// Small replacement for the MProgressBar library's MHorProgressBar: a horizontal progress bar.
package com.monke.mprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class MHorProgressBar extends ProgressBar {

    public MHorProgressBar(Context context) {
        this(context, null);
    }

    public MHorProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
    }
}
