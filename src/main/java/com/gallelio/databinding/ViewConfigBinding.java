/*
 * Gives typed, non-null references to the views of the view_config layout under a ConstraintLayout
 * root: eight styleable text views, seven image views, two image buttons, a seek bar and four
 * plain views. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * all twenty-two ids in a fixed order before calling the private constructor. A binding is built
 * only after every lookup succeeds, so each field stays non-null, and a missing id ends in a
 * single exception that names it.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;
import com.gallelio.ui.view.StyleableTextView;

/**
 * No public constructor: instances come only from bind, directly or through inflate, and every
 * field is final.
 */
public final class ViewConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StyleableTextView buttonHorizontal;

  @NonNull
  public final StyleableTextView buttonVertical;

  /**
   * Same object as the root: bind assigns it from the cast root rather than from a lookup, so it
   * is not a child of the layout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView ivBgBlack;

  @NonNull
  public final ImageView ivBgBlue;

  @NonNull
  public final ImageView ivBgGreen;

  @NonNull
  public final ImageView ivBgWhite;

  @NonNull
  public final ImageView ivBgYellow;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final StyleableTextView viewConfigFontAlegreya;

  @NonNull
  public final StyleableTextView viewConfigFontAndada;

  @NonNull
  public final StyleableTextView viewConfigFontB612mono;

  @NonNull
  public final StyleableTextView viewConfigFontLato;

  @NonNull
  public final StyleableTextView viewConfigFontLora;

  @NonNull
  public final StyleableTextView viewConfigFontRaleway;

  @NonNull
  public final SeekBar viewConfigFontSizeSeekBar;

  @NonNull
  public final ImageButton viewConfigIbDayMode;

  @NonNull
  public final ImageButton viewConfigIbNightMode;

  @NonNull
  public final ImageView viewConfigIvLabelFontBig;

  @NonNull
  public final ImageView viewConfigIvLabelFontSmall;

  /**
   * Stores each reference as given without checks; the only caller is bind, which has already
   * rejected every null.
   */
  private ViewConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull StyleableTextView buttonHorizontal, @NonNull StyleableTextView buttonVertical,
      @NonNull ConstraintLayout container, @NonNull View divider2, @NonNull ImageView ivBgBlack,
      @NonNull ImageView ivBgBlue, @NonNull ImageView ivBgGreen, @NonNull ImageView ivBgWhite,
      @NonNull ImageView ivBgYellow, @NonNull View view3, @NonNull View view4, @NonNull View view5,
      @NonNull StyleableTextView viewConfigFontAlegreya,
      @NonNull StyleableTextView viewConfigFontAndada,
      @NonNull StyleableTextView viewConfigFontB612mono,
      @NonNull StyleableTextView viewConfigFontLato,
      @NonNull StyleableTextView viewConfigFontLora,
      @NonNull StyleableTextView viewConfigFontRaleway,
      @NonNull SeekBar viewConfigFontSizeSeekBar, @NonNull ImageButton viewConfigIbDayMode,
      @NonNull ImageButton viewConfigIbNightMode, @NonNull ImageView viewConfigIvLabelFontBig,
      @NonNull ImageView viewConfigIvLabelFontSmall) {
    this.rootView = rootView;
    this.buttonHorizontal = buttonHorizontal;
    this.buttonVertical = buttonVertical;
    this.container = container;
    this.divider2 = divider2;
    this.ivBgBlack = ivBgBlack;
    this.ivBgBlue = ivBgBlue;
    this.ivBgGreen = ivBgGreen;
    this.ivBgWhite = ivBgWhite;
    this.ivBgYellow = ivBgYellow;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.viewConfigFontAlegreya = viewConfigFontAlegreya;
    this.viewConfigFontAndada = viewConfigFontAndada;
    this.viewConfigFontB612mono = viewConfigFontB612mono;
    this.viewConfigFontLato = viewConfigFontLato;
    this.viewConfigFontLora = viewConfigFontLora;
    this.viewConfigFontRaleway = viewConfigFontRaleway;
    this.viewConfigFontSizeSeekBar = viewConfigFontSizeSeekBar;
    this.viewConfigIbDayMode = viewConfigIbDayMode;
    this.viewConfigIbNightMode = viewConfigIbNightMode;
    this.viewConfigIvLabelFontBig = viewConfigIvLabelFontBig;
    this.viewConfigIvLabelFontSmall = viewConfigIvLabelFontSmall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root bind received, which is also container.
    return rootView;
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root; the caller must supply them
    // when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the result is the layout's own root, not parent; with a
    // non-null parent the inflater still builds matching layout params for it.
    View root = inflater.inflate(R.layout.view_config, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; adding happens before bind, so a
      // failing bind leaves the view already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConfigBinding bind(@NonNull View rootView) {
    // Leaving the labeled block means the view with the current id was not found.
    int id;
    // id is assigned before every search, so after a break it holds the id that failed; the order
    // below decides which missing view is reported when several are absent.
    missingId: {
      id = R.id.buttonHorizontal;
      // The generic findViewById result is cast to StyleableTextView on assignment, so a view of
      // another class under this id throws ClassCastException rather than breaking out.
      StyleableTextView buttonHorizontal = rootView.findViewById(id);
      if (buttonHorizontal == null) {
        break missingId;
      }

      id = R.id.buttonVertical;
      StyleableTextView buttonVertical = rootView.findViewById(id);
      if (buttonVertical == null) {
        break missingId;
      }

      // Taken from the root without a lookup; a root of another class throws ClassCastException
      // here, after only the two text views were checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      // A miss in any of these lookups stops the search, so only the first missing id is reported.
      // Once that view is added, the next absent one may surface on the following run.
      id = R.id.iv_bg_black;
      ImageView ivBgBlack = rootView.findViewById(id);
      if (ivBgBlack == null) {
        break missingId;
      }

      id = R.id.iv_bg_blue;
      ImageView ivBgBlue = rootView.findViewById(id);
      if (ivBgBlue == null) {
        break missingId;
      }

      id = R.id.iv_bg_green;
      ImageView ivBgGreen = rootView.findViewById(id);
      if (ivBgGreen == null) {
        break missingId;
      }

      id = R.id.iv_bg_white;
      ImageView ivBgWhite = rootView.findViewById(id);
      if (ivBgWhite == null) {
        break missingId;
      }

      id = R.id.iv_bg_yellow;
      ImageView ivBgYellow = rootView.findViewById(id);
      if (ivBgYellow == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_config_font_alegreya;
      StyleableTextView viewConfigFontAlegreya = rootView.findViewById(id);
      if (viewConfigFontAlegreya == null) {
        break missingId;
      }

      id = R.id.view_config_font_andada;
      StyleableTextView viewConfigFontAndada = rootView.findViewById(id);
      if (viewConfigFontAndada == null) {
        break missingId;
      }

      id = R.id.view_config_font_b612mono;
      StyleableTextView viewConfigFontB612mono = rootView.findViewById(id);
      if (viewConfigFontB612mono == null) {
        break missingId;
      }

      id = R.id.view_config_font_lato;
      StyleableTextView viewConfigFontLato = rootView.findViewById(id);
      if (viewConfigFontLato == null) {
        break missingId;
      }

      id = R.id.view_config_font_lora;
      StyleableTextView viewConfigFontLora = rootView.findViewById(id);
      if (viewConfigFontLora == null) {
        break missingId;
      }

      id = R.id.view_config_font_raleway;
      StyleableTextView viewConfigFontRaleway = rootView.findViewById(id);
      if (viewConfigFontRaleway == null) {
        break missingId;
      }

      // This class sets no range, progress or listener on the seek bar; bind only fetches it.
      id = R.id.view_config_font_size_seek_bar;
      SeekBar viewConfigFontSizeSeekBar = rootView.findViewById(id);
      if (viewConfigFontSizeSeekBar == null) {
        break missingId;
      }

      id = R.id.view_config_ib_day_mode;
      ImageButton viewConfigIbDayMode = rootView.findViewById(id);
      if (viewConfigIbDayMode == null) {
        break missingId;
      }

      id = R.id.view_config_ib_night_mode;
      ImageButton viewConfigIbNightMode = rootView.findViewById(id);
      if (viewConfigIbNightMode == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_big;
      ImageView viewConfigIvLabelFontBig = rootView.findViewById(id);
      if (viewConfigIvLabelFontBig == null) {
        break missingId;
      }

      id = R.id.view_config_iv_label_font_small;
      ImageView viewConfigIvLabelFontSmall = rootView.findViewById(id);
      if (viewConfigIvLabelFontSmall == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the root is cast again for rootView, so
      // it and container are one object.
      return new ViewConfigBinding((ConstraintLayout) rootView, buttonHorizontal, buttonVertical,
          container, divider2, ivBgBlack, ivBgBlue, ivBgGreen, ivBgWhite, ivBgYellow, view3, view4,
          view5, viewConfigFontAlegreya, viewConfigFontAndada, viewConfigFontB612mono,
          viewConfigFontLato, viewConfigFontLora, viewConfigFontRaleway, viewConfigFontSizeSeekBar,
          viewConfigIbDayMode, viewConfigIbNightMode, viewConfigIvLabelFontBig,
          viewConfigIvLabelFontSmall);
    }
    // Example: if iv_bg_blue is absent, bind gets through buttonHorizontal, buttonVertical,
    // container, divider2 and ivBgBlack. It then breaks with id set to R.id.iv_bg_blue, and the
    // returned name ends in id/iv_bg_blue.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it also propagates out of both inflate overloads to whoever inflates or binds
    // this layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
