/*
 * Binds the item_dictionary layout, whose RelativeLayout root holds an ImageButton and three
 * TextViews. inflate creates the layout and passes its root to bind. bind finds each child by id,
 * stops at the first missing one with a NullPointerException naming it, and otherwise builds the
 * binding. The root is stored in two fields.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;

public final class ItemDictionaryBinding implements ViewBinding {
  /**
   * Holds the same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageButton ibSpeak;

  /**
   * This is the root, not a child lookup. bind fills it with the root view itself, so it equals
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDefinition;

  @NonNull
  public final TextView tvExamples;

  @NonNull
  public final TextView tvWord;

  private ItemDictionaryBinding(@NonNull RelativeLayout rootView_, @NonNull ImageButton ibSpeak,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDefinition, @NonNull TextView tvExamples,
      @NonNull TextView tvWord) {
    this.rootView_ = rootView_;
    this.ibSpeak = ibSpeak;
    this.rootView = rootView;
    this.tvDefinition = tvDefinition;
    this.tvExamples = tvExamples;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the layout's own RelativeLayout root; when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_dictionary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDictionaryBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ib_speak;
      ImageButton ibSpeak = rootView.findViewById(id);
      if (ibSpeak == null) {
        break missingId;
      }

      // The root is cast after ib_speak is found. A root of the wrong type with ib_speak present
      // throws ClassCastException before the three TextView ids are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_definition;
      TextView tvDefinition = rootView.findViewById(id);
      if (tvDefinition == null) {
        break missingId;
      }

      id = R.id.tv_examples;
      TextView tvExamples = rootView.findViewById(id);
      if (tvExamples == null) {
        break missingId;
      }

      id = R.id.tv_word;
      TextView tvWord = rootView.findViewById(id);
      if (tvWord == null) {
        break missingId;
      }

      // The root is passed twice: first for rootView_, then as root for the public rootView field.
      return new ItemDictionaryBinding((RelativeLayout) rootView, ibSpeak, root, tvDefinition,
          tvExamples, tvWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
