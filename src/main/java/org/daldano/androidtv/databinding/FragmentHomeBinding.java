/*
 * Binds the fragment_home layout, whose root is a ConstraintLayout, and exposes its 15 child views
 * as final fields. inflate creates the tree and hands its root to bind, and bind can also be
 * called on an existing tree. bind resolves every ID in field order and constructs the binding
 * only when all 15 are present. Otherwise it throws a NullPointerException that names the first
 * absent ID.
 */
package org.daldano.androidtv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.daldano.androidtv.R;
import org.daldano.androidtv.ui.home.HalloweenView;
import org.daldano.androidtv.ui.home.LeaffallView;
import org.daldano.androidtv.ui.home.PetalfallView;
import org.daldano.androidtv.ui.home.SimpleInfoRowView;
import org.daldano.androidtv.ui.home.SnowfallView;
import org.daldano.androidtv.ui.home.SummerView;

/**
 * The private constructor means instances come only from bind, either directly or through inflate.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Unlike the other bindings in this package, this root is a ConstraintLayout, and bind casts the
   * given view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final HalloweenView halloweenView;

  @NonNull
  public final SimpleInfoRowView infoRow;

  @NonNull
  public final LeaffallView leaffallView;

  @NonNull
  public final FrameLayout leftSidebar;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final PetalfallView petalfallView;

  /**
   * Declared as FragmentContainerView here, while the rowsFragment ID is a FrameLayout in the
   * other layouts; a tree whose rowsFragment has another type fails at the assignment in bind.
   */
  @NonNull
  public final FragmentContainerView rowsFragment;

  @NonNull
  public final ComposeView sidebar;

  @NonNull
  public final SnowfallView snowfallView;

  @NonNull
  public final TextView summary;

  @NonNull
  public final SummerView summerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ComposeView toolbar;

  @NonNull
  public final FrameLayout toolbarActions;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull HalloweenView halloweenView,
      @NonNull SimpleInfoRowView infoRow, @NonNull LeaffallView leaffallView,
      @NonNull FrameLayout leftSidebar, @NonNull ImageView logo,
      @NonNull PetalfallView petalfallView, @NonNull FragmentContainerView rowsFragment,
      @NonNull ComposeView sidebar, @NonNull SnowfallView snowfallView, @NonNull TextView summary,
      @NonNull SummerView summerView, @NonNull TextView title, @NonNull ComposeView toolbar,
      @NonNull FrameLayout toolbarActions) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.halloweenView = halloweenView;
    this.infoRow = infoRow;
    this.leaffallView = leaffallView;
    this.leftSidebar = leftSidebar;
    this.logo = logo;
    this.petalfallView = petalfallView;
    this.rowsFragment = rowsFragment;
    this.sidebar = sidebar;
    this.snowfallView = snowfallView;
    this.summary = summary;
    this.summerView = summerView;
    this.title = title;
    this.toolbar = toolbar;
    this.toolbarActions = toolbarActions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root layout parameters that need one are dropped by the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-typed layout parameters and returns
    // the layout root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Records the ID under lookup, so after a break it identifies the missing view.
    int id;
    // Each null lookup breaks to the throw after this block; if all succeed, control reaches the
    // return inside it.
    missingId: {
      id = R.id.backgroundImage;
      // findChildViewById searches rootView's descendants and returns the match as the declared
      // type; a view with this ID but another class throws ClassCastException here.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.halloweenView;
      HalloweenView halloweenView = ViewBindings.findChildViewById(rootView, id);
      if (halloweenView == null) {
        break missingId;
      }

      id = R.id.infoRow;
      SimpleInfoRowView infoRow = ViewBindings.findChildViewById(rootView, id);
      if (infoRow == null) {
        break missingId;
      }

      id = R.id.leaffallView;
      LeaffallView leaffallView = ViewBindings.findChildViewById(rootView, id);
      if (leaffallView == null) {
        break missingId;
      }

      // The layout ID left_sidebar differs in spelling from the field leftSidebar, as
      // toolbar_actions does from toolbarActions; renaming either ID means changing both the
      // layout and this R.id reference.
      id = R.id.left_sidebar;
      FrameLayout leftSidebar = ViewBindings.findChildViewById(rootView, id);
      if (leftSidebar == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.petalfallView;
      PetalfallView petalfallView = ViewBindings.findChildViewById(rootView, id);
      if (petalfallView == null) {
        break missingId;
      }

      id = R.id.rowsFragment;
      FragmentContainerView rowsFragment = ViewBindings.findChildViewById(rootView, id);
      if (rowsFragment == null) {
        break missingId;
      }

      id = R.id.sidebar;
      ComposeView sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.snowfallView;
      SnowfallView snowfallView = ViewBindings.findChildViewById(rootView, id);
      if (snowfallView == null) {
        break missingId;
      }

      id = R.id.summary;
      TextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.summerView;
      SummerView summerView = ViewBindings.findChildViewById(rootView, id);
      if (summerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_actions;
      FrameLayout toolbarActions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActions == null) {
        break missingId;
      }

      // Reached only after all 15 lookups returned non-null; the ConstraintLayout cast throws
      // ClassCastException if the top element is any other type.
      return new FragmentHomeBinding((ConstraintLayout) rootView, backgroundImage, halloweenView,
          infoRow, leaffallView, leftSidebar, logo, petalfallView, rowsFragment, sidebar,
          snowfallView, summary, summerView, title, toolbar, toolbarActions);
    }
    // Example: if every view up to rowsFragment is found but sidebar is not, id equals
    // R.id.sidebar here and the message ends with its resource name, of the form
    // package:id/sidebar.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so the failure surfaces at binding time rather than on first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
