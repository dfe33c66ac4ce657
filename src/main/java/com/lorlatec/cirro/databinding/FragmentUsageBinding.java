/*
 * Binds the views of the fragment_usage layout to typed fields so callers reach them without their
 * own lookups. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each required child by ID in a fixed order, wraps the seven included sub-layouts in their own
 * binding classes, and builds the instance only when every lookup succeeded. The fields are final
 * and set once, so a binding keeps pointing at the views it was bound to even if the tree later
 * changes.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentUsageBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; it is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contractAddress;

  @NonNull
  public final TextView contractAddressText;

  @NonNull
  public final ImageButton infoButton;

  /**
   * Holds a binding for an included layout rather than a View. Its children are reached through
   * that binding's own fields, and it was built by that class's bind on the view found under this
   * ID.
   */
  @NonNull
  public final UsageScreenNavigationBinding navigationLayout;

  @NonNull
  public final ProgressBarLayoutBinding progressBarUsage;

  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  @NonNull
  public final UsageStatsBinding usageInfoLayout;

  @NonNull
  public final UsageScreenChartBinding usageScreenChart;

  @NonNull
  public final UsageScreenHeatMapBinding usageScreenHeatMap;

  @NonNull
  public final UsageScreenHeatMapWeeklyBinding usageScreenHeatMapWeekly;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentUsageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout contractAddress, @NonNull TextView contractAddressText,
      @NonNull ImageButton infoButton, @NonNull UsageScreenNavigationBinding navigationLayout,
      @NonNull ProgressBarLayoutBinding progressBarUsage,
      @NonNull ToolbarCloseButtonBinding toolbarLayout, @NonNull UsageStatsBinding usageInfoLayout,
      @NonNull UsageScreenChartBinding usageScreenChart,
      @NonNull UsageScreenHeatMapBinding usageScreenHeatMap,
      @NonNull UsageScreenHeatMapWeeklyBinding usageScreenHeatMapWeekly) {
    this.rootView = rootView;
    this.contractAddress = contractAddress;
    this.contractAddressText = contractAddressText;
    this.infoButton = infoButton;
    this.navigationLayout = navigationLayout;
    this.progressBarUsage = progressBarUsage;
    this.toolbarLayout = toolbarLayout;
    this.usageInfoLayout = usageInfoLayout;
    this.usageScreenChart = usageScreenChart;
    this.usageScreenHeatMap = usageScreenHeatMap;
    this.usageScreenHeatMapWeekly = usageScreenHeatMapWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only builds the root's
    // layout params and the explicit addView below does the attaching. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_usage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and its ID is reported.
    int id;
    // id is updated before each lookup, so after a break it still holds the ID that came back
    // null. For example, if contractAddress and contractAddressText are found but infoButton is
    // not, the exception names R.id.infoButton.
    missingId: {
      id = R.id.contractAddress;
      LinearLayout contractAddress = ViewBindings.findChildViewById(rootView, id);
      if (contractAddress == null) {
        break missingId;
      }

      id = R.id.contractAddressText;
      TextView contractAddressText = ViewBindings.findChildViewById(rootView, id);
      if (contractAddressText == null) {
        break missingId;
      }

      id = R.id.infoButton;
      ImageButton infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.navigationLayout;
      View navigationLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationLayout == null) {
        break missingId;
      }
      // Any exception thrown by a nested bind propagates from here at once, before the IDs after
      // navigationLayout are checked. The same holds for each later include.
      UsageScreenNavigationBinding binding_navigationLayout = UsageScreenNavigationBinding.bind(navigationLayout);

      id = R.id.progressBarUsage;
      View progressBarUsage = ViewBindings.findChildViewById(rootView, id);
      if (progressBarUsage == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarUsage = ProgressBarLayoutBinding.bind(progressBarUsage);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      id = R.id.usageInfoLayout;
      View usageInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageInfoLayout == null) {
        break missingId;
      }
      UsageStatsBinding binding_usageInfoLayout = UsageStatsBinding.bind(usageInfoLayout);

      id = R.id.usageScreenChart;
      View usageScreenChart = ViewBindings.findChildViewById(rootView, id);
      if (usageScreenChart == null) {
        break missingId;
      }
      UsageScreenChartBinding binding_usageScreenChart = UsageScreenChartBinding.bind(usageScreenChart);

      id = R.id.usageScreenHeatMap;
      View usageScreenHeatMap = ViewBindings.findChildViewById(rootView, id);
      if (usageScreenHeatMap == null) {
        break missingId;
      }
      UsageScreenHeatMapBinding binding_usageScreenHeatMap = UsageScreenHeatMapBinding.bind(usageScreenHeatMap);

      id = R.id.usageScreenHeatMapWeekly;
      View usageScreenHeatMapWeekly = ViewBindings.findChildViewById(rootView, id);
      if (usageScreenHeatMapWeekly == null) {
        break missingId;
      }
      UsageScreenHeatMapWeeklyBinding binding_usageScreenHeatMapWeekly = UsageScreenHeatMapWeeklyBinding.bind(usageScreenHeatMapWeekly);

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even though
      // every child was found.
      return new FragmentUsageBinding((ConstraintLayout) rootView, contractAddress,
          contractAddressText, infoButton, binding_navigationLayout, binding_progressBarUsage,
          binding_toolbarLayout, binding_usageInfoLayout, binding_usageScreenChart,
          binding_usageScreenHeatMap, binding_usageScreenHeatMapWeekly);
    }
    // getResourceName turns the int into package:type/entry form, giving a message such as Missing
    // required view with ID: com.lorlatec.cirro:id/infoButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
