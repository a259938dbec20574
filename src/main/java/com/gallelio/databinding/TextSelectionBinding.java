/*
 * Binds the text_selection tree. inflate builds it under an optional parent. bind then looks up
 * twelve required children below a FrameLayout root, in alphabetical id order. It returns them as
 * final public fields or throws with the first id not found. The binding holds only these
 * references and the root.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class TextSelectionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blueHighlight;

  @NonNull
  public final TextView copySelection;

  @NonNull
  public final TextView defineSelection;

  @NonNull
  public final ImageView deleteHighlight;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies the lookup.
   */
  @NonNull
  public final View firstHorizontalDivider;

  @NonNull
  public final LinearLayout firstSectionLayout;

  @NonNull
  public final ImageView greenHighlight;

  @NonNull
  public final HorizontalScrollView highlightScrollView;

  @NonNull
  public final ImageView pinkHighlight;

  @NonNull
  public final TextView shareSelection;

  @NonNull
  public final ImageView underlineHighlight;

  @NonNull
  public final ImageView yellowHighlight;

  /**
   * Private; bind passes the twelve found views in the same order as the fields.
   */
  private TextSelectionBinding(@NonNull FrameLayout rootView, @NonNull ImageView blueHighlight,
      @NonNull TextView copySelection, @NonNull TextView defineSelection,
      @NonNull ImageView deleteHighlight, @NonNull View firstHorizontalDivider,
      @NonNull LinearLayout firstSectionLayout, @NonNull ImageView greenHighlight,
      @NonNull HorizontalScrollView highlightScrollView, @NonNull ImageView pinkHighlight,
      @NonNull TextView shareSelection, @NonNull ImageView underlineHighlight,
      @NonNull ImageView yellowHighlight) {
    this.rootView = rootView;
    this.blueHighlight = blueHighlight;
    this.copySelection = copySelection;
    this.defineSelection = defineSelection;
    this.deleteHighlight = deleteHighlight;
    this.firstHorizontalDivider = firstHorizontalDivider;
    this.firstSectionLayout = firstSectionLayout;
    this.greenHighlight = greenHighlight;
    this.highlightScrollView = highlightScrollView;
    this.pinkHighlight = pinkHighlight;
    this.shareSelection = shareSelection;
    this.underlineHighlight = underlineHighlight;
    this.yellowHighlight = yellowHighlight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding is left to the check below, and a
    // true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.text_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextSelectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.blueHighlight;
      // A typed lookup: a view with this id that is not an ImageView throws ClassCastException
      // rather than breaking out as missing.
      ImageView blueHighlight = rootView.findViewById(id);
      if (blueHighlight == null) {
        break missingId;
      }

      id = R.id.copySelection;
      TextView copySelection = rootView.findViewById(id);
      if (copySelection == null) {
        break missingId;
      }

      id = R.id.defineSelection;
      TextView defineSelection = rootView.findViewById(id);
      if (defineSelection == null) {
        break missingId;
      }

      id = R.id.deleteHighlight;
      ImageView deleteHighlight = rootView.findViewById(id);
      if (deleteHighlight == null) {
        break missingId;
      }

      id = R.id.firstHorizontalDivider;
      // Because the target type is View, this lookup can fail only by returning null, never by a
      // cast.
      View firstHorizontalDivider = rootView.findViewById(id);
      if (firstHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.firstSectionLayout;
      LinearLayout firstSectionLayout = rootView.findViewById(id);
      if (firstSectionLayout == null) {
        break missingId;
      }

      id = R.id.greenHighlight;
      ImageView greenHighlight = rootView.findViewById(id);
      if (greenHighlight == null) {
        break missingId;
      }

      id = R.id.highlightScrollView;
      // Requires a HorizontalScrollView; a vertical ScrollView with this id would fail the cast.
      HorizontalScrollView highlightScrollView = rootView.findViewById(id);
      if (highlightScrollView == null) {
        break missingId;
      }

      id = R.id.pinkHighlight;
      ImageView pinkHighlight = rootView.findViewById(id);
      if (pinkHighlight == null) {
        break missingId;
      }

      id = R.id.shareSelection;
      TextView shareSelection = rootView.findViewById(id);
      if (shareSelection == null) {
        break missingId;
      }

      id = R.id.underlineHighlight;
      ImageView underlineHighlight = rootView.findViewById(id);
      if (underlineHighlight == null) {
        break missingId;
      }

      id = R.id.yellowHighlight;
      ImageView yellowHighlight = rootView.findViewById(id);
      if (yellowHighlight == null) {
        break missingId;
      }

      // The FrameLayout cast runs after all twelve lookups, so missing children are reported
      // before a wrong root type.
      return new TextSelectionBinding((FrameLayout) rootView, blueHighlight, copySelection,
          defineSelection, deleteHighlight, firstHorizontalDivider, firstSectionLayout,
          greenHighlight, highlightScrollView, pinkHighlight, shareSelection, underlineHighlight,
          yellowHighlight);
    }
    // Example: if every id up to highlightScrollView is found but pinkHighlight is not, id holds
    // R.id.pinkHighlight and its resource name ends the message. The later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
