/*
 * Binds the six required views of the fragment_server_add layout, under a ConstraintLayout root,
 * to final fields. inflate creates the tree and calls bind. bind looks up each child by id, in the
 * order the fields are declared, and throws naming the first missing one; otherwise every field is
 * non-null. The binding neither reads the address input nor shows the error text, so both are left
 * to the caller.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentServerAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView addressLabel;

  /**
   * A Guideline counts as a required child like the visible widgets, so a layout that drops it
   * fails bind even though a guideline draws nothing.
   */
  @NonNull
  public final Guideline center;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after all six lookups succeed.
   */
  private FragmentServerAddBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextView addressLabel, @NonNull Guideline center, @NonNull Button confirm,
      @NonNull TextView error, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.addressLabel = addressLabel;
    this.center = center;
    this.confirm = confirm;
    this.error = error;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServerAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServerAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, because inflate would return the parent when attaching, and
    // bind needs the ConstraintLayout itself.
    View root = inflater.inflate(R.layout.fragment_server_add, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServerAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order is address, address_label, center, confirm, error, title; with error and title both
    // absent, the message names error.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_label;
      TextView addressLabel = ViewBindings.findChildViewById(rootView, id);
      if (addressLabel == null) {
        break missingId;
      }

      id = R.id.center;
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind received anything but a
      // ConstraintLayout.
      return new FragmentServerAddBinding((ConstraintLayout) rootView, address, addressLabel,
          center, confirm, error, title);
    }
    // For example, a layout without the confirm button reports
    // "org.daldano.androidtv:id/confirm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
