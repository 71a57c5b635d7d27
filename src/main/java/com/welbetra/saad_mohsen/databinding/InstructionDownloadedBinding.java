/*
 * Gives typed access to the views of the instruction_downloaded layout: two buttons, two
 * LinearLayouts and six TextViews. inflate builds the tree from that layout resource and hands it
 * to bind. bind runs nine ID lookups in a fixed order, casts the root, and only then constructs
 * the binding. A missing child therefore ends in an exception, never in a binding with a null
 * field. The root LinearLayout is kept privately and exposed through getRoot.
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

public final class InstructionDownloadedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btuDiSittings;

  @NonNull
  public final Button btuExitDi;

  @NonNull
  public final LinearLayout linVer;

  /**
   * Refers to the root itself, not to a child, so setting properties on it also changes getRoot().
   */
  @NonNull
  public final LinearLayout linVerrr;

  @NonNull
  public final TextView txtInstructions;

  @NonNull
  public final TextView txtInstructions1;

  @NonNull
  public final TextView txtInstructions2;

  @NonNull
  public final TextView txtInstructions3;

  @NonNull
  public final TextView txtInstructions4;

  @NonNull
  public final TextView txtInstructions5;

  private InstructionDownloadedBinding(@NonNull LinearLayout rootView,
      @NonNull Button btuDiSittings, @NonNull Button btuExitDi, @NonNull LinearLayout linVer,
      @NonNull LinearLayout linVerrr, @NonNull TextView txtInstructions,
      @NonNull TextView txtInstructions1, @NonNull TextView txtInstructions2,
      @NonNull TextView txtInstructions3, @NonNull TextView txtInstructions4,
      @NonNull TextView txtInstructions5) {
    this.rootView = rootView;
    this.btuDiSittings = btuDiSittings;
    this.btuExitDi = btuExitDi;
    this.linVer = linVer;
    this.linVerrr = linVerrr;
    this.txtInstructions = txtInstructions;
    this.txtInstructions1 = txtInstructions1;
    this.txtInstructions2 = txtInstructions2;
    this.txtInstructions3 = txtInstructions3;
    this.txtInstructions4 = txtInstructions4;
    this.txtInstructions5 = txtInstructions5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching. The caller owns
    // placing the returned root in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionDownloadedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater. This way the
    // inflater always returns the layout's own root, which bind needs, while still using parent to
    // size the layout params.
    View root = inflater.inflate(R.layout.instruction_downloaded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionDownloadedBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips the return and falls through to the exception with id
    // still set to the failed lookup. For example, if btu_exit_di is absent, btu_di_sittings is
    // found first, then id holds R.id.btu_exit_di and no later view is checked.
    missingId: {
      id = R.id.btu_di_sittings;
      Button btuDiSittings = ViewBindings.findChildViewById(rootView, id);
      if (btuDiSittings == null) {
        break missingId;
      }

      id = R.id.btu_exit_di;
      Button btuExitDi = ViewBindings.findChildViewById(rootView, id);
      if (btuExitDi == null) {
        break missingId;
      }

      id = R.id.lin_ver;
      LinearLayout linVer = ViewBindings.findChildViewById(rootView, id);
      if (linVer == null) {
        break missingId;
      }

      // Casting instead of searching means the layout's root must be a LinearLayout. Otherwise
      // ClassCastException is thrown here, before the remaining text views are checked.
      LinearLayout linVerrr = (LinearLayout) rootView;

      id = R.id.txt_instructions;
      TextView txtInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions == null) {
        break missingId;
      }

      id = R.id.txt_instructions1;
      TextView txtInstructions1 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions1 == null) {
        break missingId;
      }

      id = R.id.txt_instructions2;
      TextView txtInstructions2 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions2 == null) {
        break missingId;
      }

      id = R.id.txt_instructions3;
      TextView txtInstructions3 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions3 == null) {
        break missingId;
      }

      id = R.id.txt_instructions4;
      TextView txtInstructions4 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions4 == null) {
        break missingId;
      }

      id = R.id.txt_instructions5;
      TextView txtInstructions5 = ViewBindings.findChildViewById(rootView, id);
      if (txtInstructions5 == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups and the root cast have succeeded.
      return new InstructionDownloadedBinding((LinearLayout) rootView, btuDiSittings, btuExitDi,
          linVer, linVerrr, txtInstructions, txtInstructions1, txtInstructions2, txtInstructions3,
          txtInstructions4, txtInstructions5);
    }
    // Builds the message from the resource name of the failed ID, for example
    // <package>:id/txt_instructions4, and throws NullPointerException with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
