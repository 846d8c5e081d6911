/*
 * Gives typed access to the jellyseerr_network_studio_card layout, a FrameLayout root that also
 * serves as networkStudioCard, holding one logo ImageView. inflate builds the tree and hands it to
 * bind, which requires the logo view and throws with its resource name when it is absent.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class JellyseerrNetworkStudioCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout networkStudioCard;

  private JellyseerrNetworkStudioCardBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView logoImage, @NonNull FrameLayout networkStudioCard) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.networkStudioCard = networkStudioCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JellyseerrNetworkStudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JellyseerrNetworkStudioCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching waits for the flag check below, so the root
    // is added to parent at most once.
    View root = inflater.inflate(R.layout.jellyseerr_network_studio_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JellyseerrNetworkStudioCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // Casting after the logo lookup means a missing logo is reported before a non-FrameLayout
      // root would fail with ClassCastException.
      FrameLayout networkStudioCard = (FrameLayout) rootView;

      return new JellyseerrNetworkStudioCardBinding((FrameLayout) rootView, logoImage,
          networkStudioCard);
    }
    // Only the logo lookup can break out, so the message always names logo_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
