/*
 * A ViewPager with only the two standard constructors, so it behaves exactly as ViewPager; layouts
 * inflate it through the AttributeSet one.
 */
package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The reader's chapter pager in folio_activity.
 */
public class DirectionalViewpager extends ViewPager {

    public DirectionalViewpager(Context context) {
        super(context);
    }

    public DirectionalViewpager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
