/*
 * Binds the lyrics_fragment_include2 layout, a root LinearLayout with one required Button,
 * btuExit. inflate builds the tree and bind resolves the button, throwing NullPointerException
 * with the ID's resource name if it is absent.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class LyricsFragmentInclude2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btuExit;

  private LyricsFragmentInclude2Binding(@NonNull LinearLayout rootView, @NonNull Button btuExit) {
    this.rootView = rootView;
    this.btuExit = btuExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsFragmentInclude2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsFragmentInclude2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attachToParent branch adds the view and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.lyrics_fragment_include2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsFragmentInclude2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R.id.btu_exit is also looked up by MyAppAdBinding. Each search covers only the views under
      // the rootView given here, so the two layouts do not interfere.
      id = R.id.btu_exit;
      Button btuExit = ViewBindings.findChildViewById(rootView, id);
      if (btuExit == null) {
        break missingId;
      }

      // Reached only when btu_exit exists. The cast also requires the root to be a LinearLayout.
      return new LyricsFragmentInclude2Binding((LinearLayout) rootView, btuExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
