/*
 * Binds the fragment_downloaded layout, whose CoordinatorLayout root holds a floating action
 * button, a list view and two text views. The inflate overloads create the root detached and
 * delegate to bind. bind resolves each child by id in field order and throws, naming the first one
 * that is missing; on success every field is non-null.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbetra.saad_mohsen.R;

public final class FragmentDownloadedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton dFloatingActionButton;

  @NonNull
  public final ListView lVDownloaded;

  @NonNull
  public final TextView textDownloaded;

  @NonNull
  public final TextView textNoresultsDownload;

  private FragmentDownloadedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton dFloatingActionButton, @NonNull ListView lVDownloaded,
      @NonNull TextView textDownloaded, @NonNull TextView textNoresultsDownload) {
    this.rootView = rootView;
    this.dFloatingActionButton = dFloatingActionButton;
    this.lVDownloaded = lVDownloaded;
    this.textDownloaded = textDownloaded;
    this.textNoresultsDownload = textNoresultsDownload;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument leaves attaching to the explicit addView below, while parent still shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // The labelled block is left either by the return at its end or by a break; only a break
    // reaches the throw. At that point id holds the lookup that failed, for example l_v_downloaded
    // when the button is found but the list is not.
    missingId: {
      id = R.id.d_FloatingActionButton;
      FloatingActionButton dFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (dFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.l_v_downloaded;
      ListView lVDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (lVDownloaded == null) {
        break missingId;
      }

      id = R.id.text_downloaded;
      TextView textDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (textDownloaded == null) {
        break missingId;
      }

      id = R.id.text_noresults_download;
      TextView textNoresultsDownload = ViewBindings.findChildViewById(rootView, id);
      if (textNoresultsDownload == null) {
        break missingId;
      }

      // Because of this cast, a root that is not a CoordinatorLayout fails with a
      // ClassCastException even after all children are found.
      return new FragmentDownloadedBinding((CoordinatorLayout) rootView, dFloatingActionButton,
          lVDownloaded, textDownloaded, textNoresultsDownload);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
