/*
 * Binds the weekly heat-map layout under a LinearLayout root: three LinearLayout rows, a
 * ConstraintLayout container and an included legend. The inflate overloads create the tree and
 * pass it to bind. bind checks children in a fixed order, delegates the legend to
 * HeatMapLegendBinding.bind, and reports the first absent id by resource name. heatMapWeeklyView
 * is the root itself rather than a looked-up child.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A viewbinding layout class corresponding to the usage_screen_heat_map_weekly.xml layout file.
 */
public final class UsageScreenHeatMapWeeklyBinding implements ViewBinding {
  /**
   * Same object as heatMapWeeklyView; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout headerRow;

  @NonNull
  public final ConstraintLayout heatMapWeeklyContainer;

  /**
   * Nested binding held by this one; use it to reach the legend's views instead of searching for
   * them again.
   */
  @NonNull
  public final HeatMapLegendBinding heatMapWeeklyLegend;

  @NonNull
  public final LinearLayout heatMapWeeklyView;

  @NonNull
  public final LinearLayout hourDataRows;

  @NonNull
  public final LinearLayout summaryRow;

  private UsageScreenHeatMapWeeklyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout headerRow, @NonNull ConstraintLayout heatMapWeeklyContainer,
      @NonNull HeatMapLegendBinding heatMapWeeklyLegend, @NonNull LinearLayout heatMapWeeklyView,
      @NonNull LinearLayout hourDataRows, @NonNull LinearLayout summaryRow) {
    this.rootView = rootView;
    this.headerRow = headerRow;
    this.heatMapWeeklyContainer = heatMapWeeklyContainer;
    this.heatMapWeeklyLegend = heatMapWeeklyLegend;
    this.heatMapWeeklyView = heatMapWeeklyView;
    this.hourDataRows = hourDataRows;
    this.summaryRow = summaryRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageScreenHeatMapWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and its root-element layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageScreenHeatMapWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root; attaching happens
    // below instead.
    View root = inflater.inflate(R.layout.usage_screen_heat_map_weekly, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageScreenHeatMapWeeklyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headerRow;
      LinearLayout headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }

      id = R.id.heatMapWeeklyContainer;
      ConstraintLayout heatMapWeeklyContainer = ViewBindings.findChildViewById(rootView, id);
      if (heatMapWeeklyContainer == null) {
        break missingId;
      }

      id = R.id.heatMapWeeklyLegend;
      View heatMapWeeklyLegend = ViewBindings.findChildViewById(rootView, id);
      if (heatMapWeeklyLegend == null) {
        break missingId;
      }
      // The legend is bound before hourDataRows and summaryRow are checked. A missing view inside
      // the legend therefore throws from the nested bind before those rows are verified.
      HeatMapLegendBinding binding_heatMapWeeklyLegend = HeatMapLegendBinding.bind(heatMapWeeklyLegend);

      // The root is cast, not looked up; this throws ClassCastException if the layout root is
      // another type.
      LinearLayout heatMapWeeklyView = (LinearLayout) rootView;

      id = R.id.hourDataRows;
      LinearLayout hourDataRows = ViewBindings.findChildViewById(rootView, id);
      if (hourDataRows == null) {
        break missingId;
      }

      id = R.id.summaryRow;
      LinearLayout summaryRow = ViewBindings.findChildViewById(rootView, id);
      if (summaryRow == null) {
        break missingId;
      }

      return new UsageScreenHeatMapWeeklyBinding((LinearLayout) rootView, headerRow,
          heatMapWeeklyContainer, binding_heatMapWeeklyLegend, heatMapWeeklyView, hourDataRows,
          summaryRow);
    }
    // If hourDataRows and summaryRow are both absent, the message names only hourDataRows, e.g.
    // Missing required view with ID: com.lorlatec.cirro:id/hourDataRows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
