/*
 * Collects the views of the usage_stats layout: five TextViews, two nested ConstraintLayouts, a
 * Guideline and a Button under a ConstraintLayout root. inflate builds the tree and defers to
 * bind. bind finds all nine children by id in a fixed order, stops at the first one absent, and
 * otherwise hands them to the private constructor. No field here shares the root object, and no
 * nested binding is built.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A viewbinding layout class corresponding to the usage_stats.xml layout file.
 */
public final class UsageStatsBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; every public field is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView averageUsageAmount;

  @NonNull
  public final TextView dailyAverageAmount;

  @NonNull
  public final ConstraintLayout dailyAvgLayout;

  @NonNull
  public final TextView dailyAvgTitle;

  @NonNull
  public final TextView monthYearUsageTitle;

  /**
   * A ConstraintLayout Guideline used only for positioning. It is still required, so bind throws
   * if it is absent.
   */
  @NonNull
  public final Guideline right;

  @NonNull
  public final TextView usageAmountUnit;

  @NonNull
  public final ConstraintLayout usageInfo;

  @NonNull
  public final Button viewPlanButton;

  private UsageStatsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView averageUsageAmount, @NonNull TextView dailyAverageAmount,
      @NonNull ConstraintLayout dailyAvgLayout, @NonNull TextView dailyAvgTitle,
      @NonNull TextView monthYearUsageTitle, @NonNull Guideline right,
      @NonNull TextView usageAmountUnit, @NonNull ConstraintLayout usageInfo,
      @NonNull Button viewPlanButton) {
    this.rootView = rootView;
    this.averageUsageAmount = averageUsageAmount;
    this.dailyAverageAmount = dailyAverageAmount;
    this.dailyAvgLayout = dailyAvgLayout;
    this.dailyAvgTitle = dailyAvgTitle;
    this.monthYearUsageTitle = monthYearUsageTitle;
    this.right = right;
    this.usageAmountUnit = usageAmountUnit;
    this.usageInfo = usageInfo;
    this.viewPlanButton = viewPlanButton;
  }

  /**
   * The return type narrows the ViewBinding contract to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, root-element layout_ attributes are not applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the returned view is the layout root rather than the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.usage_stats, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // If bind throws, the root may already be attached to parent.
    return bind(root);
  }

  @NonNull
  public static UsageStatsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.averageUsageAmount;
      TextView averageUsageAmount = ViewBindings.findChildViewById(rootView, id);
      if (averageUsageAmount == null) {
        break missingId;
      }

      id = R.id.dailyAverageAmount;
      TextView dailyAverageAmount = ViewBindings.findChildViewById(rootView, id);
      if (dailyAverageAmount == null) {
        break missingId;
      }

      id = R.id.dailyAvgLayout;
      // findChildViewById is generic, so this assignment casts the result; a view with this id of
      // another type throws ClassCastException.
      ConstraintLayout dailyAvgLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyAvgLayout == null) {
        break missingId;
      }

      id = R.id.dailyAvgTitle;
      TextView dailyAvgTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyAvgTitle == null) {
        break missingId;
      }

      id = R.id.monthYearUsageTitle;
      TextView monthYearUsageTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthYearUsageTitle == null) {
        break missingId;
      }

      id = R.id.right;
      Guideline right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.usageAmountUnit;
      TextView usageAmountUnit = ViewBindings.findChildViewById(rootView, id);
      if (usageAmountUnit == null) {
        break missingId;
      }

      id = R.id.usageInfo;
      ConstraintLayout usageInfo = ViewBindings.findChildViewById(rootView, id);
      if (usageInfo == null) {
        break missingId;
      }

      id = R.id.viewPlanButton;
      Button viewPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (viewPlanButton == null) {
        break missingId;
      }

      // The root is cast only here. If it is not a ConstraintLayout, this throws
      // ClassCastException even though every child was found.
      return new UsageStatsBinding((ConstraintLayout) rootView, averageUsageAmount,
          dailyAverageAmount, dailyAvgLayout, dailyAvgTitle, monthYearUsageTitle, right,
          usageAmountUnit, usageInfo, viewPlanButton);
    }
    // Reached only by a break. For example, if usageInfo and viewPlanButton are both absent, the
    // message reads Missing required view with ID: com.lorlatec.cirro:id/usageInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
