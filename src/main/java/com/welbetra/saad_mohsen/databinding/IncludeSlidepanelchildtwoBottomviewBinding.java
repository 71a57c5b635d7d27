/*
 * Binds the include_slidepanelchildtwo_bottomview layout, a LinearLayout root holding a seek bar,
 * an image button, six image views, a relative layout and three text views. AppBarMainBinding.bind
 * reaches it by passing the included child it found, while the inflate overloads create the layout
 * on its own. Either way, bind looks up the twelve children by id in field order and throws,
 * naming the first one missing, so every field of a returned binding is set.
 */
package com.welbetra.saad_mohsen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welbetra.saad_mohsen.R;

public final class IncludeSlidepanelchildtwoBottomviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatSeekBar, and the lookup result is cast to this type on assignment, so a view
   * of another type under this id throws a ClassCastException.
   */
  @NonNull
  public final AppCompatSeekBar audioProgressControl;

  @NonNull
  public final ImageView bottomRateBtu;

  @NonNull
  public final ImageView btnBackward;

  @NonNull
  public final ImageView btnForward;

  /**
   * This is the only ImageButton while the other image controls are ImageView, so if btn_play
   * became a plain ImageView in the layout, its lookup would throw a ClassCastException.
   */
  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView btnRepeat;

  @NonNull
  public final ImageView btnShuffle;

  @NonNull
  public final ImageView layricsImgBtu;

  /**
   * A nested container found by id; getRoot returns the LinearLayout root, not this view.
   */
  @NonNull
  public final RelativeLayout playerRelative;

  @NonNull
  public final TextView slidepanelTimeProgress;

  @NonNull
  public final TextView slidepanelTimeTotal;

  @NonNull
  public final TextView textViewSongnameFull;

  private IncludeSlidepanelchildtwoBottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSeekBar audioProgressControl, @NonNull ImageView bottomRateBtu,
      @NonNull ImageView btnBackward, @NonNull ImageView btnForward, @NonNull ImageButton btnPlay,
      @NonNull ImageView btnRepeat, @NonNull ImageView btnShuffle,
      @NonNull ImageView layricsImgBtu, @NonNull RelativeLayout playerRelative,
      @NonNull TextView slidepanelTimeProgress, @NonNull TextView slidepanelTimeTotal,
      @NonNull TextView textViewSongnameFull) {
    this.rootView = rootView;
    this.audioProgressControl = audioProgressControl;
    this.bottomRateBtu = bottomRateBtu;
    this.btnBackward = btnBackward;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnRepeat = btnRepeat;
    this.btnShuffle = btnShuffle;
    this.layricsImgBtu = layricsImgBtu;
    this.playerRelative = playerRelative;
    this.slidepanelTimeProgress = slidepanelTimeProgress;
    this.slidepanelTimeTotal = slidepanelTimeTotal;
    this.textViewSongnameFull = textViewSongnameFull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSlidepanelchildtwoBottomviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSlidepanelchildtwoBottomviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment goes through addView below rather than the inflater; a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.include_slidepanelchildtwo_bottomview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSlidepanelchildtwoBottomviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each of the twelve lookups sets id first, so a missing view leaves id at that view and is
      // the one named in the error; for example, if the first four resolve and btn_play does not,
      // the error names btn_play.
      id = R.id.audio_progress_control;
      AppCompatSeekBar audioProgressControl = ViewBindings.findChildViewById(rootView, id);
      if (audioProgressControl == null) {
        break missingId;
      }

      id = R.id.bottom_rate_btu;
      ImageView bottomRateBtu = ViewBindings.findChildViewById(rootView, id);
      if (bottomRateBtu == null) {
        break missingId;
      }

      id = R.id.btn_backward;
      ImageView btnBackward = ViewBindings.findChildViewById(rootView, id);
      if (btnBackward == null) {
        break missingId;
      }

      id = R.id.btn_forward;
      ImageView btnForward = ViewBindings.findChildViewById(rootView, id);
      if (btnForward == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_repeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.btn_shuffle;
      ImageView btnShuffle = ViewBindings.findChildViewById(rootView, id);
      if (btnShuffle == null) {
        break missingId;
      }

      id = R.id.layrics_img_btu;
      ImageView layricsImgBtu = ViewBindings.findChildViewById(rootView, id);
      if (layricsImgBtu == null) {
        break missingId;
      }

      id = R.id.player_relative;
      RelativeLayout playerRelative = ViewBindings.findChildViewById(rootView, id);
      if (playerRelative == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_progress;
      TextView slidepanelTimeProgress = ViewBindings.findChildViewById(rootView, id);
      if (slidepanelTimeProgress == null) {
        break missingId;
      }

      id = R.id.slidepanel_time_total;
      TextView slidepanelTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (slidepanelTimeTotal == null) {
        break missingId;
      }

      id = R.id.textView_songname_full;
      TextView textViewSongnameFull = ViewBindings.findChildViewById(rootView, id);
      if (textViewSongnameFull == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root; with any other root type it throws after all twelve
      // children were found.
      return new IncludeSlidepanelchildtwoBottomviewBinding((LinearLayout) rootView,
          audioProgressControl, bottomRateBtu, btnBackward, btnForward, btnPlay, btnRepeat,
          btnShuffle, layricsImgBtu, playerRelative, slidepanelTimeProgress, slidepanelTimeTotal,
          textViewSongnameFull);
    }
    // Reached only by a break; the id's resource name makes the NullPointerException message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
