/*
 * Wraps one list row layout: a RelativeLayout root, eight child views found by ID, and wholeRow.
 * inflate builds R.layout.item_row and hands its root to bind, which can also wrap an existing
 * row. bind resolves the child views in order and throws a NullPointerException naming the first
 * missing ID. wholeRow is not looked up; it is taken from the root itself, so it and getRoot()
 * return the same object.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;

public final class ItemRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView artistName;

  @NonNull
  public final LinearLayout chevronContainer;

  @NonNull
  public final ImageView chevronDown;

  @NonNull
  public final ImageView chevronUp;

  @NonNull
  public final TextView indexNo;

  @NonNull
  public final TextView runTime;

  @NonNull
  public final TextView songName;

  @NonNull
  public final TextView watchedMark;

  /**
   * Same object as rootView; it is set from the root, not found by a lookup.
   */
  @NonNull
  public final RelativeLayout wholeRow;

  private ItemRowBinding(@NonNull RelativeLayout rootView, @NonNull TextView artistName,
      @NonNull LinearLayout chevronContainer, @NonNull ImageView chevronDown,
      @NonNull ImageView chevronUp, @NonNull TextView indexNo, @NonNull TextView runTime,
      @NonNull TextView songName, @NonNull TextView watchedMark, @NonNull RelativeLayout wholeRow) {
    this.rootView = rootView;
    this.artistName = artistName;
    this.chevronContainer = chevronContainer;
    this.chevronDown = chevronDown;
    this.chevronUp = chevronUp;
    this.indexNo = indexNo;
    this.runTime = runTime;
    this.songName = songName;
    this.watchedMark = watchedMark;
    this.wholeRow = wholeRow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's XML layout parameters are not applied until it is
    // attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate returns the row's root because attachToRoot is false; parent only supplies layout
    // parameters. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups search below rootView, and each sets id first so a break reports the exact view
    // that failed.
    missingId: {
      id = R.id.artistName;
      TextView artistName = ViewBindings.findChildViewById(rootView, id);
      if (artistName == null) {
        break missingId;
      }

      id = R.id.chevronContainer;
      LinearLayout chevronContainer = ViewBindings.findChildViewById(rootView, id);
      if (chevronContainer == null) {
        break missingId;
      }

      id = R.id.chevronDown;
      ImageView chevronDown = ViewBindings.findChildViewById(rootView, id);
      if (chevronDown == null) {
        break missingId;
      }

      id = R.id.chevronUp;
      ImageView chevronUp = ViewBindings.findChildViewById(rootView, id);
      if (chevronUp == null) {
        break missingId;
      }

      id = R.id.indexNo;
      TextView indexNo = ViewBindings.findChildViewById(rootView, id);
      if (indexNo == null) {
        break missingId;
      }

      id = R.id.runTime;
      TextView runTime = ViewBindings.findChildViewById(rootView, id);
      if (runTime == null) {
        break missingId;
      }

      id = R.id.songName;
      TextView songName = ViewBindings.findChildViewById(rootView, id);
      if (songName == null) {
        break missingId;
      }

      id = R.id.watchedMark;
      TextView watchedMark = ViewBindings.findChildViewById(rootView, id);
      if (watchedMark == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root view is always present. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout wholeRow = (RelativeLayout) rootView;

      // rootView is passed twice, as the root and again as wholeRow, so both fields hold the same
      // view.
      return new ItemRowBinding((RelativeLayout) rootView, artistName, chevronContainer, chevronDown,
          chevronUp, indexNo, runTime, songName, watchedMark, wholeRow);
    }
    // Reached only when one of the eight lookups returned null; id holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
