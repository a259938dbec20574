/*
 * Binds the row_highlight tree, whose root is a SwipeLayout from the com.daimajia.swipe library.
 * bind finds seven required children, including an UnderlinedTextView, and returns them as final
 * fields, or throws with the first id it could not find. inflate builds the tree, optionally
 * attaches it to a parent, then calls bind, so both entry points end in the same checks.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daimajia.swipe.SwipeLayout;
import com.gallelio.R;
import com.gallelio.ui.view.UnderlinedTextView;

public final class RowHighlightBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout, so getRoot hands callers the swipe container directly without a cast.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEditNote;

  @NonNull
  public final LinearLayout swipeLinearLayout;

  @NonNull
  public final TextView tvHighlightDate;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final UnderlinedTextView utvHighlightContent;

  /**
   * Private, so an instance exists only after bind has found all seven children.
   */
  private RowHighlightBinding(@NonNull SwipeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEditNote,
      @NonNull LinearLayout swipeLinearLayout, @NonNull TextView tvHighlightDate,
      @NonNull TextView tvNote, @NonNull UnderlinedTextView utvHighlightContent) {
    this.rootView = rootView;
    this.container = container;
    this.ivDelete = ivDelete;
    this.ivEditNote = ivEditNote;
    this.swipeLinearLayout = swipeLinearLayout;
    this.tvHighlightDate = tvHighlightDate;
    this.tvNote = tvNote;
    this.utvHighlightContent = utvHighlightContent;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHighlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHighlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_highlight, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHighlightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.container;
      // The assignment casts to RelativeLayout, so a container id on another view type throws
      // ClassCastException.
      RelativeLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit_note;
      ImageView ivEditNote = rootView.findViewById(id);
      if (ivEditNote == null) {
        break missingId;
      }

      id = R.id.swipe_linear_layout;
      LinearLayout swipeLinearLayout = rootView.findViewById(id);
      if (swipeLinearLayout == null) {
        break missingId;
      }

      id = R.id.tv_highlight_date;
      TextView tvHighlightDate = rootView.findViewById(id);
      if (tvHighlightDate == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.utv_highlight_content;
      // The lookup must yield the project's UnderlinedTextView type; a plain TextView with this id
      // would fail the cast rather than break out.
      UnderlinedTextView utvHighlightContent = rootView.findViewById(id);
      if (utvHighlightContent == null) {
        break missingId;
      }

      // The SwipeLayout cast runs last, so a root of another type fails only once every child
      // lookup has passed.
      return new RowHighlightBinding((SwipeLayout) rootView, container, ivDelete, ivEditNote,
          swipeLinearLayout, tvHighlightDate, tvNote, utvHighlightContent);
    }
    // Example: if iv_delete is found but iv_edit_note is not, id still holds R.id.iv_edit_note,
    // and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
