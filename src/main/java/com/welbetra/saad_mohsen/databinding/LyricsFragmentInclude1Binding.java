/*
 * Binds the lyrics_fragment_include1 layout, a ConstraintLayout root holding the ScrollView
 * butMedia and the TextView txtLyrics. It can inflate that layout itself, or bind an existing
 * root, which is how LyricsFragmentBinding uses it for its included section. An instance exists
 * only when both children were found.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class LyricsFragmentInclude1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ScrollView, so the lookup below returns that widget type for the view with ID
   * but_media.
   */
  @NonNull
  public final ScrollView butMedia;

  @NonNull
  public final TextView txtLyrics;

  private LyricsFragmentInclude1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView butMedia, @NonNull TextView txtLyrics) {
    this.rootView = rootView;
    this.butMedia = butMedia;
    this.txtLyrics = txtLyrics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsFragmentInclude1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsFragmentInclude1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyrics_fragment_include1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsFragmentInclude1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before txt_lyrics. If both are missing, the error names but_media.
      id = R.id.but_media;
      ScrollView butMedia = ViewBindings.findChildViewById(rootView, id);
      if (butMedia == null) {
        break missingId;
      }

      id = R.id.txt_lyrics;
      TextView txtLyrics = ViewBindings.findChildViewById(rootView, id);
      if (txtLyrics == null) {
        break missingId;
      }

      // Unlike most bindings in this package, the root is cast to ConstraintLayout. A root of any
      // other type throws ClassCastException here.
      return new LyricsFragmentInclude1Binding((ConstraintLayout) rootView, butMedia, txtLyrics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
