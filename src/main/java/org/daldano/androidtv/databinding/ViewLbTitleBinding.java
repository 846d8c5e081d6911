/*
 * Binds the title bar's search orb, title text and toolbar actions view. inflate adds the layout
 * into a required parent and then binds the parent itself, so getRoot returns that parent rather
 * than a new view. bind throws on the first of the three ids it cannot find.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.leanback.widget.SearchOrbView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;

public final class ViewLbTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SearchOrbView titleOrb;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ClockUserView toolbarActions;

  private ViewLbTitleBinding(@NonNull View rootView, @NonNull SearchOrbView titleOrb,
      @NonNull TextView titleText, @NonNull ClockUserView toolbarActions) {
    this.rootView = rootView;
    this.titleOrb = titleOrb;
    this.titleText = titleText;
    this.toolbarActions = toolbarActions;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLbTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected here explicitly.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, which is why parent, not the
    // inflated view, is passed to bind.
    inflater.inflate(R.layout.view_lb_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewLbTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_orb;
      SearchOrbView titleOrb = ViewBindings.findChildViewById(rootView, id);
      if (titleOrb == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbar_actions;
      ClockUserView toolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActions == null) {
        break missingId;
      }

      return new ViewLbTitleBinding(rootView, titleOrb, titleText, toolbarActions);
    }
    // Reports the id from the lookup that failed, which is the first missing view in the order
    // title_orb, title_text, toolbar_actions.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
