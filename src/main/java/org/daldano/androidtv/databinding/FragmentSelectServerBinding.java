/*
 * Collects the eleven required views of the fragment_select_server layout, a LinearLayout root,
 * into final fields. The inflate overloads create the tree and pass its root to bind. bind
 * resolves each child by id, stops at the first absent one and throws with its full resource name.
 * The binding only holds the two RecyclerViews, their titles, the progress bar, the text views and
 * the notifications ComposeView; any adapters, visibility changes or Compose content come from the
 * caller.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentSelectServerBinding implements ViewBinding {
  /**
   * Private behind getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersion;

  @NonNull
  public final TextView discoveryNoneFound;

  @NonNull
  public final ProgressBar discoveryProgressIndicator;

  /**
   * Two separate lists, discoveryServers and storedServers, each under its own id; bind requires
   * both, so a layout that keeps one and drops the other still fails.
   */
  @NonNull
  public final RecyclerView discoveryServers;

  @NonNull
  public final TextView discoveryTitle;

  @NonNull
  public final Button enterServerAddress;

  @NonNull
  public final ComposeView notifications;

  @NonNull
  public final RecyclerView storedServers;

  @NonNull
  public final TextView storedServersTitle;

  @NonNull
  public final TextView welcomeContent;

  @NonNull
  public final TextView welcomeTitle;

  /**
   * Private, so every instance has passed the eleven checks in bind.
   */
  private FragmentSelectServerBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersion,
      @NonNull TextView discoveryNoneFound, @NonNull ProgressBar discoveryProgressIndicator,
      @NonNull RecyclerView discoveryServers, @NonNull TextView discoveryTitle,
      @NonNull Button enterServerAddress, @NonNull ComposeView notifications,
      @NonNull RecyclerView storedServers, @NonNull TextView storedServersTitle,
      @NonNull TextView welcomeContent, @NonNull TextView welcomeTitle) {
    this.rootView = rootView;
    this.appVersion = appVersion;
    this.discoveryNoneFound = discoveryNoneFound;
    this.discoveryProgressIndicator = discoveryProgressIndicator;
    this.discoveryServers = discoveryServers;
    this.discoveryTitle = discoveryTitle;
    this.enterServerAddress = enterServerAddress;
    this.notifications = notifications;
    this.storedServers = storedServers;
    this.storedServersTitle = storedServersTitle;
    this.welcomeContent = welcomeContent;
    this.welcomeTitle = welcomeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root get no container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses false and attaches by hand, because inflate returns the parent when attaching and bind
    // must receive the LinearLayout itself.
    View root = inflater.inflate(R.layout.fragment_select_server, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectServerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Order runs app_version first and welcome_title eleventh; if discovery_servers and
    // stored_servers are both absent, discovery_servers is reported, since it is checked fourth
    // and stored_servers eighth.
    missingId: {
      id = R.id.app_version;
      TextView appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.discovery_none_found;
      TextView discoveryNoneFound = ViewBindings.findChildViewById(rootView, id);
      if (discoveryNoneFound == null) {
        break missingId;
      }

      id = R.id.discovery_progress_indicator;
      ProgressBar discoveryProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (discoveryProgressIndicator == null) {
        break missingId;
      }

      id = R.id.discovery_servers;
      RecyclerView discoveryServers = ViewBindings.findChildViewById(rootView, id);
      if (discoveryServers == null) {
        break missingId;
      }

      id = R.id.discovery_title;
      TextView discoveryTitle = ViewBindings.findChildViewById(rootView, id);
      if (discoveryTitle == null) {
        break missingId;
      }

      id = R.id.enter_server_address;
      Button enterServerAddress = ViewBindings.findChildViewById(rootView, id);
      if (enterServerAddress == null) {
        break missingId;
      }

      id = R.id.notifications;
      // A ComposeView is matched by id and class like any other view; no Compose content is
      // attached during binding.
      ComposeView notifications = ViewBindings.findChildViewById(rootView, id);
      if (notifications == null) {
        break missingId;
      }

      id = R.id.stored_servers;
      RecyclerView storedServers = ViewBindings.findChildViewById(rootView, id);
      if (storedServers == null) {
        break missingId;
      }

      id = R.id.stored_servers_title;
      TextView storedServersTitle = ViewBindings.findChildViewById(rootView, id);
      if (storedServersTitle == null) {
        break missingId;
      }

      id = R.id.welcome_content;
      TextView welcomeContent = ViewBindings.findChildViewById(rootView, id);
      if (welcomeContent == null) {
        break missingId;
      }

      id = R.id.welcome_title;
      TextView welcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given anything but a LinearLayout,
      // even when all eleven children were found.
      return new FragmentSelectServerBinding((LinearLayout) rootView, appVersion,
          discoveryNoneFound, discoveryProgressIndicator, discoveryServers, discoveryTitle,
          enterServerAddress, notifications, storedServers, storedServersTitle, welcomeContent,
          welcomeTitle);
    }
    // The message carries the full resource name, e.g.
    // "org.daldano.androidtv:id/discovery_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
