/*
 * Binds the jellyseerr_genre_card layout to typed fields: the CardView root, which is also
 * genreCard, an image, a LinearLayout overlay and a title. inflate creates the view tree and
 * passes it to bind, which checks the three children in the order image, overlay, title and throws
 * on the first one missing, naming its resource id. Only a fully resolved tree yields an instance,
 * so every field is non-null afterwards.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class JellyseerrGenreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView genreCard;

  @NonNull
  public final ImageView genreImage;

  @NonNull
  public final LinearLayout genreOverlay;

  @NonNull
  public final TextView genreTitle;

  private JellyseerrGenreCardBinding(@NonNull CardView rootView, @NonNull CardView genreCard,
      @NonNull ImageView genreImage, @NonNull LinearLayout genreOverlay,
      @NonNull TextView genreTitle) {
    this.rootView = rootView;
    this.genreCard = genreCard;
    this.genreImage = genreImage;
    this.genreOverlay = genreOverlay;
    this.genreTitle = genreTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JellyseerrGenreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JellyseerrGenreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jellyseerr_genre_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JellyseerrGenreCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException even when all three children exist.
      CardView genreCard = (CardView) rootView;

      id = R.id.genre_image;
      ImageView genreImage = ViewBindings.findChildViewById(rootView, id);
      if (genreImage == null) {
        break missingId;
      }

      id = R.id.genre_overlay;
      // The generic lookup result is cast to LinearLayout here, so a view with this id of another
      // class throws ClassCastException instead of the missing-view error.
      LinearLayout genreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (genreOverlay == null) {
        break missingId;
      }

      id = R.id.genre_title;
      TextView genreTitle = ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      return new JellyseerrGenreCardBinding((CardView) rootView, genreCard, genreImage,
          genreOverlay, genreTitle);
    }
    // id still holds the lookup that failed; for instance a tree without the title leaves
    // R.id.genre_title there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
