/*
 * Binds the nine required views of the fragment_server layout, a ConstraintLayout root, to final
 * fields. These include two of the app's own view classes, ExpandableTextView and
 * ServerButtonView, and a Leanback HorizontalGridView. inflate builds the tree and passes its root
 * to bind. bind looks up each id in a fixed order and throws naming the first absent view, so once
 * an instance exists every field is non-null. The binding only holds the views; what they show is
 * set by the caller.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.leanback.widget.HorizontalGridView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ExpandableTextView;
import org.daldano.androidtv.ui.ServerButtonView;

public final class FragmentServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  @NonNull
  public final AppCompatButton addUserButton;

  @NonNull
  public final AppCompatButton editButton;

  /**
   * The element at login_disclaimer must be an ExpandableTextView or a subclass; any other class
   * makes the assignment in bind throw ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ExpandableTextView loginDisclaimer;

  @NonNull
  public final TextView noUsersWarning;

  @NonNull
  public final TextView notification;

  /**
   * The same class rule applies here: server_button must hold a ServerButtonView or a subclass.
   */
  @NonNull
  public final ServerButtonView serverButton;

  /**
   * The id title is also used by the server-add binding; each bind searches only under the root it
   * is given, so the two do not clash.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final HorizontalGridView users;

  /**
   * Private, so every instance has passed the nine checks in bind.
   */
  private FragmentServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionsContainer, @NonNull AppCompatButton addUserButton,
      @NonNull AppCompatButton editButton, @NonNull ExpandableTextView loginDisclaimer,
      @NonNull TextView noUsersWarning, @NonNull TextView notification,
      @NonNull ServerButtonView serverButton, @NonNull TextView title,
      @NonNull HorizontalGridView users) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
    this.addUserButton = addUserButton;
    this.editButton = editButton;
    this.loginDisclaimer = loginDisclaimer;
    this.noUsersWarning = noUsersWarning;
    this.notification = notification;
    this.serverButton = serverButton;
    this.title = title;
    this.users = users;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, because inflate returns the parent when attaching, while
    // bind needs the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.fragment_server, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order is actions_container, add_user_button, edit_button, login_disclaimer,
    // no_users_warning, notification, server_button, title, users; if edit_button and users are
    // both missing, only edit_button is reported.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.add_user_button;
      AppCompatButton addUserButton = ViewBindings.findChildViewById(rootView, id);
      if (addUserButton == null) {
        break missingId;
      }

      id = R.id.edit_button;
      AppCompatButton editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.login_disclaimer;
      ExpandableTextView loginDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (loginDisclaimer == null) {
        break missingId;
      }

      id = R.id.no_users_warning;
      TextView noUsersWarning = ViewBindings.findChildViewById(rootView, id);
      if (noUsersWarning == null) {
        break missingId;
      }

      id = R.id.notification;
      TextView notification = ViewBindings.findChildViewById(rootView, id);
      if (notification == null) {
        break missingId;
      }

      id = R.id.server_button;
      ServerButtonView serverButton = ViewBindings.findChildViewById(rootView, id);
      if (serverButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.users;
      HorizontalGridView users = ViewBindings.findChildViewById(rootView, id);
      if (users == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed anything but a
      // ConstraintLayout, even after all nine children were found.
      return new FragmentServerBinding((ConstraintLayout) rootView, actionsContainer, addUserButton,
          editButton, loginDisclaimer, noUsersWarning, notification, serverButton, title, users);
    }
    // The message names the first absent view in full, e.g. "org.daldano.androidtv:id/users".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
