/*
 * Binds the layout R.layout.toolbar_impact_screen to typed fields for its close button, its texts,
 * a refer-friends button with its icon, and its root. inflate builds the tree and passes the root
 * to bind. bind looks up six children in a fixed order and throws on the first absent one, naming
 * it in the message. The root is exposed twice, through getRoot() and through the toolbar field,
 * and both refer to the same ConstraintLayout.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ToolbarImpactScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView earnRewardsText;

  /**
   * The view with id referFriendsButton must be a ConstraintLayout; the lookup result is assigned
   * to that type in bind, so another view type throws ClassCastException there.
   */
  @NonNull
  public final ConstraintLayout referFriendsButton;

  @NonNull
  public final TextView referFriendsText;

  @NonNull
  public final ImageView referralIconImage;

  @NonNull
  public final TextView screenLabel;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of looking it
   * up.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarImpactScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull TextView earnRewardsText,
      @NonNull ConstraintLayout referFriendsButton, @NonNull TextView referFriendsText,
      @NonNull ImageView referralIconImage, @NonNull TextView screenLabel,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.earnRewardsText = earnRewardsText;
    this.referFriendsButton = referFriendsButton;
    this.referFriendsText = referFriendsText;
    this.referralIconImage = referralIconImage;
    this.screenLabel = screenLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarImpactScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarImpactScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, not the parent, so bind receives
    // the right view.
    View root = inflater.inflate(R.layout.toolbar_impact_screen, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarImpactScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of the lookups decides which id gets reported; if closeButton and screenLabel are
    // both absent, only closeButton is named.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.earnRewardsText;
      TextView earnRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (earnRewardsText == null) {
        break missingId;
      }

      id = R.id.referFriendsButton;
      ConstraintLayout referFriendsButton = ViewBindings.findChildViewById(rootView, id);
      if (referFriendsButton == null) {
        break missingId;
      }

      id = R.id.referFriendsText;
      TextView referFriendsText = ViewBindings.findChildViewById(rootView, id);
      if (referFriendsText == null) {
        break missingId;
      }

      id = R.id.referralIconImage;
      ImageView referralIconImage = ViewBindings.findChildViewById(rootView, id);
      if (referralIconImage == null) {
        break missingId;
      }

      id = R.id.screenLabel;
      TextView screenLabel = ViewBindings.findChildViewById(rootView, id);
      if (screenLabel == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root itself serves as the toolbar; the
      // cast fails only if the root is not a ConstraintLayout.
      ConstraintLayout toolbar = (ConstraintLayout) rootView;

      return new ToolbarImpactScreenBinding((ConstraintLayout) rootView, closeButton,
          earnRewardsText, referFriendsButton, referFriendsText, referralIconImage, screenLabel,
          toolbar);
    }
    // For example, a missing referralIconImage yields a message ending in "id/referralIconImage",
    // after the first four lookups have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
