/*
 * Holds typed references to the views of the usage_screen_chart layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind resolves
 * each required child by id, wraps the included graph-data view in its own UsageGraphDataBinding,
 * and passes everything to the private constructor. Fields never change after construction. bind
 * returns an instance only after every lookup has succeeded; otherwise it throws.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lorlatec.cirro.R;

/**
 * A viewbinding layout class corresponding to the usage_screen_chart.xml layout file.
 */
public final class UsageScreenChartBinding implements ViewBinding {
  /**
   * The inflated root that getRoot exposes; it is the same object as usageChartContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chartPlaceholder;

  @NonNull
  public final TextView customHighlightMonth;

  @NonNull
  public final View customHighlightMonthLine;

  @NonNull
  public final View customHighlightUsageLine;

  @NonNull
  public final TextView detailsHelper;

  @NonNull
  public final View highlightBar;

  @NonNull
  public final TextView leftAxisLabel;

  @NonNull
  public final TextView rightAxisLabel;

  @NonNull
  public final CombinedChart usageChart;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout usageChartContainer;

  /**
   * Nested binding built by UsageGraphDataBinding.bind from the view found under the
   * usageGraphDataLayout id; reach the included layout's views through it.
   */
  @NonNull
  public final UsageGraphDataBinding usageGraphDataLayout;

  private UsageScreenChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chartPlaceholder, @NonNull TextView customHighlightMonth,
      @NonNull View customHighlightMonthLine, @NonNull View customHighlightUsageLine,
      @NonNull TextView detailsHelper, @NonNull View highlightBar, @NonNull TextView leftAxisLabel,
      @NonNull TextView rightAxisLabel, @NonNull CombinedChart usageChart,
      @NonNull ConstraintLayout usageChartContainer,
      @NonNull UsageGraphDataBinding usageGraphDataLayout) {
    this.rootView = rootView;
    this.chartPlaceholder = chartPlaceholder;
    this.customHighlightMonth = customHighlightMonth;
    this.customHighlightMonthLine = customHighlightMonthLine;
    this.customHighlightUsageLine = customHighlightUsageLine;
    this.detailsHelper = detailsHelper;
    this.highlightBar = highlightBar;
    this.leftAxisLabel = leftAxisLabel;
    this.rightAxisLabel = rightAxisLabel;
    this.usageChart = usageChart;
    this.usageChartContainer = usageChartContainer;
    this.usageGraphDataLayout = usageGraphDataLayout;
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
  public static UsageScreenChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root element are not turned into layout
    // params, and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageScreenChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because inflate(..., true) would
    // return the parent instead of the layout root that bind needs; parent is still passed so the
    // root gets layout params suited to it.
    View root = inflater.inflate(R.layout.usage_screen_chart, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static UsageScreenChartBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chartPlaceholder;
      // findChildViewById searches beneath rootView, and a null result skips straight to the
      // throw. Lookups run in field order, so if both chartPlaceholder and usageChart are missing,
      // only chartPlaceholder is reported.
      ImageView chartPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (chartPlaceholder == null) {
        break missingId;
      }

      id = R.id.customHighlightMonth;
      TextView customHighlightMonth = ViewBindings.findChildViewById(rootView, id);
      if (customHighlightMonth == null) {
        break missingId;
      }

      id = R.id.customHighlightMonthLine;
      View customHighlightMonthLine = ViewBindings.findChildViewById(rootView, id);
      if (customHighlightMonthLine == null) {
        break missingId;
      }

      id = R.id.customHighlightUsageLine;
      View customHighlightUsageLine = ViewBindings.findChildViewById(rootView, id);
      if (customHighlightUsageLine == null) {
        break missingId;
      }

      id = R.id.detailsHelper;
      TextView detailsHelper = ViewBindings.findChildViewById(rootView, id);
      if (detailsHelper == null) {
        break missingId;
      }

      id = R.id.highlightBar;
      View highlightBar = ViewBindings.findChildViewById(rootView, id);
      if (highlightBar == null) {
        break missingId;
      }

      id = R.id.leftAxisLabel;
      TextView leftAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (leftAxisLabel == null) {
        break missingId;
      }

      id = R.id.rightAxisLabel;
      TextView rightAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (rightAxisLabel == null) {
        break missingId;
      }

      id = R.id.usageChart;
      CombinedChart usageChart = ViewBindings.findChildViewById(rootView, id);
      if (usageChart == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root that is
      // not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout usageChartContainer = (ConstraintLayout) rootView;

      id = R.id.usageGraphDataLayout;
      View usageGraphDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (usageGraphDataLayout == null) {
        break missingId;
      }
      // The nested bind can throw its own missing-view error for a child inside the included
      // layout.
      UsageGraphDataBinding binding_usageGraphDataLayout = UsageGraphDataBinding.bind(usageGraphDataLayout);

      return new UsageScreenChartBinding((ConstraintLayout) rootView, chartPlaceholder,
          customHighlightMonth, customHighlightMonthLine, customHighlightUsageLine, detailsHelper,
          highlightBar, leftAxisLabel, rightAxisLabel, usageChart, usageChartContainer,
          binding_usageGraphDataLayout);
    }
    // Reached only by a break. getResourceName turns the last id tried into its full name, for
    // example com.lorlatec.cirro:id/usageChart, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
