/*
 * Binds the lyrics_fragment layout: a root LinearLayout with a txt_song TextView and an included
 * section reached through its own LyricsFragmentInclude1Binding. bind finds the include's root,
 * binds it through that class, then finds txt_song. So binding this layout also validates every
 * view inside the include.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class LyricsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object rather than a View. The include's views are reached through it, for example
   * lyricsScrolll.txtLyrics, and its root through lyricsScrolll.getRoot().
   */
  @NonNull
  public final LyricsFragmentInclude1Binding lyricsScrolll;

  @NonNull
  public final TextView txtSong;

  private LyricsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LyricsFragmentInclude1Binding lyricsScrolll, @NonNull TextView txtSong) {
    this.rootView = rootView;
    this.lyricsScrolll = lyricsScrolll;
    this.txtSong = txtSong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyricsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyricsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lyrics_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyricsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lyrics_scrolll;
      // Fetched as a plain View because it is the root of the included layout. Its type and
      // children are checked by the nested bind below.
      View lyricsScrolll = ViewBindings.findChildViewById(rootView, id);
      if (lyricsScrolll == null) {
        break missingId;
      }
      // The nested bind throws its own missing-view error, naming but_media or txt_lyrics, before
      // txt_song is checked. It also fails with ClassCastException if the include's root is not a
      // ConstraintLayout.
      LyricsFragmentInclude1Binding binding_lyricsScrolll = LyricsFragmentInclude1Binding.bind(lyricsScrolll);

      id = R.id.txt_song;
      TextView txtSong = ViewBindings.findChildViewById(rootView, id);
      if (txtSong == null) {
        break missingId;
      }

      // This point is reached only when the include binding and txt_song both exist. The outer
      // root must still be a LinearLayout for this cast.
      return new LyricsFragmentBinding((LinearLayout) rootView, binding_lyricsScrolll, txtSong);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
