/*
 * Gives typed access to the activity_startup layout. inflate builds the tree and hands its root to
 * bind, which finds background, content_view and screensaver by id, in that order, before building
 * the binding. A missing child stops the lookups and is reported by resource name in a
 * NullPointerException, so a returned binding never holds a null view.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ActivityStartupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComposeView background;

  /**
   * In this layout content_view is bound as a plain LinearLayout. The typed lookup below casts to
   * it, so a view of another class under that id throws ClassCastException.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ComposeView screensaver;

  private ActivityStartupBinding(@NonNull RelativeLayout rootView, @NonNull ComposeView background,
      @NonNull LinearLayout contentView, @NonNull ComposeView screensaver) {
    this.rootView = rootView;
    this.background = background;
    this.contentView = contentView;
    this.screensaver = screensaver;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The root is added to
    // parent separately when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_startup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.background;
      ComposeView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.screensaver;
      ComposeView screensaver = ViewBindings.findChildViewById(rootView, id);
      if (screensaver == null) {
        break missingId;
      }

      return new ActivityStartupBinding((RelativeLayout) rootView, background, contentView,
          screensaver);
    }
    // Turns the int id into its full resource name so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
