/*
 * Binds the item_search_normal layout, whose ConstraintLayout root holds three TextViews and a
 * plain View. inflate creates the layout and hands its root to bind. bind looks up the four
 * children in a fixed order, throws a NullPointerException naming the first id it cannot find, and
 * otherwise casts the root and builds the binding. getRoot returns that root with its
 * ConstraintLayout type.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class ItemSearchNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewResult;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLineBottom;

  private ItemSearchNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewCount, @NonNull TextView textViewResult,
      @NonNull TextView textViewTitle, @NonNull View viewLineBottom) {
    this.rootView = rootView;
    this.textViewCount = textViewCount;
    this.textViewResult = textViewResult;
    this.textViewTitle = textViewTitle;
    this.viewLineBottom = viewLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own ConstraintLayout root rather
    // than the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchNormalBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if textViewResult is missing, id is R.id.textViewResult when the break leaves the
    // block. The message then names textViewResult even if textViewTitle or viewLineBottom is also
    // missing.
    missingId: {
      id = R.id.textViewCount;
      TextView textViewCount = rootView.findViewById(id);
      if (textViewCount == null) {
        break missingId;
      }

      id = R.id.textViewResult;
      TextView textViewResult = rootView.findViewById(id);
      if (textViewResult == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.viewLineBottom;
      View viewLineBottom = rootView.findViewById(id);
      if (viewLineBottom == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemSearchNormalBinding((ConstraintLayout) rootView, textViewCount, textViewResult,
          textViewTitle, viewLineBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
