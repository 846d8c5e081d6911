/*
 * Wraps the genres grid browse layout in one object that holds the root RelativeLayout and twelve
 * typed child views. Callers either inflate R.layout.genres_grid_browse through an inflate method,
 * which then calls bind, or call bind directly on a tree they already hold. bind finds each child
 * view by ID in a fixed order, builds the binding only when all twelve are present, and otherwise
 * throws a NullPointerException naming the first ID it could not find. Every public field is final
 * and set once by the private constructor, so a binding always refers to the same views.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.ClockUserView;

public final class GenresGridBrowseBinding implements ViewBinding {
  /**
   * Returned by getRoot() as a RelativeLayout, so callers can use its layout-specific API without
   * casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final TextView counter;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout gridContainer;

  @NonNull
  public final LinearLayout libraryFilterContainer;

  @NonNull
  public final ImageView libraryFilterIcon;

  @NonNull
  public final TextView libraryFilterText;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final LinearLayout sortContainer;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout toolBar;

  private GenresGridBrowseBinding(@NonNull RelativeLayout rootView, @NonNull ClockUserView clock,
      @NonNull TextView counter, @NonNull TextView emptyText, @NonNull FrameLayout gridContainer,
      @NonNull LinearLayout libraryFilterContainer, @NonNull ImageView libraryFilterIcon,
      @NonNull TextView libraryFilterText, @NonNull ProgressBar loadingIndicator,
      @NonNull LinearLayout sortContainer, @NonNull TextView sortText, @NonNull TextView title,
      @NonNull LinearLayout toolBar) {
    this.rootView = rootView;
    this.clock = clock;
    this.counter = counter;
    this.emptyText = emptyText;
    this.gridContainer = gridContainer;
    this.libraryFilterContainer = libraryFilterContainer;
    this.libraryFilterIcon = libraryFilterIcon;
    this.libraryFilterText = libraryFilterText;
    this.loadingIndicator = loadingIndicator;
    this.sortContainer = sortContainer;
    this.sortText = sortText;
    this.title = title;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenresGridBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root's XML layout parameters are not applied and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenresGridBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root instead of parent. The root is
    // then attached by hand only when asked, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.genres_grid_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenresGridBrowseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID of the view
    // that was not found. Because the checks run top to bottom, a layout missing both counter and
    // title reports counter.
    missingId: {
      id = R.id.clock;
      // The result type is inferred from the local variable, so a view with this ID that is not a
      // ClockUserView throws ClassCastException instead of taking the missing-view path.
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.emptyText;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.gridContainer;
      FrameLayout gridContainer = ViewBindings.findChildViewById(rootView, id);
      if (gridContainer == null) {
        break missingId;
      }

      id = R.id.libraryFilterContainer;
      LinearLayout libraryFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (libraryFilterContainer == null) {
        break missingId;
      }

      id = R.id.libraryFilterIcon;
      ImageView libraryFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (libraryFilterIcon == null) {
        break missingId;
      }

      id = R.id.libraryFilterText;
      TextView libraryFilterText = ViewBindings.findChildViewById(rootView, id);
      if (libraryFilterText == null) {
        break missingId;
      }

      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.sortContainer;
      LinearLayout sortContainer = ViewBindings.findChildViewById(rootView, id);
      if (sortContainer == null) {
        break missingId;
      }

      id = R.id.sortText;
      TextView sortText = ViewBindings.findChildViewById(rootView, id);
      if (sortText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolBar;
      LinearLayout toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Only reached when all twelve lookups succeeded; the cast requires the inflated root to be
      // a RelativeLayout.
      return new GenresGridBrowseBinding((RelativeLayout) rootView, clock, counter, emptyText,
          gridContainer, libraryFilterContainer, libraryFilterIcon, libraryFilterText,
          loadingIndicator, sortContainer, sortText, title, toolBar);
    }
    // The numeric ID is turned into its resource name so the exception shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
