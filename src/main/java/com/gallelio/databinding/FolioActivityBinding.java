/*
 * Binds the views of the folio_activity layout into one object whose public final fields hold
 * direct references, so callers reach each view without repeated lookups. Both inflate methods
 * build the layout and pass its root to bind. bind looks up each child by resource id, throws on
 * the first id not found, and otherwise hands every view to the private constructor. The root is a
 * ConstraintLayout: getRoot returns it, and the main field refers to that same object. Once built,
 * the binding keeps no other state and does no further lookups.
 */
package com.gallelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gallelio.R;
import com.gallelio.ui.view.DirectionalViewpager;
import com.monke.mprogressbar.MHorProgressBar;

/**
 * Implementing ViewBinding lets generic code get the inflated root through getRoot. Every child
 * reference is fixed at construction, and bind ensures none is null.
 */
public final class FolioActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public main field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clGuide;

  @NonNull
  public final ConstraintLayout clMenu;

  @NonNull
  public final ConstraintLayout clMenuTop;

  @NonNull
  public final DirectionalViewpager folioPageViewPager;

  @NonNull
  public final ImageView ivAdjust;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClickMenu;

  @NonNull
  public final ImageView ivDayMode;

  @NonNull
  public final ImageView ivInterface;

  @NonNull
  public final ImageView ivListen;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivSwipeLeft;

  @NonNull
  public final ImageView ivSwipeRight;

  @NonNull
  public final LinearLayout llBookmark;

  @NonNull
  public final LinearLayout llCatalog;

  @NonNull
  public final LinearLayout llDayMode;

  @NonNull
  public final LinearLayout llMenuBottom;

  @NonNull
  public final LinearLayout llNavigationBar;

  @NonNull
  public final LinearLayout llSettings;

  /**
   * This is the root itself, not a child. bind casts the root instead of looking it up by id, so
   * this reference cannot differ from getRoot().
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MHorProgressBar pbRead;

  @NonNull
  public final TextView tvDayMode;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvMenu;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPrevPage;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vMenuBg;

  /**
   * Private, so instances come only from bind, which checks every argument for null first. The
   * parameter order must match the argument list in bind's return statement, because most
   * parameters share a type and a swap would still compile.
   */
  private FolioActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGuide, @NonNull ConstraintLayout clMenu,
      @NonNull ConstraintLayout clMenuTop, @NonNull DirectionalViewpager folioPageViewPager,
      @NonNull ImageView ivAdjust, @NonNull ImageView ivBack, @NonNull ImageView ivClickMenu,
      @NonNull ImageView ivDayMode, @NonNull ImageView ivInterface, @NonNull ImageView ivListen,
      @NonNull ImageView ivNext, @NonNull ImageView ivPrev, @NonNull ImageView ivSearch,
      @NonNull ImageView ivSwipeLeft, @NonNull ImageView ivSwipeRight,
      @NonNull LinearLayout llBookmark, @NonNull LinearLayout llCatalog,
      @NonNull LinearLayout llDayMode, @NonNull LinearLayout llMenuBottom,
      @NonNull LinearLayout llNavigationBar, @NonNull LinearLayout llSettings,
      @NonNull ConstraintLayout main, @NonNull MHorProgressBar pbRead, @NonNull TextView tvDayMode,
      @NonNull TextView tvIKnow, @NonNull TextView tvMenu, @NonNull TextView tvNextPage,
      @NonNull TextView tvPrevPage, @NonNull View vMenuBg) {
    this.rootView = rootView;
    this.clGuide = clGuide;
    this.clMenu = clMenu;
    this.clMenuTop = clMenuTop;
    this.folioPageViewPager = folioPageViewPager;
    this.ivAdjust = ivAdjust;
    this.ivBack = ivBack;
    this.ivClickMenu = ivClickMenu;
    this.ivDayMode = ivDayMode;
    this.ivInterface = ivInterface;
    this.ivListen = ivListen;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivSearch = ivSearch;
    this.ivSwipeLeft = ivSwipeLeft;
    this.ivSwipeRight = ivSwipeRight;
    this.llBookmark = llBookmark;
    this.llCatalog = llCatalog;
    this.llDayMode = llDayMode;
    this.llMenuBottom = llMenuBottom;
    this.llNavigationBar = llNavigationBar;
    this.llSettings = llSettings;
    this.main = main;
    this.pbRead = pbRead;
    this.tvDayMode = tvDayMode;
    this.tvIKnow = tvIKnow;
    this.tvMenu = tvMenu;
    this.tvNextPage = tvNextPage;
    this.tvPrevPage = tvPrevPage;
    this.vMenuBg = vMenuBg;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's layout_ attributes. Use the three-argument
   * form when the root will sit inside a ViewGroup.
   */
  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolioActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the layout root, and bind needs the layout's own root. A non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.folio_activity, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. findViewById searches the root and all its
   * descendants, so a child may sit at any depth.
   */
  @NonNull
  public static FolioActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Only the success path reaches the return, so leaving the block always means id holds an
    // unfound id. Example: if cl_menu is absent, id becomes R.id.cl_menu and its lookup returns
    // null. The break then skips every later lookup and the return, and the exception names
    // cl_menu. If several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.cl_guide;
      ConstraintLayout clGuide = rootView.findViewById(id);
      if (clGuide == null) {
        break missingId;
      }

      id = R.id.cl_menu;
      ConstraintLayout clMenu = rootView.findViewById(id);
      if (clMenu == null) {
        break missingId;
      }

      id = R.id.cl_menu_top;
      ConstraintLayout clMenuTop = rootView.findViewById(id);
      if (clMenuTop == null) {
        break missingId;
      }

      id = R.id.folioPageViewPager;
      DirectionalViewpager folioPageViewPager = rootView.findViewById(id);
      if (folioPageViewPager == null) {
        break missingId;
      }

      id = R.id.ivAdjust;
      ImageView ivAdjust = rootView.findViewById(id);
      if (ivAdjust == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_click_menu;
      ImageView ivClickMenu = rootView.findViewById(id);
      if (ivClickMenu == null) {
        break missingId;
      }

      id = R.id.ivDayMode;
      ImageView ivDayMode = rootView.findViewById(id);
      if (ivDayMode == null) {
        break missingId;
      }

      id = R.id.ivInterface;
      ImageView ivInterface = rootView.findViewById(id);
      if (ivInterface == null) {
        break missingId;
      }

      id = R.id.iv_listen;
      ImageView ivListen = rootView.findViewById(id);
      if (ivListen == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      ImageView ivPrev = rootView.findViewById(id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_swipe_left;
      ImageView ivSwipeLeft = rootView.findViewById(id);
      if (ivSwipeLeft == null) {
        break missingId;
      }

      id = R.id.iv_swipe_right;
      ImageView ivSwipeRight = rootView.findViewById(id);
      if (ivSwipeRight == null) {
        break missingId;
      }

      id = R.id.ll_bookmark;
      LinearLayout llBookmark = rootView.findViewById(id);
      if (llBookmark == null) {
        break missingId;
      }

      id = R.id.ll_catalog;
      LinearLayout llCatalog = rootView.findViewById(id);
      if (llCatalog == null) {
        break missingId;
      }

      id = R.id.ll_day_mode;
      LinearLayout llDayMode = rootView.findViewById(id);
      if (llDayMode == null) {
        break missingId;
      }

      id = R.id.ll_menu_bottom;
      LinearLayout llMenuBottom = rootView.findViewById(id);
      if (llMenuBottom == null) {
        break missingId;
      }

      id = R.id.llNavigationBar;
      LinearLayout llNavigationBar = rootView.findViewById(id);
      if (llNavigationBar == null) {
        break missingId;
      }

      id = R.id.ll_settings;
      LinearLayout llSettings = rootView.findViewById(id);
      if (llSettings == null) {
        break missingId;
      }

      // No lookup is needed for main, so this step cannot fail. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after the nineteen lookups above
      // succeed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pb_read;
      MHorProgressBar pbRead = rootView.findViewById(id);
      if (pbRead == null) {
        break missingId;
      }

      id = R.id.tvDayMode;
      TextView tvDayMode = rootView.findViewById(id);
      if (tvDayMode == null) {
        break missingId;
      }

      id = R.id.tv_i_know;
      TextView tvIKnow = rootView.findViewById(id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = rootView.findViewById(id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_prev_page;
      TextView tvPrevPage = rootView.findViewById(id);
      if (tvPrevPage == null) {
        break missingId;
      }

      id = R.id.v_menu_bg;
      View vMenuBg = rootView.findViewById(id);
      if (vMenuBg == null) {
        break missingId;
      }

      // rootView is cast again for the private field, so it refers to the same object as main.
      return new FolioActivityBinding((ConstraintLayout) rootView, clGuide, clMenu, clMenuTop,
          folioPageViewPager, ivAdjust, ivBack, ivClickMenu, ivDayMode, ivInterface, ivListen,
          ivNext, ivPrev, ivSearch, ivSwipeLeft, ivSwipeRight, llBookmark, llCatalog, llDayMode,
          llMenuBottom, llNavigationBar, llSettings, main, pbRead, tvDayMode, tvIKnow, tvMenu,
          tvNextPage, tvPrevPage, vMenuBg);
    }
    // getResources().getResourceName turns the numeric id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is always reported as a NullPointerException, whichever view it is.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
