/*
 * Binds the items_download layout, whose root LinearLayout holds deleteItemButton,
 * singerImageFavDown and a TextView. Either inflate overload produces the tree and passes it to
 * bind. bind finds each child by ID and builds the binding only when none is missing. Otherwise it
 * throws NullPointerException naming the first absent ID.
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

public final class ItemsDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button deleteItemButton;

  @NonNull
  public final ImageView singerImageFavDown;

  @NonNull
  public final TextView textView;

  private ItemsDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button deleteItemButton,
      @NonNull ImageView singerImageFavDown, @NonNull TextView textView) {
    this.rootView = rootView;
    this.deleteItemButton = deleteItemButton;
    this.singerImageFavDown = singerImageFavDown;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent for layout params but never attaches. The attachToParent branch
    // does that, and parent must then be non-null.
    View root = inflater.inflate(R.layout.items_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDownloadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout missing this button reports delete_item_button even if the
      // other two views are also absent.
      id = R.id.delete_item_button;
      Button deleteItemButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteItemButton == null) {
        break missingId;
      }

      id = R.id.singer_image_fav_down;
      ImageView singerImageFavDown = ViewBindings.findChildViewById(rootView, id);
      if (singerImageFavDown == null) {
        break missingId;
      }

      // Resolved last. If only this view is missing, the two earlier lookups succeed and the
      // message ends in id/textView.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of items_download. A different root type
      // throws ClassCastException here, after all three lookups have already passed.
      return new ItemsDownloadBinding((LinearLayout) rootView, deleteItemButton, singerImageFavDown,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
