/*
 * Wraps the user login screen layout in one object with a typed field per child view. The inflate
 * methods build the view tree from R.layout.fragment_user_login and pass its root to bind, which
 * is also the entry point for a tree the caller already has. bind looks up eight views by ID and
 * passes them, with the root, to the private constructor. If any view is missing, construction
 * stops with a NullPointerException that names the first missing ID, so a returned binding never
 * holds a null field.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentUserLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type is narrowed from View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actions;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Guideline center;

  @NonNull
  public final FragmentContainerView loginMethod;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button useCredentials;

  @NonNull
  public final Button useQuickconnect;

  private FragmentUserLoginBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actions,
      @NonNull Button cancel, @NonNull Guideline center, @NonNull FragmentContainerView loginMethod,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull Button useCredentials,
      @NonNull Button useQuickconnect) {
    this.rootView = rootView;
    this.actions = actions;
    this.cancel = cancel;
    this.center = center;
    this.loginMethod = loginMethod;
    this.subtitle = subtitle;
    this.title = title;
    this.useCredentials = useCredentials;
    this.useQuickconnect = useQuickconnect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied and the view
    // is attached nowhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which bind needs; parent only supplies layout parameters. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so breaking out of this block leaves id
    // holding the ID that failed. Lookups run in a fixed order and stop at the first missing view,
    // so only that one is reported.
    missingId: {
      id = R.id.actions;
      LinearLayout actions = ViewBindings.findChildViewById(rootView, id);
      if (actions == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.login_method;
      FragmentContainerView loginMethod = ViewBindings.findChildViewById(rootView, id);
      if (loginMethod == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.use_credentials;
      Button useCredentials = ViewBindings.findChildViewById(rootView, id);
      if (useCredentials == null) {
        break missingId;
      }

      id = R.id.use_quickconnect;
      Button useQuickconnect = ViewBindings.findChildViewById(rootView, id);
      if (useQuickconnect == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUserLoginBinding((ConstraintLayout) rootView, actions, cancel, center,
          loginMethod, subtitle, title, useCredentials, useQuickconnect);
    }
    // Reached only through a break. getResourceName turns the integer ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
