/*
 * Gives callers typed access to the views of the info_download layout: two buttons, two
 * LinearLayouts and six TextViews. Both inflate overloads build the view tree and pass it to bind.
 * bind looks up each required child by ID and calls the private constructor only after every
 * lookup succeeds, so a binding never holds a null field. getRoot returns the root LinearLayout,
 * and every reference is final, so it stays fixed after binding.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class InfoDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btuDmSittings;

  @NonNull
  public final Button btuExit1;

  @NonNull
  public final LinearLayout linVer;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by an
   * ID lookup.
   */
  @NonNull
  public final LinearLayout linVerrr;

  @NonNull
  public final TextView txtInfo;

  @NonNull
  public final TextView txtInfo1;

  @NonNull
  public final TextView txtInfo2;

  @NonNull
  public final TextView txtInfo3;

  @NonNull
  public final TextView txtInfo4;

  @NonNull
  public final TextView txtInfo5;

  private InfoDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btuDmSittings,
      @NonNull Button btuExit1, @NonNull LinearLayout linVer, @NonNull LinearLayout linVerrr,
      @NonNull TextView txtInfo, @NonNull TextView txtInfo1, @NonNull TextView txtInfo2,
      @NonNull TextView txtInfo3, @NonNull TextView txtInfo4, @NonNull TextView txtInfo5) {
    this.rootView = rootView;
    this.btuDmSittings = btuDmSittings;
    this.btuExit1 = btuExit1;
    this.linVer = linVer;
    this.linVerrr = linVerrr;
    this.txtInfo = txtInfo;
    this.txtInfo1 = txtInfo1;
    this.txtInfo2 = txtInfo2;
    this.txtInfo3 = txtInfo3;
    this.txtInfo4 = txtInfo4;
    this.txtInfo5 = txtInfo5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and stays
    // detached, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so the inflater can create layout params suited to it, and
    // attachment is always left to the next step, so the view is never added twice. When
    // attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.info_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoDownloadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view in the order written here. For example, if only txt_info3 is absent, the five
    // lookups before it succeed and the error reads "Missing required view with ID:
    // <package>:id/txt_info3".
    missingId: {
      id = R.id.btu_dm_sittings;
      Button btuDmSittings = ViewBindings.findChildViewById(rootView, id);
      if (btuDmSittings == null) {
        break missingId;
      }

      id = R.id.btu_exit1;
      Button btuExit1 = ViewBindings.findChildViewById(rootView, id);
      if (btuExit1 == null) {
        break missingId;
      }

      id = R.id.lin_ver;
      LinearLayout linVer = ViewBindings.findChildViewById(rootView, id);
      if (linVer == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. A root of another type makes this cast throw
      // ClassCastException instead of the missing-view error.
      LinearLayout linVerrr = (LinearLayout) rootView;

      id = R.id.txt_info;
      TextView txtInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo == null) {
        break missingId;
      }

      id = R.id.txt_info1;
      TextView txtInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo1 == null) {
        break missingId;
      }

      id = R.id.txt_info2;
      TextView txtInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo2 == null) {
        break missingId;
      }

      id = R.id.txt_info3;
      TextView txtInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo3 == null) {
        break missingId;
      }

      id = R.id.txt_info4;
      TextView txtInfo4 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo4 == null) {
        break missingId;
      }

      id = R.id.txt_info5;
      TextView txtInfo5 = ViewBindings.findChildViewById(rootView, id);
      if (txtInfo5 == null) {
        break missingId;
      }

      return new InfoDownloadBinding((LinearLayout) rootView, btuDmSittings, btuExit1, linVer,
          linVerrr, txtInfo, txtInfo1, txtInfo2, txtInfo3, txtInfo4, txtInfo5);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so that the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
