/*
 * Binds the dialog_donate layout, a ScrollView holding an ImageView and four TextViews. inflate
 * creates the tree and passes its root to bind, which resolves each child by id and hands all
 * five, with the root, to the private constructor. A binding is returned only when every child
 * exists; otherwise bind throws NullPointerException with the first missing view's resource name.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class DialogDonateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView donateMessage;

  @NonNull
  public final ImageView donateQrCode;

  @NonNull
  public final TextView donateThanks;

  @NonNull
  public final TextView donateTitle;

  @NonNull
  public final TextView donateUrl;

  private DialogDonateBinding(@NonNull ScrollView rootView, @NonNull TextView donateMessage,
      @NonNull ImageView donateQrCode, @NonNull TextView donateThanks,
      @NonNull TextView donateTitle, @NonNull TextView donateUrl) {
    this.rootView = rootView;
    this.donateMessage = donateMessage;
    this.donateQrCode = donateQrCode;
    this.donateThanks = donateThanks;
    this.donateTitle = donateTitle;
    this.donateUrl = donateUrl;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDonateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDonateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView root, not parent. Attaching,
    // when asked, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_donate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDonateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical id order, and that order decides which id is reported. If
      // donate_title and donate_url are both absent, the block breaks at donate_title and the
      // message names only it.
      id = R.id.donate_message;
      TextView donateMessage = ViewBindings.findChildViewById(rootView, id);
      if (donateMessage == null) {
        break missingId;
      }

      id = R.id.donate_qr_code;
      ImageView donateQrCode = ViewBindings.findChildViewById(rootView, id);
      if (donateQrCode == null) {
        break missingId;
      }

      id = R.id.donate_thanks;
      TextView donateThanks = ViewBindings.findChildViewById(rootView, id);
      if (donateThanks == null) {
        break missingId;
      }

      id = R.id.donate_title;
      TextView donateTitle = ViewBindings.findChildViewById(rootView, id);
      if (donateTitle == null) {
        break missingId;
      }

      id = R.id.donate_url;
      TextView donateUrl = ViewBindings.findChildViewById(rootView, id);
      if (donateUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ScrollView.
      return new DialogDonateBinding((ScrollView) rootView, donateMessage, donateQrCode,
          donateThanks, donateTitle, donateUrl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
