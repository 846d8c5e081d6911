/*
 * Binds the clock_user_bug layout, whose LinearLayout root holds a TextClock and two ImageButtons.
 * inflate builds the tree from the layout and passes the root to bind. bind looks up clock, home
 * and shuffle in that order and builds the binding only once all three are found; otherwise it
 * throws NullPointerException naming the first absent id.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ClockUserBugBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextClock clock;

  @NonNull
  public final ImageButton home;

  @NonNull
  public final ImageButton shuffle;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a view.
   */
  private ClockUserBugBinding(@NonNull LinearLayout rootView, @NonNull TextClock clock,
      @NonNull ImageButton home, @NonNull ImageButton shuffle) {
    this.rootView = rootView;
    this.clock = clock;
    this.home = home;
    this.shuffle = shuffle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockUserBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockUserBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root rather than parent, which is
    // what bind needs. Attaching happens by hand below.
    View root = inflater.inflate(R.layout.clock_user_bug, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockUserBugBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clock;
      TextClock clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.home;
      ImageButton home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.shuffle;
      ImageButton shuffle = ViewBindings.findChildViewById(rootView, id);
      if (shuffle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the layout's root is a LinearLayout.
      return new ClockUserBugBinding((LinearLayout) rootView, clock, home, shuffle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
