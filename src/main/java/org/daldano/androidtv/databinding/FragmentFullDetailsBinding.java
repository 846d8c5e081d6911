/*
 * Binds the fragment_full_details layout: inflate builds the tree and passes its root to bind,
 * which looks up the three child views by ID in field order and wraps them with the RelativeLayout
 * root. If any lookup fails, bind throws a NullPointerException naming the first missing ID, so a
 * returned binding always has every field set.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class FragmentFullDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockUserView fdClock;

  @NonNull
  public final NowPlayingView npBug;

  @NonNull
  public final FrameLayout rowsFragment;

  private FragmentFullDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockUserView fdClock, @NonNull NowPlayingView npBug,
      @NonNull FrameLayout rowsFragment) {
    this.rootView = rootView;
    this.fdClock = fdClock;
    this.npBug = npBug;
    this.rowsFragment = rowsFragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout parameters are resolved while bind
    // still receives the layout root; a true attachToParent with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.fragment_full_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullDetailsBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup the break skips the constructor and leaves id at the missing view's
    // ID for the message below.
    missingId: {
      id = R.id.fdClock;
      ClockUserView fdClock = ViewBindings.findChildViewById(rootView, id);
      if (fdClock == null) {
        break missingId;
      }

      id = R.id.npBug;
      NowPlayingView npBug = ViewBindings.findChildViewById(rootView, id);
      if (npBug == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout.
      return new FragmentFullDetailsBinding((RelativeLayout) rootView, fdClock, npBug, rowsFragment
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
