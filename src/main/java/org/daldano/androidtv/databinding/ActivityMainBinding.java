/*
 * Gives typed access to the views of the activity_main layout. Either inflate overload builds the
 * tree from that layout and passes its root to bind, which looks up the five required children by
 * id in a fixed order and stores them in final fields. The constructor is private and is reached
 * only after every lookup succeeds, so any instance holds non-null views. The first absent child
 * instead raises NullPointerException naming its resource.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.browsing.DestinationFragmentView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout so getRoot returns the concrete class and the caller needs no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView background;

  @NonNull
  public final DestinationFragmentView contentView;

  @NonNull
  public final ComposeView screensaver;

  @NonNull
  public final ComposeView settings;

  @NonNull
  public final ComposeView syncplay;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView background,
      @NonNull DestinationFragmentView contentView, @NonNull ComposeView screensaver,
      @NonNull ComposeView settings, @NonNull ComposeView syncplay) {
    this.rootView = rootView;
    this.background = background;
    this.contentView = contentView;
    this.screensaver = screensaver;
    this.settings = settings;
    this.syncplay = syncplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the call returns the layout's own root rather than parent.
    // parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is used without a null check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background;
      ComposeView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_view;
      DestinationFragmentView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.screensaver;
      ComposeView screensaver = ViewBindings.findChildViewById(rootView, id);
      if (screensaver == null) {
        break missingId;
      }

      id = R.id.settings;
      ComposeView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.syncplay;
      ComposeView syncplay = ViewBindings.findChildViewById(rootView, id);
      if (syncplay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, background, contentView,
          screensaver, settings, syncplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
