/*
 * Wraps the horizontal grid browse layout: it holds the root RelativeLayout and eleven child
 * views, among them a ComposeView and project view classes. The inflate methods load
 * R.layout.horizontal_grid_browse and hand the root to bind, and bind can also be called on a tree
 * built elsewhere. bind resolves each view by ID in declaration order and constructs the binding
 * only after all of them are found. Otherwise it throws a NullPointerException whose message
 * carries the name of the first missing ID.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.NowPlayingView;

public final class HorizontalGridBrowseBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot(), which returns it typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView filterLogo;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final NowPlayingView npBug;

  @NonNull
  public final LinearLayout ratingsRow;

  @NonNull
  public final FrameLayout rowsFragment;

  @NonNull
  public final ComposeView settings;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private HorizontalGridBrowseBinding(@NonNull RelativeLayout rootView,
      @NonNull ClockUserView clock, @NonNull TextView counter, @NonNull TextView filterLogo,
      @NonNull LinearLayout infoRow, @NonNull NowPlayingView npBug,
      @NonNull LinearLayout ratingsRow, @NonNull FrameLayout rowsFragment,
      @NonNull ComposeView settings, @NonNull TextView statusText, @NonNull TextView title,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.clock = clock;
    this.counter = counter;
    this.filterLogo = filterLogo;
    this.infoRow = infoRow;
    this.npBug = npBug;
    this.ratingsRow = ratingsRow;
    this.rowsFragment = rowsFragment;
    this.settings = settings;
    this.statusText = statusText;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalGridBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizontalGridBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the layout root; passing parent still lets
    // its layout parameters apply. attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.horizontal_grid_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizontalGridBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after this block report exactly which lookup
    // failed; a break skips all later lookups.
    missingId: {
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

      id = R.id.filterLogo;
      TextView filterLogo = ViewBindings.findChildViewById(rootView, id);
      if (filterLogo == null) {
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

      id = R.id.ratingsRow;
      LinearLayout ratingsRow = ViewBindings.findChildViewById(rootView, id);
      if (ratingsRow == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FrameLayout rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      id = R.id.settings;
      // The ComposeView is located like any other view; this binding only stores it and sets no
      // content on it.
      ComposeView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout, otherwise
      // ClassCastException.
      return new HorizontalGridBrowseBinding((RelativeLayout) rootView, clock, counter, filterLogo,
          infoRow, npBug, ratingsRow, rowsFragment, settings, statusText, title, toolBar);
    }
    // Only reachable by a break, with id naming the failed lookup; getResourceName renders it as
    // package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
