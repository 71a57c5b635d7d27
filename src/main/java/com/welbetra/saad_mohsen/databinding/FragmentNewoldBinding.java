/*
 * Binds the fragment_newold layout: a CoordinatorLayout root holding a Button, an inner
 * ConstraintLayout, a list view, a floating action button, a progress bar and two text views. The
 * inflate overloads inflate the root detached, attach it to parent on request and pass it to bind.
 * bind resolves the seven children by id in field order and throws, naming the first one absent,
 * so a returned binding has every field set.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welbetra.saad_mohsen.R;

public final class FragmentNewoldBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonRetray;

  /**
   * Looked up by id under the root and held separately from rootView; getRoot returns the
   * CoordinatorLayout, not this view.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ListView lVNewold;

  @NonNull
  public final FloatingActionButton mFloatingActionButton;

  @NonNull
  public final ProgressBar mySpinnerNewOld;

  @NonNull
  public final TextView textNewold;

  @NonNull
  public final TextView textNoresultsNewold;

  private FragmentNewoldBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonRetray,
      @NonNull ConstraintLayout constraintLayout, @NonNull ListView lVNewold,
      @NonNull FloatingActionButton mFloatingActionButton, @NonNull ProgressBar mySpinnerNewOld,
      @NonNull TextView textNewold, @NonNull TextView textNoresultsNewold) {
    this.rootView = rootView;
    this.buttonRetray = buttonRetray;
    this.constraintLayout = constraintLayout;
    this.lVNewold = lVNewold;
    this.mFloatingActionButton = mFloatingActionButton;
    this.mySpinnerNewOld = mySpinnerNewOld;
    this.textNewold = textNewold;
    this.textNoresultsNewold = textNoresultsNewold;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewoldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView gives a single attach path;
    // attachToParent true with a null parent is not a valid call.
    View root = inflater.inflate(R.layout.fragment_newold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewoldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This is the first lookup: when button_retray is absent, the error names it even if later
      // views such as text_noresults_newold are also missing, since the break stops further
      // checks.
      id = R.id.button_retray;
      Button buttonRetray = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetray == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.l_v_newold;
      ListView lVNewold = ViewBindings.findChildViewById(rootView, id);
      if (lVNewold == null) {
        break missingId;
      }

      id = R.id.m_FloatingActionButton;
      FloatingActionButton mFloatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (mFloatingActionButton == null) {
        break missingId;
      }

      id = R.id.my_spinner_new_old;
      ProgressBar mySpinnerNewOld = ViewBindings.findChildViewById(rootView, id);
      if (mySpinnerNewOld == null) {
        break missingId;
      }

      id = R.id.text_newold;
      TextView textNewold = ViewBindings.findChildViewById(rootView, id);
      if (textNewold == null) {
        break missingId;
      }

      id = R.id.text_noresults_newold;
      TextView textNoresultsNewold = ViewBindings.findChildViewById(rootView, id);
      if (textNoresultsNewold == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout; otherwise this cast throws a ClassCastException
      // after every child lookup has succeeded.
      return new FragmentNewoldBinding((CoordinatorLayout) rootView, buttonRetray,
          constraintLayout, lVNewold, mFloatingActionButton, mySpinnerNewOld, textNewold,
          textNoresultsNewold);
    }
    // Converts the int id left from the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
