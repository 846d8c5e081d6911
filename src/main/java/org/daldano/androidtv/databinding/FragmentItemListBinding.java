/*
 * Binds the fragment_item_list layout: inflate produces the view tree and passes its
 * RelativeLayout root to bind, which looks up the five child views by ID in field order. The
 * binding is constructed only when every lookup succeeds, so its final fields are never null.
 * Otherwise bind throws a NullPointerException carrying the first missing ID's resource name.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.DetailRowView;
import org.daldano.androidtv.ui.ItemListView;
import org.daldano.androidtv.ui.NowPlayingView;

/**
 * The private constructor means instances come only from bind, either directly or through inflate.
 */
public final class FragmentItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DetailRowView details;

  @NonNull
  public final ClockUserView fdClock;

  @NonNull
  public final NowPlayingView npBug;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ItemListView songs;

  private FragmentItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull DetailRowView details, @NonNull ClockUserView fdClock,
      @NonNull NowPlayingView npBug, @NonNull ScrollView scrollView,
      @NonNull ItemListView songs) {
    this.rootView = rootView;
    this.details = details;
    this.fdClock = fdClock;
    this.npBug = npBug;
    this.scrollView = scrollView;
    this.songs = songs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so bind receives the layout root; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it identifies the absent view. Example:
    // if details, fdClock and npBug are found but scrollView is not, the message names scrollView
    // and songs is never looked up.
    missingId: {
      id = R.id.details;
      DetailRowView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.songs;
      // A view with this ID but a type other than ItemListView fails with ClassCastException at
      // this assignment.
      ItemListView songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout.
      return new FragmentItemListBinding((RelativeLayout) rootView, details, fdClock, npBug,
          scrollView, songs);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
