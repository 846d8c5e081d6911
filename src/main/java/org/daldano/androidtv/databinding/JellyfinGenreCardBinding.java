/*
 * Wraps an inflated jellyfin_genre_card tree in typed references to its CardView root, backdrop
 * image, overlay view and the count and title text. inflate builds the tree and hands it to bind,
 * while bind alone can also wrap a tree that already exists. bind looks up the required children
 * in a fixed order and throws with the resource name of the first one absent, so an instance only
 * exists when every field is non-null. The root must be a CardView and is also exposed as
 * genreCard.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class JellyfinGenreCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView genreBackdrop;

  @NonNull
  public final CardView genreCard;

  @NonNull
  public final TextView genreCount;

  @NonNull
  public final View genreOverlay;

  @NonNull
  public final TextView genreTitle;

  private JellyfinGenreCardBinding(@NonNull CardView rootView, @NonNull ImageView genreBackdrop,
      @NonNull CardView genreCard, @NonNull TextView genreCount, @NonNull View genreOverlay,
      @NonNull TextView genreTitle) {
    this.rootView = rootView;
    this.genreBackdrop = genreBackdrop;
    this.genreCard = genreCard;
    this.genreCount = genreCount;
    this.genreOverlay = genreOverlay;
    this.genreTitle = genreTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JellyfinGenreCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JellyfinGenreCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root matching layout params; attaching is left to
    // the check below, where a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.jellyfin_genre_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JellyfinGenreCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.genre_backdrop;
      ImageView genreBackdrop = ViewBindings.findChildViewById(rootView, id);
      if (genreBackdrop == null) {
        break missingId;
      }

      // The root itself serves as genreCard, so this cast throws ClassCastException if the
      // layout's top view is not a CardView; it runs only after the backdrop has been found.
      CardView genreCard = (CardView) rootView;

      id = R.id.genre_count;
      TextView genreCount = ViewBindings.findChildViewById(rootView, id);
      if (genreCount == null) {
        break missingId;
      }

      id = R.id.genre_overlay;
      View genreOverlay = ViewBindings.findChildViewById(rootView, id);
      if (genreOverlay == null) {
        break missingId;
      }

      id = R.id.genre_title;
      TextView genreTitle = ViewBindings.findChildViewById(rootView, id);
      if (genreTitle == null) {
        break missingId;
      }

      return new JellyfinGenreCardBinding((CardView) rootView, genreBackdrop, genreCard, genreCount,
          genreOverlay, genreTitle);
    }
    // Resolves the numeric id to its resource name, for example
    // "org.daldano.androidtv:id/genre_title", for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
