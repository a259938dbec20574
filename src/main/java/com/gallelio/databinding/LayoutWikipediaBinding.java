/*
 * Wraps the layout_wikipedia tree. inflate builds it, and bind returns typed references to the
 * root and three required children, or throws naming the first child id it could not find.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class LayoutWikipediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWiki;

  @NonNull
  public final TextView tvDef;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final WebView wvWiki;

  private LayoutWikipediaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWiki,
      @NonNull TextView tvDef, @NonNull TextView tvWord, @NonNull WebView wvWiki) {
    // llWiki and rootView refer to the same LinearLayout, because bind casts the root for both.
    this.rootView = rootView;
    this.llWiki = llWiki;
    this.tvDef = tvDef;
    this.tvWord = tvWord;
    this.wvWiki = wvWiki;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWikipediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_wikipedia, parent, false);
    // Attaching happens here rather than in the inflater; a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWikipediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The root itself serves as llWiki, so no lookup is made and id is still unset here. That is
      // harmless because every break below comes after id is assigned.
      LinearLayout llWiki = (LinearLayout) rootView;

      id = R.id.tv_def;
      TextView tvDef = rootView.findViewById(id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.wv_wiki;
      WebView wvWiki = rootView.findViewById(id);
      if (wvWiki == null) {
        break missingId;
      }

      return new LayoutWikipediaBinding((LinearLayout) rootView, llWiki, tvDef, tvWord, wvWiki);
    }
    // Example: with tv_def present but tv_word missing, id is R.id.tv_word and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
