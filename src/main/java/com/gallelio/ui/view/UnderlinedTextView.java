/*
 * An AppCompatTextView that adds only the two standard constructors; XML inflation calls the one
 * that takes an AttributeSet.
 */
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The highlighted passage of a row_highlight row.
 */
public class UnderlinedTextView extends AppCompatTextView {

    public UnderlinedTextView(Context context) {
        super(context);
    }

    public UnderlinedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
