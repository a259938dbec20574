/*
 * Binds the row_table_of_contents tree to typed references: an image, the LinearLayout root and a
 * StyleableTextView title. inflate builds the tree and bind does the lookups, throwing with the
 * first missing id when one fails.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;
import com.gallelio.ui.view.StyleableTextView;

public final class RowTableOfContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView children;

  /**
   * The same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final StyleableTextView sectionTitle;

  private RowTableOfContentsBinding(@NonNull LinearLayout rootView, @NonNull ImageView children,
      @NonNull LinearLayout container, @NonNull StyleableTextView sectionTitle) {
    this.rootView = rootView;
    this.children = children;
    this.container = container;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTableOfContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTableOfContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_table_of_contents, parent, false);
    // Attaching is done here, not by the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the inflated row itself, not the parent, even when it was attached.
    return bind(root);
  }

  @NonNull
  public static RowTableOfContentsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.children;
      ImageView children = rootView.findViewById(id);
      if (children == null) {
        break missingId;
      }

      // The root is reused as container without a lookup, so a root that is not a LinearLayout
      // throws ClassCastException here, after children was found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.section_title;
      StyleableTextView sectionTitle = rootView.findViewById(id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new RowTableOfContentsBinding((LinearLayout) rootView, children, container,
          sectionTitle);
    }
    // Only children or section_title can be reported, since container never goes through a lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
