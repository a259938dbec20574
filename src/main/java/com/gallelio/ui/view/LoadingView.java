package com.gallelio.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.gallelio.databinding.ViewLoadingBinding;

/**
 * The spinner shown while a chapter loads: view_loading inflated into this frame.
 */
public class LoadingView extends FrameLayout {

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewLoadingBinding.inflate(LayoutInflater.from(context), this);
    }
}
