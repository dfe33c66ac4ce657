/*
 * Binds the usage chart card, a FrameLayout root holding a ConstraintLayout container, a
 * CombinedChart from the MPAndroidChart library, a loading image, and date, title and disclaimer
 * texts. The inflate overloads end in bind. bind looks up the six children in field order and
 * throws a NullPointerException naming the first missing id, so a returned binding has every field
 * set.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.CombinedChart;
import com.lorlatec.cirro.R;

public final class LayoutUsageChartCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by lookup rather than taken from the root, so it must be a descendant of the FrameLayout
   * root; the root itself is not a ConstraintLayout here.
   */
  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView date;

  /**
   * Both the loading image and the chart are required views; the binding does not decide which of
   * them is visible.
   */
  @NonNull
  public final ImageView loadingChartImage;

  @NonNull
  public final CombinedChart usageChart;

  @NonNull
  public final TextView usageChartDisclaimer;

  @NonNull
  public final TextView usageChartTitle;

  private LayoutUsageChartCardBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout cardContainer, @NonNull TextView date,
      @NonNull ImageView loadingChartImage, @NonNull CombinedChart usageChart,
      @NonNull TextView usageChartDisclaimer, @NonNull TextView usageChartTitle) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.date = date;
    this.loadingChartImage = loadingChartImage;
    this.usageChart = usageChart;
    this.usageChartDisclaimer = usageChartDisclaimer;
    this.usageChartTitle = usageChartTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUsageChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUsageChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the card root itself; attaching is done by hand, so passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_usage_chart_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUsageChartCardBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.cardContainer;
      ConstraintLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.loadingChartImage;
      ImageView loadingChartImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingChartImage == null) {
        break missingId;
      }

      id = R.id.usageChart;
      // The result is cast to CombinedChart on assignment, so a view with this id of another chart
      // or view type throws ClassCastException rather than giving null.
      CombinedChart usageChart = ViewBindings.findChildViewById(rootView, id);
      if (usageChart == null) {
        break missingId;
      }

      id = R.id.usageChartDisclaimer;
      TextView usageChartDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (usageChartDisclaimer == null) {
        break missingId;
      }

      id = R.id.usageChartTitle;
      TextView usageChartTitle = ViewBindings.findChildViewById(rootView, id);
      if (usageChartTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the card root is not a FrameLayout, after all
      // six lookups have succeeded.
      return new LayoutUsageChartCardBinding((FrameLayout) rootView, cardContainer, date,
          loadingChartImage, usageChart, usageChartDisclaimer, usageChartTitle);
    }
    // Reached only through a break; because lookups run in field order, a card missing both date
    // and usageChartTitle reports date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
