/*
 * Holds typed references to the views of the fragment_jellyseerr_discover_new layout, so callers
 * need no repeated id lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind looks up each required child by id, casts the root to ConstraintLayout and stores
 * everything in final fields. bind can also be called on its own for a tree inflated elsewhere. An
 * absent child makes bind throw rather than return a partly filled object, so every public field
 * is non-null once an instance exists.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentJellyseerrDiscoverNewBinding implements ViewBinding {
  /**
   * Same object as jellyseerrDiscoverNew, because bind passes the one root view into both slots,
   * so getRoot and that field return identical references.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView jellyseerrBrowse;

  /**
   * The root itself rather than a child: no id lookup is made for it, it is only a cast of the
   * view handed to bind.
   */
  @NonNull
  public final ConstraintLayout jellyseerrDiscoverNew;

  @NonNull
  public final TextView mediaTypeText;

  @NonNull
  public final LinearLayout metadataRow;

  @NonNull
  public final TextView ratingText;

  /**
   * Compose hosts are found like any other view, matched on id and class; nothing here sets their
   * content, so the caller must do it after binding.
   */
  @NonNull
  public final ComposeView sidebarOverlay;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ComposeView topToolbarOverlay;

  @NonNull
  public final TextView yearText;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentJellyseerrDiscoverNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView jellyseerrBrowse,
      @NonNull ConstraintLayout jellyseerrDiscoverNew, @NonNull TextView mediaTypeText,
      @NonNull LinearLayout metadataRow, @NonNull TextView ratingText,
      @NonNull ComposeView sidebarOverlay, @NonNull TextView summaryText,
      @NonNull TextView titleText, @NonNull ComposeView topToolbarOverlay,
      @NonNull TextView yearText) {
    this.rootView = rootView;
    this.jellyseerrBrowse = jellyseerrBrowse;
    this.jellyseerrDiscoverNew = jellyseerrDiscoverNew;
    this.mediaTypeText = mediaTypeText;
    this.metadataRow = metadataRow;
    this.ratingText = ratingText;
    this.sidebarOverlay = sidebarOverlay;
    this.summaryText = summaryText;
    this.titleText = titleText;
    this.topToolbarOverlay = topToolbarOverlay;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJellyseerrDiscoverNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against; use the three-argument form when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJellyseerrDiscoverNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater.inflate returns the parent instead
    // of the new view when told to attach. The parent is still used to build the root's layout
    // params, and adding the view by hand below keeps root pointing at the layout's own top view,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.fragment_jellyseerr_discover_new, parent, false);
    // A true attachToParent requires a non-null parent; with a null parent, addView is called on
    // null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJellyseerrDiscoverNewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so if both media_type_text and
    // year_text are absent, only media_type_text is reported.
    missingId: {
      id = R.id.jellyseerr_browse;
      FragmentContainerView jellyseerrBrowse = ViewBindings.findChildViewById(rootView, id);
      if (jellyseerrBrowse == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, so callers
      // binding a tree inflated elsewhere must pass the layout's top view.
      ConstraintLayout jellyseerrDiscoverNew = (ConstraintLayout) rootView;

      id = R.id.media_type_text;
      TextView mediaTypeText = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeText == null) {
        break missingId;
      }

      id = R.id.metadata_row;
      LinearLayout metadataRow = ViewBindings.findChildViewById(rootView, id);
      if (metadataRow == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.sidebar_overlay;
      ComposeView sidebarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (sidebarOverlay == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_toolbar_overlay;
      ComposeView topToolbarOverlay = ViewBindings.findChildViewById(rootView, id);
      if (topToolbarOverlay == null) {
        break missingId;
      }

      id = R.id.year_text;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      // Reached only when all nine child lookups have succeeded.
      return new FragmentJellyseerrDiscoverNewBinding((ConstraintLayout) rootView,
          jellyseerrBrowse, jellyseerrDiscoverNew, mediaTypeText, metadataRow, ratingText,
          sidebarOverlay, summaryText, titleText, topToolbarOverlay, yearText);
    }
    // The resource name has the full form, e.g. "org.daldano.androidtv:id/year_text", so the
    // message names the exact view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what lets bind keep its @NonNull return for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
