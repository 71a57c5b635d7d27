/*
 * Binds the fragment_favourites layout: a ConstraintLayout root with a list view and two text
 * views. inflate creates the root detached, attaches it to parent only on request, and calls bind.
 * bind looks up each child by id and throws with the name of the first missing id.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ListView lVFav;

  @NonNull
  public final TextView textNoresultsFav;

  @NonNull
  public final TextView textSlideshow;

  private FragmentFavouritesBinding(@NonNull ConstraintLayout rootView, @NonNull ListView lVFav,
      @NonNull TextView textNoresultsFav, @NonNull TextView textSlideshow) {
    this.rootView = rootView;
    this.lVFav = lVFav;
    this.textNoresultsFav = textNoresultsFav;
    this.textSlideshow = textSlideshow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, parent may be null and the root stays detached; when it is
    // true, parent must be present.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in the order l_v_fav, text_noresults_fav, text_slideshow, so if the
      // first two are both missing, only l_v_fav is reported.
      id = R.id.l_v_fav;
      ListView lVFav = ViewBindings.findChildViewById(rootView, id);
      if (lVFav == null) {
        break missingId;
      }

      id = R.id.text_noresults_fav;
      TextView textNoresultsFav = ViewBindings.findChildViewById(rootView, id);
      if (textNoresultsFav == null) {
        break missingId;
      }

      id = R.id.text_slideshow;
      TextView textSlideshow = ViewBindings.findChildViewById(rootView, id);
      if (textSlideshow == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the returned binding keeps these
      // views for its lifetime, since every field is final.
      return new FragmentFavouritesBinding((ConstraintLayout) rootView, lVFav, textNoresultsFav,
          textSlideshow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
