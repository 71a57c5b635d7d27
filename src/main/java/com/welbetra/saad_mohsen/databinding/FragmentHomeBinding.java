/*
 * Binds the fragment_home layout, whose ConstraintLayout root holds an inner constraintLayout, a
 * list view and a text view. Both inflate paths end in bind, which resolves each required child by
 * id and throws, naming the first one that is missing.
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

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under rootView and kept apart from it; getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ListView lVHome;

  @NonNull
  public final TextView textNoresultsHome;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ListView lVHome,
      @NonNull TextView textNoresultsHome) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.lVHome = lVHome;
    this.textNoresultsHome = textNoresultsHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only attach point; it needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The shared id variable is set before each lookup, so after a break it names the view that
      // was not found, for example l_v_home when constraintLayout resolved but the list did not.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.l_v_home;
      ListView lVHome = ViewBindings.findChildViewById(rootView, id);
      if (lVHome == null) {
        break missingId;
      }

      id = R.id.text_noresults_home;
      TextView textNoresultsHome = ViewBindings.findChildViewById(rootView, id);
      if (textNoresultsHome == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, constraintLayout, lVHome,
          textNoresultsHome);
    }
    // Reached only through a break; the NullPointerException carries the resource name of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
