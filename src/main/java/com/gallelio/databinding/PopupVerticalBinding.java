/*
 * Binds the popup_vertical tree with the same four ids and the same checks as
 * PopupHorizontalBinding. The children under a RelativeLayout root are returned as typed fields,
 * or the first missing one is reported through an exception.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class PopupVerticalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowDown;

  @NonNull
  public final ImageView arrowUp;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final LinearLayout tracks;

  /**
   * Reached only from bind, which passes the found views in field order.
   */
  private PopupVerticalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowDown,
      @NonNull ImageView arrowUp, @NonNull ScrollView scroller, @NonNull LinearLayout tracks) {
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.arrowUp = arrowUp;
    this.scroller = scroller;
    this.tracks = tracks;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must place getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with false lets the inflater take layout parameters from it without adding
    // the view, which the check below does only when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVerticalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrow_down;
      ImageView arrowDown = rootView.findViewById(id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.arrow_up;
      ImageView arrowUp = rootView.findViewById(id);
      if (arrowUp == null) {
        break missingId;
      }

      id = R.id.scroller;
      ScrollView scroller = rootView.findViewById(id);
      // The assignment requires a ScrollView; a view with id scroller of another type throws
      // ClassCastException rather than being reported as missing.
      if (scroller == null) {
        break missingId;
      }

      id = R.id.tracks;
      LinearLayout tracks = rootView.findViewById(id);
      if (tracks == null) {
        break missingId;
      }

      return new PopupVerticalBinding((RelativeLayout) rootView, arrowDown, arrowUp, scroller,
          tracks);
    }
    // Example: with arrow_down present and arrow_up absent, id is R.id.arrow_up, and
    // getResourceName supplies its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
