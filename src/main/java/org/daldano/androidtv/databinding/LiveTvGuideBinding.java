/*
 * Holds typed references to every view of the live_tv_guide layout: scrollers for channels,
 * program rows and the timeline, the date, filter, options and reset buttons, two ComposeView
 * hosts, status and info text, a program image, a clock and a spinner container, all under a
 * RelativeLayout root. inflate creates the tree and passes it to bind, which resolves twenty-three
 * child ids one after another and throws on the first that is absent, naming it by resource name.
 * Because the constructor is private and only bind calls it, every public field of an instance is
 * non-null. Callers reach the whole screen through getRoot.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.AsyncImageView;
import org.daldano.androidtv.ui.ClockUserView;
import org.daldano.androidtv.ui.ObservableHorizontalScrollView;
import org.daldano.androidtv.ui.ObservableScrollView;

public final class LiveTvGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ObservableScrollView, the same class as programVScroller, so the layout must declare
   * that class at this id or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView channelScroller;

  @NonNull
  public final LinearLayout channels;

  @NonNull
  public final TextView channelsStatus;

  @NonNull
  public final ClockUserView clock;

  @NonNull
  public final ImageButton dateButton;

  @NonNull
  public final TextView displayDate;

  @NonNull
  public final ImageButton filterButton;

  @NonNull
  public final TextView filterStatus;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final ImageButton optionsButton;

  /**
   * Typed ObservableHorizontalScrollView, whereas timelineHScroller is a plain
   * HorizontalScrollView; the two lookups in bind depend on the layout using matching classes.
   */
  @NonNull
  public final ObservableHorizontalScrollView programHScroller;

  @NonNull
  public final AsyncImageView programImage;

  @NonNull
  public final LinearLayout programRows;

  @NonNull
  public final ObservableScrollView programVScroller;

  @NonNull
  public final ImageButton resetButton;

  /**
   * Both settings fields are ComposeView hosts inside this view-based layout, found by id like the
   * other children.
   */
  @NonNull
  public final ComposeView settingsFilters;

  @NonNull
  public final ComposeView settingsOptions;

  /**
   * Typed RelativeLayout, so the layout's view at R.id.spinner must be a RelativeLayout or
   * subclass for bind to succeed.
   */
  @NonNull
  public final RelativeLayout spinner;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final LinearLayout timeline;

  @NonNull
  public final HorizontalScrollView timelineHScroller;

  @NonNull
  public final TextView title;

  /**
   * Receives the root and all twenty-three children in the order bind resolved them; being
   * private, instances exist only after every lookup has succeeded.
   */
  private LiveTvGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ObservableScrollView channelScroller, @NonNull LinearLayout channels,
      @NonNull TextView channelsStatus, @NonNull ClockUserView clock,
      @NonNull ImageButton dateButton, @NonNull TextView displayDate,
      @NonNull ImageButton filterButton, @NonNull TextView filterStatus,
      @NonNull LinearLayout infoRow, @NonNull ImageButton optionsButton,
      @NonNull ObservableHorizontalScrollView programHScroller,
      @NonNull AsyncImageView programImage, @NonNull LinearLayout programRows,
      @NonNull ObservableScrollView programVScroller, @NonNull ImageButton resetButton,
      @NonNull ComposeView settingsFilters, @NonNull ComposeView settingsOptions,
      @NonNull RelativeLayout spinner, @NonNull TextView summary, @NonNull TextView textView9,
      @NonNull LinearLayout timeline, @NonNull HorizontalScrollView timelineHScroller,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.channelScroller = channelScroller;
    this.channels = channels;
    this.channelsStatus = channelsStatus;
    this.clock = clock;
    this.dateButton = dateButton;
    this.displayDate = displayDate;
    this.filterButton = filterButton;
    this.filterStatus = filterStatus;
    this.infoRow = infoRow;
    this.optionsButton = optionsButton;
    this.programHScroller = programHScroller;
    this.programImage = programImage;
    this.programRows = programRows;
    this.programVScroller = programVScroller;
    this.resetButton = resetButton;
    this.settingsFilters = settingsFilters;
    this.settingsOptions = settingsOptions;
    this.spinner = spinner;
    this.summary = summary;
    this.textView9 = textView9;
    this.timeline = timeline;
    this.timelineHScroller = timelineHScroller;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below when asked, and asking with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.live_tv_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTvGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null breaks out, so with two views missing
      // only the earlier one is reported and later ids are never searched.
      id = R.id.channelScroller;
      ObservableScrollView channelScroller = ViewBindings.findChildViewById(rootView, id);
      if (channelScroller == null) {
        break missingId;
      }

      id = R.id.channels;
      LinearLayout channels = ViewBindings.findChildViewById(rootView, id);
      if (channels == null) {
        break missingId;
      }

      id = R.id.channelsStatus;
      TextView channelsStatus = ViewBindings.findChildViewById(rootView, id);
      if (channelsStatus == null) {
        break missingId;
      }

      id = R.id.clock;
      ClockUserView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.dateButton;
      ImageButton dateButton = ViewBindings.findChildViewById(rootView, id);
      if (dateButton == null) {
        break missingId;
      }

      id = R.id.displayDate;
      TextView displayDate = ViewBindings.findChildViewById(rootView, id);
      if (displayDate == null) {
        break missingId;
      }

      id = R.id.filterButton;
      ImageButton filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.filterStatus;
      TextView filterStatus = ViewBindings.findChildViewById(rootView, id);
      if (filterStatus == null) {
        break missingId;
      }

      id = R.id.infoRow;
      LinearLayout infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.optionsButton;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      id = R.id.programHScroller;
      // findChildViewById is generic, so its result is cast to the declared type here; a view at
      // this id of another class throws ClassCastException rather than the missing-view exception.
      ObservableHorizontalScrollView programHScroller = ViewBindings.findChildViewById(rootView, id);
      if (programHScroller == null) {
        break missingId;
      }

      id = R.id.programImage;
      AsyncImageView programImage = ViewBindings.findChildViewById(rootView, id);
      if (programImage == null) {
        break missingId;
      }

      id = R.id.programRows;
      LinearLayout programRows = ViewBindings.findChildViewById(rootView, id);
      if (programRows == null) {
        break missingId;
      }

      id = R.id.programVScroller;
      ObservableScrollView programVScroller = ViewBindings.findChildViewById(rootView, id);
      if (programVScroller == null) {
        break missingId;
      }

      id = R.id.resetButton;
      ImageButton resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.settingsFilters;
      ComposeView settingsFilters = ViewBindings.findChildViewById(rootView, id);
      if (settingsFilters == null) {
        break missingId;
      }

      id = R.id.settingsOptions;
      ComposeView settingsOptions = ViewBindings.findChildViewById(rootView, id);
      if (settingsOptions == null) {
        break missingId;
      }

      id = R.id.spinner;
      RelativeLayout spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      // Worked case: a layout lacking only summary passes the eighteen checks above, breaks here
      // with id set to R.id.summary, and textView9, timeline, timelineHScroller and title are
      // never looked up.
      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timeline;
      LinearLayout timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.timelineHScroller;
      HorizontalScrollView timelineHScroller = ViewBindings.findChildViewById(rootView, id);
      if (timelineHScroller == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout only at this point, after all lookups, so a tree whose
      // root is another class passes every check and then throws ClassCastException.
      return new LiveTvGuideBinding((RelativeLayout) rootView, channelScroller, channels,
          channelsStatus, clock, dateButton, displayDate, filterButton, filterStatus, infoRow,
          optionsButton, programHScroller, programImage, programRows, programVScroller, resetButton,
          settingsFilters, settingsOptions, spinner, summary, textView9, timeline,
          timelineHScroller, title);
    }
    // Only the break paths reach here, so id always holds the failed lookup's id, never an unset
    // value; the success path returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resource name, for example ending in id/title
    // when only the last view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
