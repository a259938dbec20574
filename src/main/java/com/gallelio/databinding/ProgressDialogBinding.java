/*
 * Binds the progress_dialog tree. inflate builds it under an optional parent. bind then finds a
 * label, a linear layout and a progress bar under a RelativeLayout root, and returns them together
 * or throws with the first missing id.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class ProgressDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView labelLoading;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar loading;

  /**
   * Holds only references; showing, hiding or updating these views is left to callers through the
   * public fields.
   */
  private ProgressDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView labelLoading,
      @NonNull LinearLayout layoutLoading, @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.labelLoading = labelLoading;
    this.layoutLoading = layoutLoading;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.progress_dialog, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.label_loading;
      TextView labelLoading = rootView.findViewById(id);
      if (labelLoading == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      // Looked up after label_loading, so if both are missing the message names label_loading.
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      // If the bound view is not a RelativeLayout, this cast throws ClassCastException, but only
      // after all three children have been found.
      return new ProgressDialogBinding((RelativeLayout) rootView, labelLoading, layoutLoading,
          loading);
    }
    // getResourceName turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
