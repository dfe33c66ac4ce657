/*
 * Gives typed access to the heat-map screen's views. inflate builds the usage_screen_heat_map
 * tree. bind finds the calendar container, wraps the monthly legend in a HeatMapLegendBinding, and
 * reuses the root LinearLayout as heatMapView.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A viewbinding layout class corresponding to the usage_screen_heat_map.xml layout file.
 */
public final class UsageScreenHeatMapBinding implements ViewBinding {
  /**
   * Same object as heatMapView; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final HeatMapLegendBinding heatMapMonthlyLegend;

  @NonNull
  public final LinearLayout heatMapView;

  private UsageScreenHeatMapBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull HeatMapLegendBinding heatMapMonthlyLegend,
      @NonNull LinearLayout heatMapView) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.heatMapMonthlyLegend = heatMapMonthlyLegend;
    this.heatMapView = heatMapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageScreenHeatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageScreenHeatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root manually, so bind receives the layout root rather than
    // the parent that inflate(..., true) would return.
    View root = inflater.inflate(R.layout.usage_screen_heat_map, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageScreenHeatMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

      id = R.id.heatMapMonthlyLegend;
      View heatMapMonthlyLegend = ViewBindings.findChildViewById(rootView, id);
      if (heatMapMonthlyLegend == null) {
        break missingId;
      }
      // The legend's own bind may throw for a view missing inside the included legend layout.
      HeatMapLegendBinding binding_heatMapMonthlyLegend = HeatMapLegendBinding.bind(heatMapMonthlyLegend);

      // Cast instead of looked up because this view is the root; a root of any other type throws
      // ClassCastException.
      LinearLayout heatMapView = (LinearLayout) rootView;

      return new UsageScreenHeatMapBinding((LinearLayout) rootView, calendarContainer,
          binding_heatMapMonthlyLegend, heatMapView);
    }
    // Only calendarContainer or heatMapMonthlyLegend can be named here, whichever was checked last
    // and found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
