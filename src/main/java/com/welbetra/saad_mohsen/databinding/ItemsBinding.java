/*
 * Binds the items layout: a root LinearLayout holding favoraiteButton, singerImageHome and a
 * TextView. inflate builds the tree and bind resolves the three children in a fixed order. The
 * private constructor runs only when all three are found, so callers can use every field without
 * null checks.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class ItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button favoraiteButton;

  @NonNull
  public final ImageView singerImageHome;

  @NonNull
  public final TextView textView;

  private ItemsBinding(@NonNull LinearLayout rootView, @NonNull Button favoraiteButton,
      @NonNull ImageView singerImageHome, @NonNull TextView textView) {
    this.rootView = rootView;
    this.favoraiteButton = favoraiteButton;
    this.singerImageHome = singerImageHome;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is used only for layout params. Attaching happens in the next step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides which ID the error names. If both favoraite_button and textView
      // are absent, only favoraite_button is reported, because the block breaks at the first miss.
      id = R.id.favoraite_button;
      Button favoraiteButton = ViewBindings.findChildViewById(rootView, id);
      if (favoraiteButton == null) {
        break missingId;
      }

      id = R.id.singer_image_home;
      ImageView singerImageHome = ViewBindings.findChildViewById(rootView, id);
      if (singerImageHome == null) {
        break missingId;
      }

      // The same R.id.textView constant is also looked up by other bindings. This works because
      // each search is limited to the views under rootView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast, not searched for, so the layout's top view must be a LinearLayout or
      // this line throws ClassCastException.
      return new ItemsBinding((LinearLayout) rootView, favoraiteButton, singerImageHome, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
