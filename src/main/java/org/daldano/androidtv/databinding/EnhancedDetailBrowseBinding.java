/*
 * Binds the enhanced_detail_browse layout: a RelativeLayout root holding a ClockUserView, a
 * NowPlayingView, a FrameLayout, a LinearLayout and two TextViews. inflate builds that tree and
 * hands its root to bind. bind resolves clock, infoRow, npBug, rowsFragment, summary and title in
 * that order and creates the binding only when all six are present. Otherwise the first absent id
 * is named in a NullPointerException, so a returned binding never holds a null view.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class EnhancedDetailBrowseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the ClockUserView class, so the lookup in bind casts to it and a different view class
   * under this id throws ClassCastException.
   */
  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final NowPlayingView npBug;

  /**
   * Only the FrameLayout itself is bound; nothing inside it gets a field here.
   */
  @NonNull
  public final FrameLayout rowsFragment;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  private EnhancedDetailBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ClockUserView clock,
      @NonNull LinearLayout infoRow, @NonNull NowPlayingView npBug,
      @NonNull FrameLayout rowsFragment, @NonNull TextView summary, @NonNull TextView title) {
    this.rootView = rootView;
    this.clock = clock;
    this.infoRow = infoRow;
    this.npBug = npBug;
    this.rowsFragment = rowsFragment;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhancedDetailBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancedDetailBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the RelativeLayout root is returned instead of parent.
    // When attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.enhanced_detail_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancedDetailBrowseBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.clock;
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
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

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new EnhancedDetailBrowseBinding((RelativeLayout) rootView, clock, infoRow, npBug,
          rowsFragment, summary, title);
    }
    // Resolves the int id to its resource name; for example, with only summary absent, the message
    // ends with id/summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
