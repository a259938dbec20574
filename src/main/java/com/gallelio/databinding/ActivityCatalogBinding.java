package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

/**
 * Typed handles to R.layout.activity_catalog. The layoutContentHighlights field and the root are
 * the same view; the fragment container R.id.parent has no field.
 */
public final class ActivityCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookmark;

  @NonNull
  public final TextView btnCatalog;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final LinearLayout layoutContentHighlights;

  private ActivityCatalogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBookmark,
      @NonNull TextView btnCatalog, @NonNull TextView btnClose,
      @NonNull LinearLayout layoutContentHighlights) {
    this.rootView = rootView;
    this.btnBookmark = btnBookmark;
    this.btnCatalog = btnCatalog;
    this.btnClose = btnClose;
    this.layoutContentHighlights = layoutContentHighlights;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation so that the returned view is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_catalog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_bookmark;
      TextView btnBookmark = rootView.findViewById(id);
      if (btnBookmark == null) {
        break missingId;
      }

      id = R.id.btn_catalog;
      TextView btnCatalog = rootView.findViewById(id);
      if (btnCatalog == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // No lookup. The root is reused as layoutContentHighlights, and a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout layoutContentHighlights = (LinearLayout) rootView;

      return new ActivityCatalogBinding((LinearLayout) rootView, btnBookmark, btnCatalog, btnClose,
          layoutContentHighlights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
