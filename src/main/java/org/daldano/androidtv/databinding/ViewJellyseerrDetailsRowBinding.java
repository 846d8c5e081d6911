/*
 * Binds the Java fields to the child views of the details-row layout, so callers can reach the
 * poster image, the title and metadata text, the button row and the layout guidelines without
 * repeated lookups. Callers either call inflate, which builds the layout and then hands its root
 * to bind, or pass an existing root to bind directly. bind looks up every required id in turn and
 * throws as soon as one is absent. Only when every view is found does it build an instance, so
 * each public field is set once and is never null afterward.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;

/**
 * View binding for the Jellyseerr media details row.
 * Holds the poster image, media info, action buttons, and synopsis.
 */
public final class ViewJellyseerrDetailsRowBinding implements ViewBinding {
  /**
   * Root of the row layout, returned by getRoot; it is typed as RelativeLayout because bind casts
   * the given root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fdAvailabilityContent;

  @NonNull
  public final LinearLayout fdAvailabilityGroup;

  @NonNull
  public final LinearLayout fdButtonRow;

  @NonNull
  public final TextView fdDirectorContent;

  @NonNull
  public final LinearLayout fdDirectorGroup;

  @NonNull
  public final TextView fdGenresContent;

  @NonNull
  public final LinearLayout fdGenresGroup;

  @NonNull
  public final LinearLayout fdMainInfoRow;

  @NonNull
  public final LinearLayout fdMetadataGroup;

  @NonNull
  public final TextView fdReleaseDateContent;

  @NonNull
  public final LinearLayout fdReleaseDateGroup;

  @NonNull
  public final TextView fdRuntimeContent;

  @NonNull
  public final LinearLayout fdRuntimeGroup;

  @NonNull
  public final TextView fdStatusContent;

  @NonNull
  public final LinearLayout fdStatusGroup;

  @NonNull
  public final TextView fdStudioContent;

  @NonNull
  public final LinearLayout fdStudioGroup;

  @NonNull
  public final TextView fdSummaryText;

  @NonNull
  public final TextView fdTagline;

  @NonNull
  public final TextView fdTitle;

  /**
   * The three guidelines are looked up like the other views, so the layout must keep these ids
   * even though only layout positioning uses them.
   */
  @NonNull
  public final Guideline guideRightEnd;

  @NonNull
  public final Guideline guideRightStart;

  @NonNull
  public final Guideline guideTop;

  /**
   * The poster view uses the project's own AsyncImageView type, so the layout element with this id
   * must be of that class or a subclass.
   */
  @NonNull
  public final AsyncImageView mainImage;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every argument
   * has already passed its null check.
   */
  private ViewJellyseerrDetailsRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fdAvailabilityContent, @NonNull LinearLayout fdAvailabilityGroup,
      @NonNull LinearLayout fdButtonRow, @NonNull TextView fdDirectorContent,
      @NonNull LinearLayout fdDirectorGroup, @NonNull TextView fdGenresContent,
      @NonNull LinearLayout fdGenresGroup, @NonNull LinearLayout fdMainInfoRow,
      @NonNull LinearLayout fdMetadataGroup, @NonNull TextView fdReleaseDateContent,
      @NonNull LinearLayout fdReleaseDateGroup, @NonNull TextView fdRuntimeContent,
      @NonNull LinearLayout fdRuntimeGroup, @NonNull TextView fdStatusContent,
      @NonNull LinearLayout fdStatusGroup, @NonNull TextView fdStudioContent,
      @NonNull LinearLayout fdStudioGroup, @NonNull TextView fdSummaryText,
      @NonNull TextView fdTagline, @NonNull TextView fdTitle, @NonNull Guideline guideRightEnd,
      @NonNull Guideline guideRightStart, @NonNull Guideline guideTop,
      @NonNull AsyncImageView mainImage) {
    this.rootView = rootView;
    this.fdAvailabilityContent = fdAvailabilityContent;
    this.fdAvailabilityGroup = fdAvailabilityGroup;
    this.fdButtonRow = fdButtonRow;
    this.fdDirectorContent = fdDirectorContent;
    this.fdDirectorGroup = fdDirectorGroup;
    this.fdGenresContent = fdGenresContent;
    this.fdGenresGroup = fdGenresGroup;
    this.fdMainInfoRow = fdMainInfoRow;
    this.fdMetadataGroup = fdMetadataGroup;
    this.fdReleaseDateContent = fdReleaseDateContent;
    this.fdReleaseDateGroup = fdReleaseDateGroup;
    this.fdRuntimeContent = fdRuntimeContent;
    this.fdRuntimeGroup = fdRuntimeGroup;
    this.fdStatusContent = fdStatusContent;
    this.fdStatusGroup = fdStatusGroup;
    this.fdStudioContent = fdStudioContent;
    this.fdStudioGroup = fdStudioGroup;
    this.fdSummaryText = fdSummaryText;
    this.fdTagline = fdTagline;
    this.fdTitle = fdTitle;
    this.guideRightEnd = guideRightEnd;
    this.guideRightStart = guideRightStart;
    this.guideTop = guideTop;
    this.mainImage = mainImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the layout root's layout parameters
   * against, so the returned root is unattached and may lack the sizing it would get inside a
   * parent.
   */
  @NonNull
  public static ViewJellyseerrDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewJellyseerrDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while still using parent, when present, to
    // build the root's layout parameters; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.view_jellyseerr_details_row, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, from fdAvailabilityContent through mainImage, so when several
   * views are absent only the first one in this order is reported.
   */
  @NonNull
  public static ViewJellyseerrDetailsRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and the only way the
    // block completes normally is by returning the finished binding.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.fdAvailabilityContent;
      TextView fdAvailabilityContent = ViewBindings.findChildViewById(rootView, id);
      if (fdAvailabilityContent == null) {
        break missingId;
      }

      id = R.id.fdAvailabilityGroup;
      LinearLayout fdAvailabilityGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdAvailabilityGroup == null) {
        break missingId;
      }

      id = R.id.fdButtonRow;
      LinearLayout fdButtonRow = ViewBindings.findChildViewById(rootView, id);
      if (fdButtonRow == null) {
        break missingId;
      }

      id = R.id.fdDirectorContent;
      TextView fdDirectorContent = ViewBindings.findChildViewById(rootView, id);
      if (fdDirectorContent == null) {
        break missingId;
      }

      id = R.id.fdDirectorGroup;
      LinearLayout fdDirectorGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdDirectorGroup == null) {
        break missingId;
      }

      id = R.id.fdGenresContent;
      TextView fdGenresContent = ViewBindings.findChildViewById(rootView, id);
      if (fdGenresContent == null) {
        break missingId;
      }

      id = R.id.fdGenresGroup;
      LinearLayout fdGenresGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdGenresGroup == null) {
        break missingId;
      }

      id = R.id.fdMainInfoRow;
      LinearLayout fdMainInfoRow = ViewBindings.findChildViewById(rootView, id);
      if (fdMainInfoRow == null) {
        break missingId;
      }

      id = R.id.fdMetadataGroup;
      LinearLayout fdMetadataGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdMetadataGroup == null) {
        break missingId;
      }

      id = R.id.fdReleaseDateContent;
      TextView fdReleaseDateContent = ViewBindings.findChildViewById(rootView, id);
      if (fdReleaseDateContent == null) {
        break missingId;
      }

      id = R.id.fdReleaseDateGroup;
      LinearLayout fdReleaseDateGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdReleaseDateGroup == null) {
        break missingId;
      }

      id = R.id.fdRuntimeContent;
      TextView fdRuntimeContent = ViewBindings.findChildViewById(rootView, id);
      if (fdRuntimeContent == null) {
        break missingId;
      }

      id = R.id.fdRuntimeGroup;
      LinearLayout fdRuntimeGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdRuntimeGroup == null) {
        break missingId;
      }

      id = R.id.fdStatusContent;
      TextView fdStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (fdStatusContent == null) {
        break missingId;
      }

      id = R.id.fdStatusGroup;
      LinearLayout fdStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdStatusGroup == null) {
        break missingId;
      }

      id = R.id.fdStudioContent;
      TextView fdStudioContent = ViewBindings.findChildViewById(rootView, id);
      if (fdStudioContent == null) {
        break missingId;
      }

      id = R.id.fdStudioGroup;
      LinearLayout fdStudioGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdStudioGroup == null) {
        break missingId;
      }

      id = R.id.fdSummaryText;
      TextView fdSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (fdSummaryText == null) {
        break missingId;
      }

      id = R.id.fdTagline;
      TextView fdTagline = ViewBindings.findChildViewById(rootView, id);
      if (fdTagline == null) {
        break missingId;
      }

      id = R.id.fdTitle;
      TextView fdTitle = ViewBindings.findChildViewById(rootView, id);
      if (fdTitle == null) {
        break missingId;
      }

      id = R.id.guide_right_end;
      Guideline guideRightEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideRightEnd == null) {
        break missingId;
      }

      id = R.id.guide_right_start;
      Guideline guideRightStart = ViewBindings.findChildViewById(rootView, id);
      if (guideRightStart == null) {
        break missingId;
      }

      id = R.id.guide_top;
      Guideline guideTop = ViewBindings.findChildViewById(rootView, id);
      if (guideTop == null) {
        break missingId;
      }

      id = R.id.mainImage;
      AsyncImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other view type makes this cast throw
      // ClassCastException after all lookups have succeeded.
      return new ViewJellyseerrDetailsRowBinding((RelativeLayout) rootView, fdAvailabilityContent,
          fdAvailabilityGroup, fdButtonRow, fdDirectorContent, fdDirectorGroup, fdGenresContent,
          fdGenresGroup, fdMainInfoRow, fdMetadataGroup, fdReleaseDateContent, fdReleaseDateGroup,
          fdRuntimeContent, fdRuntimeGroup, fdStatusContent, fdStatusGroup, fdStudioContent,
          fdStudioGroup, fdSummaryText, fdTagline, fdTitle, guideRightEnd, guideRightStart, guideTop,
          mainImage);
    }
    // Turns the failing id into its full resource name for the message; for example, if
    // fdGenresContent were absent, the exception would read "Missing required view with ID:
    // <package>:id/fdGenresContent".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
