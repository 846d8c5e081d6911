/*
 * Connects the views of the view_row_details layout to typed final fields, so callers can reach
 * each child view without looking it up again. The one-argument inflate passes a null parent and
 * false to the three-argument inflate, which builds the view tree and hands its root to bind. bind
 * looks up each required child in a fixed order and builds the instance only if every lookup
 * succeeds; otherwise it throws with the resource name of the first missing ID. The fields are set
 * once in the private constructor, so the binding shares no mutable state.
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
import org.daldano.androidtv.ui.ExpandableTextView;

/**
 * Instances can be obtained only through inflate or bind, because the constructor is private. Each
 * field is non-null, because bind has already checked every lookup before it calls the
 * constructor.
 */
public final class ViewRowDetailsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind. It is private and read through getRoot, which returns the
   * RelativeLayout type directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout fdAudioLanguagesContainer;

  @NonNull
  public final LinearLayout fdAudioLanguagesGroup;

  @NonNull
  public final TextView fdAudioLanguagesLabel;

  @NonNull
  public final LinearLayout fdButtonRow;

  @NonNull
  public final TextView fdDirectorContent;

  @NonNull
  public final LinearLayout fdDirectorGroup;

  @NonNull
  public final TextView fdDirectorLabel;

  @NonNull
  public final TextView fdEndsContent;

  @NonNull
  public final LinearLayout fdEndsGroup;

  @NonNull
  public final TextView fdEndsLabel;

  @NonNull
  public final TextView fdGenreRow;

  @NonNull
  public final TextView fdGenresContent;

  @NonNull
  public final LinearLayout fdGenresGroup;

  @NonNull
  public final TextView fdGenresLabel;

  @NonNull
  public final LinearLayout fdMainInfoRow;

  @NonNull
  public final LinearLayout fdMetadataGroup;

  @NonNull
  public final LinearLayout fdRatingsRow;

  @NonNull
  public final TextView fdRunsContent;

  @NonNull
  public final LinearLayout fdRunsGroup;

  @NonNull
  public final TextView fdRunsLabel;

  @NonNull
  public final TextView fdStudiosContent;

  @NonNull
  public final LinearLayout fdStudiosGroup;

  @NonNull
  public final TextView fdStudiosLabel;

  /**
   * Typed as the app's ExpandableTextView rather than TextView, so the lookup in bind is assigned
   * to that type as well.
   */
  @NonNull
  public final ExpandableTextView fdSummaryText;

  @NonNull
  public final TextView fdTagline;

  @NonNull
  public final TextView fdTitle;

  @NonNull
  public final TextView fdWritersContent;

  @NonNull
  public final LinearLayout fdWritersGroup;

  @NonNull
  public final TextView fdWritersLabel;

  /**
   * The six guide fields hold ConstraintLayout Guideline helpers. bind requires them like any
   * other child, so a layout without them fails to bind even though a Guideline draws nothing.
   */
  @NonNull
  public final Guideline guideLeftEnd;

  @NonNull
  public final Guideline guideMainEnd;

  @NonNull
  public final Guideline guideMainStart;

  @NonNull
  public final Guideline guideRightEnd;

  @NonNull
  public final Guideline guideRightStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final TextView infoTitle1;

  @NonNull
  public final TextView infoTitle2;

  @NonNull
  public final TextView infoTitle3;

  @NonNull
  public final TextView infoValue1;

  @NonNull
  public final TextView infoValue2;

  @NonNull
  public final TextView infoValue3;

  /**
   * Typed as the app's AsyncImageView, which is the type bind assigns the mainImage lookup to.
   */
  @NonNull
  public final AsyncImageView mainImage;

  /**
   * Stores each argument without checking it, relying on bind to have rejected null lookups. The
   * parameter order must match the argument order in bind's constructor call, because most
   * parameters share a type (TextView, LinearLayout or Guideline). If two are swapped, the code
   * still compiles but the fields point at the wrong views.
   */
  private ViewRowDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout fdAudioLanguagesContainer, @NonNull LinearLayout fdAudioLanguagesGroup,
      @NonNull TextView fdAudioLanguagesLabel, @NonNull LinearLayout fdButtonRow,
      @NonNull TextView fdDirectorContent, @NonNull LinearLayout fdDirectorGroup,
      @NonNull TextView fdDirectorLabel, @NonNull TextView fdEndsContent,
      @NonNull LinearLayout fdEndsGroup, @NonNull TextView fdEndsLabel,
      @NonNull TextView fdGenreRow, @NonNull TextView fdGenresContent,
      @NonNull LinearLayout fdGenresGroup, @NonNull TextView fdGenresLabel,
      @NonNull LinearLayout fdMainInfoRow, @NonNull LinearLayout fdMetadataGroup,
      @NonNull LinearLayout fdRatingsRow, @NonNull TextView fdRunsContent,
      @NonNull LinearLayout fdRunsGroup, @NonNull TextView fdRunsLabel,
      @NonNull TextView fdStudiosContent, @NonNull LinearLayout fdStudiosGroup,
      @NonNull TextView fdStudiosLabel, @NonNull ExpandableTextView fdSummaryText,
      @NonNull TextView fdTagline, @NonNull TextView fdTitle, @NonNull TextView fdWritersContent,
      @NonNull LinearLayout fdWritersGroup, @NonNull TextView fdWritersLabel,
      @NonNull Guideline guideLeftEnd, @NonNull Guideline guideMainEnd,
      @NonNull Guideline guideMainStart, @NonNull Guideline guideRightEnd,
      @NonNull Guideline guideRightStart, @NonNull Guideline guideTop, @NonNull TextView infoTitle1,
      @NonNull TextView infoTitle2, @NonNull TextView infoTitle3, @NonNull TextView infoValue1,
      @NonNull TextView infoValue2, @NonNull TextView infoValue3,
      @NonNull AsyncImageView mainImage) {
    this.rootView = rootView;
    this.fdAudioLanguagesContainer = fdAudioLanguagesContainer;
    this.fdAudioLanguagesGroup = fdAudioLanguagesGroup;
    this.fdAudioLanguagesLabel = fdAudioLanguagesLabel;
    this.fdButtonRow = fdButtonRow;
    this.fdDirectorContent = fdDirectorContent;
    this.fdDirectorGroup = fdDirectorGroup;
    this.fdDirectorLabel = fdDirectorLabel;
    this.fdEndsContent = fdEndsContent;
    this.fdEndsGroup = fdEndsGroup;
    this.fdEndsLabel = fdEndsLabel;
    this.fdGenreRow = fdGenreRow;
    this.fdGenresContent = fdGenresContent;
    this.fdGenresGroup = fdGenresGroup;
    this.fdGenresLabel = fdGenresLabel;
    this.fdMainInfoRow = fdMainInfoRow;
    this.fdMetadataGroup = fdMetadataGroup;
    this.fdRatingsRow = fdRatingsRow;
    this.fdRunsContent = fdRunsContent;
    this.fdRunsGroup = fdRunsGroup;
    this.fdRunsLabel = fdRunsLabel;
    this.fdStudiosContent = fdStudiosContent;
    this.fdStudiosGroup = fdStudiosGroup;
    this.fdStudiosLabel = fdStudiosLabel;
    this.fdSummaryText = fdSummaryText;
    this.fdTagline = fdTagline;
    this.fdTitle = fdTitle;
    this.fdWritersContent = fdWritersContent;
    this.fdWritersGroup = fdWritersGroup;
    this.fdWritersLabel = fdWritersLabel;
    this.guideLeftEnd = guideLeftEnd;
    this.guideMainEnd = guideMainEnd;
    this.guideMainStart = guideMainStart;
    this.guideRightEnd = guideRightEnd;
    this.guideRightStart = guideRightStart;
    this.guideTop = guideTop;
    this.infoTitle1 = infoTitle1;
    this.infoTitle2 = infoTitle2;
    this.infoTitle3 = infoTitle3;
    this.infoValue1 = infoValue1;
    this.infoValue2 = infoValue2;
    this.infoValue3 = infoValue3;
    this.mainImage = mainImage;
  }

  /**
   * Overrides ViewBinding's getRoot with the narrower RelativeLayout return type, so callers need
   * no cast to use RelativeLayout members.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false). With no parent, LayoutInflater has nothing to
   * build layout params from, so the root's layout attributes take effect only once a caller adds
   * it to a container with params.
   */
  @NonNull
  public static ViewRowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is then called on it. If
   * attachToParent is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ViewRowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach.
    // LayoutInflater returns the parent instead of the inflated view when attaching, and bind
    // needs the inflated root itself. Passing parent still lets the root receive layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.view_row_details, parent, false);
    // Attaching happens here, after inflation and before binding. If a child is missing, the root
    // has already been added to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The result of bind is returned unchanged, so any lookup failure surfaces from inflate as the
    // same NullPointerException.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, because the constructor call casts it; any other view type
   * fails with a ClassCastException only after every child lookup has passed. No partially filled
   * binding is ever returned: the call either yields a complete binding or throws.
   */
  @NonNull
  public static ViewRowDetailsBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its ID.
    int id;
    // The labeled block stands in for a chain of nested ifs. Each break skips the return and lands
    // on the throw below, with id still holding the ID whose lookup returned null. For example, if
    // fdButtonRow is absent, the first three lookups succeed, id is set to R.id.fdButtonRow, that
    // lookup returns null, and the message names the fdButtonRow resource.
    missingId: {
      // id is assigned before each lookup so that it always names the current view when a break
      // happens. The order of these lookups decides which ID is reported when several views are
      // missing; only the first one is named.
      id = R.id.fdAudioLanguagesContainer;
      // findChildViewById searches beneath rootView for the ID and returns null when no view has
      // it. The result is assigned to the declared type without an explicit cast, so a view of the
      // wrong type fails here instead of returning null.
      LinearLayout fdAudioLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (fdAudioLanguagesContainer == null) {
        break missingId;
      }

      id = R.id.fdAudioLanguagesGroup;
      LinearLayout fdAudioLanguagesGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdAudioLanguagesGroup == null) {
        break missingId;
      }

      id = R.id.fdAudioLanguagesLabel;
      TextView fdAudioLanguagesLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdAudioLanguagesLabel == null) {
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

      id = R.id.fdDirectorLabel;
      TextView fdDirectorLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdDirectorLabel == null) {
        break missingId;
      }

      id = R.id.fdEndsContent;
      TextView fdEndsContent = ViewBindings.findChildViewById(rootView, id);
      if (fdEndsContent == null) {
        break missingId;
      }

      id = R.id.fdEndsGroup;
      LinearLayout fdEndsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdEndsGroup == null) {
        break missingId;
      }

      id = R.id.fdEndsLabel;
      TextView fdEndsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdEndsLabel == null) {
        break missingId;
      }

      id = R.id.fdGenreRow;
      TextView fdGenreRow = ViewBindings.findChildViewById(rootView, id);
      if (fdGenreRow == null) {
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

      id = R.id.fdGenresLabel;
      TextView fdGenresLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdGenresLabel == null) {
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

      id = R.id.fdRatingsRow;
      LinearLayout fdRatingsRow = ViewBindings.findChildViewById(rootView, id);
      if (fdRatingsRow == null) {
        break missingId;
      }

      id = R.id.fdRunsContent;
      TextView fdRunsContent = ViewBindings.findChildViewById(rootView, id);
      if (fdRunsContent == null) {
        break missingId;
      }

      id = R.id.fdRunsGroup;
      LinearLayout fdRunsGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdRunsGroup == null) {
        break missingId;
      }

      id = R.id.fdRunsLabel;
      TextView fdRunsLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdRunsLabel == null) {
        break missingId;
      }

      id = R.id.fdStudiosContent;
      TextView fdStudiosContent = ViewBindings.findChildViewById(rootView, id);
      if (fdStudiosContent == null) {
        break missingId;
      }

      id = R.id.fdStudiosGroup;
      LinearLayout fdStudiosGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdStudiosGroup == null) {
        break missingId;
      }

      id = R.id.fdStudiosLabel;
      TextView fdStudiosLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdStudiosLabel == null) {
        break missingId;
      }

      id = R.id.fdSummaryText;
      ExpandableTextView fdSummaryText = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.fdWritersContent;
      TextView fdWritersContent = ViewBindings.findChildViewById(rootView, id);
      if (fdWritersContent == null) {
        break missingId;
      }

      id = R.id.fdWritersGroup;
      LinearLayout fdWritersGroup = ViewBindings.findChildViewById(rootView, id);
      if (fdWritersGroup == null) {
        break missingId;
      }

      id = R.id.fdWritersLabel;
      TextView fdWritersLabel = ViewBindings.findChildViewById(rootView, id);
      if (fdWritersLabel == null) {
        break missingId;
      }

      // From here the resource names use underscores (guide_left_end) while the fields use camel
      // case (guideLeftEnd). An error message for these views therefore shows the resource name,
      // not the field name.
      id = R.id.guide_left_end;
      Guideline guideLeftEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideLeftEnd == null) {
        break missingId;
      }

      id = R.id.guide_main_end;
      Guideline guideMainEnd = ViewBindings.findChildViewById(rootView, id);
      if (guideMainEnd == null) {
        break missingId;
      }

      id = R.id.guide_main_start;
      Guideline guideMainStart = ViewBindings.findChildViewById(rootView, id);
      if (guideMainStart == null) {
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

      // The infoTitle and infoValue views are required individually: each of the six lookups can
      // end the block on its own.
      id = R.id.infoTitle1;
      TextView infoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle1 == null) {
        break missingId;
      }

      id = R.id.infoTitle2;
      TextView infoTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle2 == null) {
        break missingId;
      }

      id = R.id.infoTitle3;
      TextView infoTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle3 == null) {
        break missingId;
      }

      id = R.id.infoValue1;
      TextView infoValue1 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue1 == null) {
        break missingId;
      }

      id = R.id.infoValue2;
      TextView infoValue2 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue2 == null) {
        break missingId;
      }

      id = R.id.infoValue3;
      TextView infoValue3 = ViewBindings.findChildViewById(rootView, id);
      if (infoValue3 == null) {
        break missingId;
      }

      // mainImage is the last lookup. Reaching the return below therefore means every preceding
      // lookup found its view.
      id = R.id.mainImage;
      AsyncImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      // Arguments are passed in the same order as the constructor parameters. The cast succeeds
      // only when rootView is a RelativeLayout; it is the last step, so it runs after every lookup
      // has passed.
      return new ViewRowDetailsBinding((RelativeLayout) rootView, fdAudioLanguagesContainer,
          fdAudioLanguagesGroup, fdAudioLanguagesLabel, fdButtonRow, fdDirectorContent,
          fdDirectorGroup, fdDirectorLabel, fdEndsContent, fdEndsGroup, fdEndsLabel, fdGenreRow,
          fdGenresContent, fdGenresGroup, fdGenresLabel, fdMainInfoRow, fdMetadataGroup,
          fdRatingsRow, fdRunsContent, fdRunsGroup, fdRunsLabel, fdStudiosContent, fdStudiosGroup,
          fdStudiosLabel, fdSummaryText, fdTagline, fdTitle, fdWritersContent, fdWritersGroup,
          fdWritersLabel, guideLeftEnd, guideMainEnd, guideMainStart, guideRightEnd,
          guideRightStart, guideTop, infoTitle1, infoTitle2, infoTitle3, infoValue1, infoValue2,
          infoValue3, mainImage);
    }
    // Reached only by a break, so id holds a real resource ID from R. getResourceName returns the
    // full package:type/entry form, which makes the message point at the exact layout ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException built from a fixed prefix and the
    // resource name. The caller gets no binding, and nothing in this class catches the exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
