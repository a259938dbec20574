// Small replacement for the KProgressHUD library: a dialog with an indeterminate spinner, a label
// and a details label, built in code.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Builds a dimmed Dialog in code: a dark rounded box with an indeterminate spinner and two labels,
 * each shown only when given non-empty text; the library's Style enum has four styles, this one
 * only SPIN_INDETERMINATE.
 */
public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;
    private final ProgressBar spinner;
    private final TextView label;
    private final TextView detailsLabel;
    private int animationSpeed = 1;

    private KProgressHUD(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        GradientDrawable background = new GradientDrawable();
        background.setColor(0xcc000000);
        background.setCornerRadius(10 * density);

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setBackground(background);

        spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        box.addView(spinner);

        label = new TextView(context);
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        label.setVisibility(View.GONE);
        box.addView(label);

        detailsLabel = new TextView(context);
        detailsLabel.setTextColor(Color.WHITE);
        detailsLabel.setGravity(Gravity.CENTER);
        detailsLabel.setVisibility(View.GONE);
        box.addView(detailsLabel);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /**
     * The only style is the indeterminate spinner, which the HUD always shows.
     */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    public KProgressHUD setLabel(String text) {
        showText(label, text);
        return this;
    }

    public KProgressHUD setDetailsLabel(String text) {
        showText(detailsLabel, text);
        return this;
    }

    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /**
     * Speeds the spinner up by this factor: from 2 on, the spinner also turns as a whole, a full
     * turn in 1 s divided by the factor; 1 leaves it at its own pace.
     */
    public KProgressHUD setAnimationSpeed(int scale) {
        animationSpeed = scale;
        return this;
    }

    /**
     * How much the screen behind the HUD darkens, from 0 (not at all) to 1 (black).
     */
    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    public KProgressHUD show() {
        if (!dialog.isShowing()) {
            dialog.show();
            if (animationSpeed > 1) {
                RotateAnimation turn = new RotateAnimation(0, 360,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                turn.setDuration(1000 / animationSpeed);
                turn.setInterpolator(new LinearInterpolator());
                turn.setRepeatCount(Animation.INFINITE);
                spinner.startAnimation(turn);
            }
        }
        return this;
    }

    public void dismiss() {
        spinner.clearAnimation();
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private static void showText(TextView view, String text) {
        view.setText(text);
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
