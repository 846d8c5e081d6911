/*
 * Gives typed access to the views of the fragment_jellyseerr_requests layout, whose root is a
 * FrameLayout. The inflate overloads create the tree and hand its root to bind. bind finds the
 * five required children by id and fails with an exception naming the first one absent. A
 * successful result keeps all fields non-null for as long as the caller holds it.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentJellyseerrRequestsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Three state panels held next to the list; nothing here changes their visibility, so choosing
   * which one shows is left to the caller.
   */
  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final LinearLayout loadingState;

  @NonNull
  public final LinearLayout notConnectedWarning;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final RecyclerView requestsList;

  /**
   * Private, so every instance passes through the checks in bind.
   */
  private FragmentJellyseerrRequestsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout emptyState, @NonNull LinearLayout loadingState,
      @NonNull LinearLayout notConnectedWarning, @NonNull Button refreshButton,
      @NonNull RecyclerView requestsList) {
    this.rootView = rootView;
    this.emptyState = emptyState;
    this.loadingState = loadingState;
    this.notConnectedWarning = notConnectedWarning;
    this.refreshButton = refreshButton;
    this.requestsList = requestsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJellyseerrRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJellyseerrRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so root is the FrameLayout itself and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_jellyseerr_requests, parent, false);
    // Needs a non-null parent whenever attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJellyseerrRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks run empty_state, loading_state, not_connected_warning, refresh_button, requests_list;
    // with the button and the list both missing, the message names refresh_button.
    missingId: {
      id = R.id.empty_state;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.loading_state;
      LinearLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.not_connected_warning;
      LinearLayout notConnectedWarning = ViewBindings.findChildViewById(rootView, id);
      if (notConnectedWarning == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.requests_list;
      RecyclerView requestsList = ViewBindings.findChildViewById(rootView, id);
      if (requestsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a view other than a FrameLayout, and
      // it runs only after all five lookups have passed.
      return new FragmentJellyseerrRequestsBinding((FrameLayout) rootView, emptyState, loadingState,
          notConnectedWarning, refreshButton, requestsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
