/*
 * Binds the main-menu layout, whose root is an AppBarLayout, to typed fields for its buttons,
 * usage value and unit labels, logo, background view and MotionLayout toolbar. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child by id in field order
 * and throws a NullPointerException naming the first missing one. The root appears twice: as the
 * private rootView returned by getRoot() and as the public appbar field, both pointing at the same
 * object.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.lorlatec.cirro.R;

public final class FragmentMainMenuBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageButton accountDetailsButton;

  /**
   * Same object as rootView. bind fills it by casting the root instead of searching for an id.
   */
  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View background;

  @NonNull
  public final ImageView cirroLogo;

  @NonNull
  public final TextView contractsServiceAddress;

  @NonNull
  public final TextView labelAccountButton;

  @NonNull
  public final TextView labelSmallUsageUnit;

  @NonNull
  public final TextView labelSmallUsageValue;

  @NonNull
  public final TextView labelSupportButton;

  @NonNull
  public final TextView labelUsageUnit;

  @NonNull
  public final TextView labelUsageValue;

  @NonNull
  public final LinearLayout smallContainerUsage;

  @NonNull
  public final ImageButton supportScreenButton;

  /**
   * A MotionLayout found by id below the root. This binding only looks it up and does nothing with
   * its transitions.
   */
  @NonNull
  public final MotionLayout toolbar;

  /**
   * Called only from bind with every view found, so all fields are non-null.
   */
  private FragmentMainMenuBinding(@NonNull AppBarLayout rootView,
      @NonNull ImageButton accountDetailsButton, @NonNull AppBarLayout appbar,
      @NonNull View background, @NonNull ImageView cirroLogo,
      @NonNull TextView contractsServiceAddress, @NonNull TextView labelAccountButton,
      @NonNull TextView labelSmallUsageUnit, @NonNull TextView labelSmallUsageValue,
      @NonNull TextView labelSupportButton, @NonNull TextView labelUsageUnit,
      @NonNull TextView labelUsageValue, @NonNull LinearLayout smallContainerUsage,
      @NonNull ImageButton supportScreenButton, @NonNull MotionLayout toolbar) {
    this.rootView = rootView;
    this.accountDetailsButton = accountDetailsButton;
    this.appbar = appbar;
    this.background = background;
    this.cirroLogo = cirroLogo;
    this.contractsServiceAddress = contractsServiceAddress;
    this.labelAccountButton = labelAccountButton;
    this.labelSmallUsageUnit = labelSmallUsageUnit;
    this.labelSmallUsageValue = labelSmallUsageValue;
    this.labelSupportButton = labelSupportButton;
    this.labelUsageUnit = labelUsageUnit;
    this.labelUsageValue = labelUsageValue;
    this.smallContainerUsage = smallContainerUsage;
    this.supportScreenButton = supportScreenButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added to parent by
    // hand afterwards.
    View root = inflater.inflate(R.layout.fragment_main_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each id is stored before its lookup, so a break carries it to the error path. For instance,
    // a missing toolbar leaves id as R.id.toolbar after the twelve earlier lookups have succeeded.
    missingId: {
      id = R.id.accountDetailsButton;
      ImageButton accountDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (accountDetailsButton == null) {
        break missingId;
      }

      // No lookup or null check is needed for appbar, since it is the root itself. This cast and
      // the one in the return both require an AppBarLayout root and otherwise throw
      // ClassCastException.
      AppBarLayout appbar = (AppBarLayout) rootView;

      id = R.id.background;
      // findChildViewById searches the root's descendants, so a view with this id must sit beneath
      // the AppBarLayout and cannot be the root itself.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cirroLogo;
      ImageView cirroLogo = ViewBindings.findChildViewById(rootView, id);
      if (cirroLogo == null) {
        break missingId;
      }

      id = R.id.contractsServiceAddress;
      TextView contractsServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractsServiceAddress == null) {
        break missingId;
      }

      id = R.id.labelAccountButton;
      TextView labelAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (labelAccountButton == null) {
        break missingId;
      }

      id = R.id.labelSmallUsageUnit;
      TextView labelSmallUsageUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelSmallUsageUnit == null) {
        break missingId;
      }

      id = R.id.labelSmallUsageValue;
      TextView labelSmallUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (labelSmallUsageValue == null) {
        break missingId;
      }

      id = R.id.labelSupportButton;
      TextView labelSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (labelSupportButton == null) {
        break missingId;
      }

      id = R.id.labelUsageUnit;
      TextView labelUsageUnit = ViewBindings.findChildViewById(rootView, id);
      if (labelUsageUnit == null) {
        break missingId;
      }

      id = R.id.labelUsageValue;
      TextView labelUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (labelUsageValue == null) {
        break missingId;
      }

      id = R.id.smallContainerUsage;
      LinearLayout smallContainerUsage = ViewBindings.findChildViewById(rootView, id);
      if (smallContainerUsage == null) {
        break missingId;
      }

      id = R.id.supportScreenButton;
      ImageButton supportScreenButton = ViewBindings.findChildViewById(rootView, id);
      if (supportScreenButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MotionLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // rootView and appbar both receive the same root reference.
      return new FragmentMainMenuBinding((AppBarLayout) rootView, accountDetailsButton, appbar,
          background, cirroLogo, contractsServiceAddress, labelAccountButton, labelSmallUsageUnit,
          labelSmallUsageValue, labelSupportButton, labelUsageUnit, labelUsageValue,
          smallContainerUsage, supportScreenButton, toolbar);
    }
    // Reached only through a break. The numeric id is converted to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
