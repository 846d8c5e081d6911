/*
 * Holds typed references to the views of the fragment_audio_now_playing layout, so callers reach
 * each child view through a field instead of a lookup. An instance comes from inflate, which
 * builds the tree and hands its root to bind, or from bind called directly on a tree inflated
 * elsewhere. bind looks up all 26 child views by ID in the order of the fields and constructs the
 * binding only when every one is found. The first absent ID ends the lookups with a
 * NullPointerException that names it. The fields are final and set once in the constructor.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing this layout; because the
 * constructor is private, bind is the only way to create an instance.
 */
public final class FragmentAudioNowPlayingBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to RelativeLayout, so the layout's
   * top-level element must be a RelativeLayout or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView album;

  @NonNull
  public final ImageButton albumBtn;

  @NonNull
  public final ImageButton artistBtn;

  @NonNull
  public final TextView artistTitle;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView currentPos;

  @NonNull
  public final RelativeLayout detailArea;

  @NonNull
  public final ImageButton fastForwardBtn;

  @NonNull
  public final TextView genreRow;

  @NonNull
  public final LinearLayout information;

  @NonNull
  public final NestedScrollView mainScroller;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ImageButton playPauseBtn;

  /**
   * A ComposeView hosts Compose content inside this view hierarchy; the binding only exposes it
   * and sets no content on it.
   */
  @NonNull
  public final ComposeView playerProgress;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final ComposeView preview;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final TextView remainingTime;

  @NonNull
  public final ImageButton repeatBtn;

  @NonNull
  public final ImageButton rewindBtn;

  @NonNull
  public final FrameLayout rowsFragment;

  @NonNull
  public final ImageButton shuffleBtn;

  @NonNull
  public final TextView song;

  @NonNull
  public final TextView track;

  private FragmentAudioNowPlayingBinding(@NonNull RelativeLayout rootView, @NonNull TextView album,
      @NonNull ImageButton albumBtn, @NonNull ImageButton artistBtn, @NonNull TextView artistTitle,
      @NonNull LinearLayout buttonRow, @NonNull ClockUserView clock, @NonNull TextView counter,
      @NonNull TextView currentPos, @NonNull RelativeLayout detailArea,
      @NonNull ImageButton fastForwardBtn, @NonNull TextView genreRow,
      @NonNull LinearLayout information, @NonNull NestedScrollView mainScroller,
      @NonNull ImageButton nextBtn, @NonNull ImageButton playPauseBtn,
      @NonNull ComposeView playerProgress, @NonNull ImageButton prevBtn,
      @NonNull ComposeView preview, @NonNull LinearLayout progress,
      @NonNull TextView remainingTime, @NonNull ImageButton repeatBtn,
      @NonNull ImageButton rewindBtn, @NonNull FrameLayout rowsFragment,
      @NonNull ImageButton shuffleBtn, @NonNull TextView song, @NonNull TextView track) {
    this.rootView = rootView;
    this.album = album;
    this.albumBtn = albumBtn;
    this.artistBtn = artistBtn;
    this.artistTitle = artistTitle;
    this.buttonRow = buttonRow;
    this.clock = clock;
    this.counter = counter;
    this.currentPos = currentPos;
    this.detailArea = detailArea;
    this.fastForwardBtn = fastForwardBtn;
    this.genreRow = genreRow;
    this.information = information;
    this.mainScroller = mainScroller;
    this.nextBtn = nextBtn;
    this.playPauseBtn = playPauseBtn;
    this.playerProgress = playerProgress;
    this.prevBtn = prevBtn;
    this.preview = preview;
    this.progress = progress;
    this.remainingTime = remainingTime;
    this.repeatBtn = repeatBtn;
    this.rewindBtn = rewindBtn;
    this.rowsFragment = rowsFragment;
    this.shuffleBtn = shuffleBtn;
    this.song = song;
    this.track = track;
  }

  /**
   * Returns the same view that bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater drops root layout parameters that need a parent to resolve; use
   * the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentAudioNowPlayingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAudioNowPlayingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout parameters for the parent's
    // type, while bind still receives the layout root; attaching through inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_audio_now_playing, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root is already added to parent
    // when bind throws.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, or from one with the same IDs and view types.
   */
  @NonNull
  public static FragmentAudioNowPlayingBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; after a break it still names the view that was not found,
    // which the error message reports.
    int id;
    // Labeled block: each null lookup breaks out, skipping the constructor and reaching the throw
    // after the block. Only the first missing ID in field order is reported, even if several are
    // missing.
    missingId: {
      id = R.id.album;
      // ViewBindings.findChildViewById searches rootView's descendants for the ID and returns the
      // result as the declared type; a view with this ID but a different class fails here with
      // ClassCastException instead of being reported as missing.
      TextView album = ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
        break missingId;
      }

      id = R.id.albumBtn;
      ImageButton albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.artistBtn;
      ImageButton artistBtn = ViewBindings.findChildViewById(rootView, id);
      if (artistBtn == null) {
        break missingId;
      }

      id = R.id.artistTitle;
      TextView artistTitle = ViewBindings.findChildViewById(rootView, id);
      if (artistTitle == null) {
        break missingId;
      }

      id = R.id.buttonRow;
      LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
      if (buttonRow == null) {
        break missingId;
      }

      id = R.id.clock;
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.currentPos;
      TextView currentPos = ViewBindings.findChildViewById(rootView, id);
      if (currentPos == null) {
        break missingId;
      }

      id = R.id.detailArea;
      RelativeLayout detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      id = R.id.fastForwardBtn;
      ImageButton fastForwardBtn = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardBtn == null) {
        break missingId;
      }

      id = R.id.genreRow;
      TextView genreRow = ViewBindings.findChildViewById(rootView, id);
      if (genreRow == null) {
        break missingId;
      }

      id = R.id.information;
      LinearLayout information = ViewBindings.findChildViewById(rootView, id);
      if (information == null) {
        break missingId;
      }

      id = R.id.mainScroller;
      NestedScrollView mainScroller = ViewBindings.findChildViewById(rootView, id);
      if (mainScroller == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.playPauseBtn;
      ImageButton playPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (playPauseBtn == null) {
        break missingId;
      }

      id = R.id.playerProgress;
      ComposeView playerProgress = ViewBindings.findChildViewById(rootView, id);
      if (playerProgress == null) {
        break missingId;
      }

      id = R.id.prevBtn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.preview;
      ComposeView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.remainingTime;
      TextView remainingTime = ViewBindings.findChildViewById(rootView, id);
      if (remainingTime == null) {
        break missingId;
      }

      id = R.id.repeatBtn;
      ImageButton repeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (repeatBtn == null) {
        break missingId;
      }

      id = R.id.rewindBtn;
      ImageButton rewindBtn = ViewBindings.findChildViewById(rootView, id);
      if (rewindBtn == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      id = R.id.shuffleBtn;
      ImageButton shuffleBtn = ViewBindings.findChildViewById(rootView, id);
      if (shuffleBtn == null) {
        break missingId;
      }

      id = R.id.song;
      TextView song = ViewBindings.findChildViewById(rootView, id);
      if (song == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeeded.
      return new FragmentAudioNowPlayingBinding((RelativeLayout) rootView, album, albumBtn,
          artistBtn, artistTitle, buttonRow, clock, counter, currentPos, detailArea, fastForwardBtn,
          genreRow, information, mainScroller, nextBtn, playPauseBtn, playerProgress, prevBtn,
          preview, progress, remainingTime, repeatBtn, rewindBtn, rowsFragment, shuffleBtn, song,
          track);
    }
    // Example: if album and albumBtn are found but artistBtn is not, id still equals
    // R.id.artistBtn here, getResourceName gives a name of the form package:id/artistBtn, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the failure appears at bind
    // time rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
