/*
 * Wraps one request item layout: a LinearLayout root holding five TextViews and one ImageView.
 * inflate loads R.layout.item_jellyseerr_request and passes the root to bind, which callers can
 * also use directly on an inflated tree. bind resolves the six views by ID in a fixed order and
 * builds the binding only when every one is present. Otherwise it throws a NullPointerException
 * naming the first ID not found.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ItemJellyseerrRequestBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final TextView requestedByText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  private ItemJellyseerrRequestBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull ImageView posterImage, @NonNull TextView requestedByText,
      @NonNull TextView statusText, @NonNull TextView titleText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.posterImage = posterImage;
    this.requestedByText = requestedByText;
    this.statusText = statusText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJellyseerrRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJellyseerrRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root requires attachToRoot false here. Attaching is done by hand
    // afterwards, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_jellyseerr_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJellyseerrRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID before looking it up; the first null result breaks out with id
    // still naming that view.
    missingId: {
      id = R.id.date_text;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.poster_image;
      // The ImageView type comes from the local variable; a view with this ID of a non-ImageView
      // class throws ClassCastException rather than being reported as missing.
      ImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.requested_by_text;
      TextView requestedByText = ViewBindings.findChildViewById(rootView, id);
      if (requestedByText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // All six lookups succeeded to get here; the root must be a LinearLayout for this cast.
      return new ItemJellyseerrRequestBinding((LinearLayout) rootView, dateText, posterImage,
          requestedByText, statusText, titleText, typeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message text is "Missing required view with ID: " followed by the ID's package:type/entry
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
