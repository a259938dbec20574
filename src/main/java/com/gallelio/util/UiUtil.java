package com.gallelio.util;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class UiUtil {

    private static final int[] SELECTED = new int[]{android.R.attr.state_selected};
    private static final int[] ANY = new int[]{};

    /** A plain rectangle filled with the given colour. */
    public static GradientDrawable getShapeDrawable(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }

    /** Text colours: {@code selected} while the view is selected, {@code normal} otherwise. */
    public static ColorStateList getColorList(int selected, int normal) {
        return new ColorStateList(new int[][]{SELECTED, ANY}, new int[]{selected, normal});
    }

    /** Background: a {@code selected} shape while selected, a {@code normal} one otherwise. */
    public static StateListDrawable createStateDrawable(int selected, int normal) {
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(SELECTED, getShapeDrawable(selected));
        drawable.addState(ANY, getShapeDrawable(normal));
        return drawable;
    }
}
