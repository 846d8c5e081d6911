/*
 * Binds the views of the fragment_jellyseerr_settings layout, a ScrollView root with nine required
 * children, to final fields. inflate builds the tree and calls bind. bind looks up each child by
 * id in a fixed order, then either returns a fully populated object or throws, naming the first
 * missing view. Nothing here reads or writes the widgets' values: the switch, spinner, text input
 * and buttons reach the caller untouched.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class FragmentJellyseerrSettingsBinding implements ViewBinding {
  /**
   * Kept private behind getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button connectJellyfinButton;

  @NonNull
  public final SwitchCompat enabledSwitch;

  @NonNull
  public final Spinner fetchLimitSpinner;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final EditText serverUrlInput;

  @NonNull
  public final LinearLayout settingsGroup;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final Button testConnectionButton;

  /**
   * Private, so the only way in is bind, which has already checked that none of the nine children
   * is missing.
   */
  private FragmentJellyseerrSettingsBinding(@NonNull ScrollView rootView,
      @NonNull Button connectJellyfinButton, @NonNull SwitchCompat enabledSwitch,
      @NonNull Spinner fetchLimitSpinner, @NonNull Button saveButton,
      @NonNull EditText serverUrlInput, @NonNull LinearLayout settingsGroup,
      @NonNull ImageView statusIcon, @NonNull TextView statusText,
      @NonNull Button testConnectionButton) {
    this.rootView = rootView;
    this.connectJellyfinButton = connectJellyfinButton;
    this.enabledSwitch = enabledSwitch;
    this.fetchLimitSpinner = fetchLimitSpinner;
    this.saveButton = saveButton;
    this.serverUrlInput = serverUrlInput;
    this.settingsGroup = settingsGroup;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.testConnectionButton = testConnectionButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJellyseerrSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJellyseerrSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches below, because inflate returns the parent rather than the
    // ScrollView when attaching, and bind needs the ScrollView for its cast.
    View root = inflater.inflate(R.layout.fragment_jellyseerr_settings, parent, false);
    // A true attachToParent with a null parent makes addView run on null and throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJellyseerrSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Checks follow declaration order, so a layout lacking both save_button and status_icon
    // reports save_button, checked fourth, before status_icon, checked seventh, is reached.
    missingId: {
      id = R.id.connect_jellyfin_button;
      Button connectJellyfinButton = ViewBindings.findChildViewById(rootView, id);
      if (connectJellyfinButton == null) {
        break missingId;
      }

      id = R.id.enabled_switch;
      // The lookup is generic, so the class is checked only at this assignment: a view of another
      // type under enabled_switch throws ClassCastException here, not the missing-view exception.
      SwitchCompat enabledSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enabledSwitch == null) {
        break missingId;
      }

      id = R.id.fetch_limit_spinner;
      Spinner fetchLimitSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fetchLimitSpinner == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.server_url_input;
      EditText serverUrlInput = ViewBindings.findChildViewById(rootView, id);
      if (serverUrlInput == null) {
        break missingId;
      }

      id = R.id.settings_group;
      LinearLayout settingsGroup = ViewBindings.findChildViewById(rootView, id);
      if (settingsGroup == null) {
        break missingId;
      }

      id = R.id.status_icon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.test_connection_button;
      Button testConnectionButton = ViewBindings.findChildViewById(rootView, id);
      if (testConnectionButton == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was given anything but a ScrollView,
      // even after every child was found.
      return new FragmentJellyseerrSettingsBinding((ScrollView) rootView, connectJellyfinButton,
          enabledSwitch, fetchLimitSpinner, saveButton, serverUrlInput, settingsGroup, statusIcon,
          statusText, testConnectionButton);
    }
    // For example, a layout lacking the status text reports
    // "org.daldano.androidtv:id/status_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
