// Small replacement for the Animatoo library: the activity transition that slides to the left,
// from the anim resources animate_slide_left_enter and animate_slide_left_exit.
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;

import com.gallelio.R;

public class Animatoo {

    /**
     * The new screen comes in from the right while the old one leaves to the left. The context
     * must be the activity that just started or finished.
     */
    public static void animateSlideLeft(Context context) {
        ((Activity) context).overridePendingTransition(R.anim.animate_slide_left_enter,
                R.anim.animate_slide_left_exit);
    }
}
