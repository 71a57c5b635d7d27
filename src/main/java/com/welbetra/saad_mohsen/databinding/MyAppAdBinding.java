/*
 * Binds the my_app_ad layout, whose root is a CoordinatorLayout holding six buttons, two
 * LinearLayouts and the ProgressBar mySpinnerMoreApps. inflate builds the tree from that layout
 * and passes it to bind. bind checks nine child IDs in order and constructs the binding only when
 * all nine are present. Each reference is final and public, and the root is exposed through
 * getRoot.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class MyAppAdBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout, so getRoot() returns that type and the bind cast below must match
   * the layout's actual root.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btuExit;

  @NonNull
  public final Button btuRetryMorapps;

  @NonNull
  public final LinearLayout linVer;

  @NonNull
  public final LinearLayout linVer5;

  @NonNull
  public final Button moreApps1;

  @NonNull
  public final Button moreApps2;

  @NonNull
  public final Button moreApps3;

  @NonNull
  public final Button moreApps4;

  @NonNull
  public final ProgressBar mySpinnerMoreApps;

  private MyAppAdBinding(@NonNull CoordinatorLayout rootView, @NonNull Button btuExit,
      @NonNull Button btuRetryMorapps, @NonNull LinearLayout linVer, @NonNull LinearLayout linVer5,
      @NonNull Button moreApps1, @NonNull Button moreApps2, @NonNull Button moreApps3,
      @NonNull Button moreApps4, @NonNull ProgressBar mySpinnerMoreApps) {
    this.rootView = rootView;
    this.btuExit = btuExit;
    this.btuRetryMorapps = btuRetryMorapps;
    this.linVer = linVer;
    this.linVer5 = linVer5;
    this.moreApps1 = moreApps1;
    this.moreApps2 = moreApps2;
    this.moreApps3 = moreApps3;
    this.moreApps4 = moreApps4;
    this.mySpinnerMoreApps = mySpinnerMoreApps;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAppAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAppAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater gets parent only to build layout params, and the view is attached at most once,
    // by the branch below. A true attachToParent with a null parent would reach addView on null.
    View root = inflater.inflate(R.layout.my_app_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAppAdBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so an exit from this block reports the first missing
    // view in written order. For example, if more_apps_3 and the spinner are both absent, the
    // first six lookups succeed, id holds R.id.more_apps_3, and the spinner is never checked.
    missingId: {
      id = R.id.btu_exit;
      Button btuExit = ViewBindings.findChildViewById(rootView, id);
      if (btuExit == null) {
        break missingId;
      }

      id = R.id.btu_retry_morapps;
      Button btuRetryMorapps = ViewBindings.findChildViewById(rootView, id);
      if (btuRetryMorapps == null) {
        break missingId;
      }

      id = R.id.lin_ver;
      LinearLayout linVer = ViewBindings.findChildViewById(rootView, id);
      if (linVer == null) {
        break missingId;
      }

      id = R.id.lin_ver5;
      LinearLayout linVer5 = ViewBindings.findChildViewById(rootView, id);
      if (linVer5 == null) {
        break missingId;
      }

      id = R.id.more_apps_1;
      Button moreApps1 = ViewBindings.findChildViewById(rootView, id);
      if (moreApps1 == null) {
        break missingId;
      }

      id = R.id.more_apps_2;
      Button moreApps2 = ViewBindings.findChildViewById(rootView, id);
      if (moreApps2 == null) {
        break missingId;
      }

      id = R.id.more_apps_3;
      Button moreApps3 = ViewBindings.findChildViewById(rootView, id);
      if (moreApps3 == null) {
        break missingId;
      }

      id = R.id.more_apps_4;
      Button moreApps4 = ViewBindings.findChildViewById(rootView, id);
      if (moreApps4 == null) {
        break missingId;
      }

      // Checked last. A layout that lacks only the spinner still fails, with the message ending in
      // id/my_spinner_more_apps.
      id = R.id.my_spinner_more_apps;
      ProgressBar mySpinnerMoreApps = ViewBindings.findChildViewById(rootView, id);
      if (mySpinnerMoreApps == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top view must be a
      // CoordinatorLayout. Otherwise ClassCastException is thrown after all nine lookups have
      // passed.
      return new MyAppAdBinding((CoordinatorLayout) rootView, btuExit, btuRetryMorapps, linVer,
          linVer5, moreApps1, moreApps2, moreApps3, moreApps4, mySpinnerMoreApps);
    }
    // Converts the failed numeric ID to its package:type/entry name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
