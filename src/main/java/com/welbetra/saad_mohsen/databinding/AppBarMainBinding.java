/*
 * Binds the app_bar_main layout: a ConstraintLayout root, a banner AdView with its LinearLayout
 * holder, a progress bar, a toolbar and a nested binding for the included bottom panel. Callers
 * either inflate the layout through an inflate overload or pass an existing root to bind, as
 * ActivityMainBinding does with the app_bar_main child it finds. bind checks the children in a
 * fixed order and throws for the first one that is absent.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.welbetra.saad_mohsen.R;

public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adViewBanner;

  @NonNull
  public final LinearLayout adViewBannerLayout;

  /**
   * Wraps the included bottom panel as a binding rather than a bare view; that binding's own
   * fields reach the panel's children.
   */
  @NonNull
  public final IncludeSlidepanelchildtwoBottomviewBinding bottomPalyLayout;

  @NonNull
  public final ProgressBar mySpinnerDownloaded;

  @NonNull
  public final Toolbar toolbar;

  private AppBarMainBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adViewBanner,
      @NonNull LinearLayout adViewBannerLayout,
      @NonNull IncludeSlidepanelchildtwoBottomviewBinding bottomPalyLayout,
      @NonNull ProgressBar mySpinnerDownloaded, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.adViewBanner = adViewBanner;
    this.adViewBannerLayout = adViewBannerLayout;
    this.bottomPalyLayout = bottomPalyLayout;
    this.mySpinnerDownloaded = mySpinnerDownloaded;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; any attachment goes through parent.addView, so
    // a true flag with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field order, so if both adView_banner and toolbar are absent, only
      // adView_banner is named in the error, because the first null ends the block.
      id = R.id.adView_banner;
      AdView adViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (adViewBanner == null) {
        break missingId;
      }

      id = R.id.adView_banner_layout;
      LinearLayout adViewBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (adViewBannerLayout == null) {
        break missingId;
      }

      id = R.id.bottom_palyLayout;
      View bottomPalyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomPalyLayout == null) {
        break missingId;
      }
      // The included layout is bound at once, so a child missing inside it throws the inner
      // binding's error before my_spinner_downloaded or toolbar are checked.
      IncludeSlidepanelchildtwoBottomviewBinding binding_bottomPalyLayout = IncludeSlidepanelchildtwoBottomviewBinding.bind(bottomPalyLayout);

      id = R.id.my_spinner_downloaded;
      ProgressBar mySpinnerDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (mySpinnerDownloaded == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new AppBarMainBinding((ConstraintLayout) rootView, adViewBanner, adViewBannerLayout,
          binding_bottomPalyLayout, mySpinnerDownloaded, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
