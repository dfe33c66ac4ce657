/*
 * Binds the heat_map_chart_card layout, whose FrameLayout root holds eight required child views:
 * containers, date and days-over-average texts, a loading image, and chart labels. Both inflate
 * overloads create the tree and pass its root to bind. bind looks the children up in a fixed order
 * and stops at the first one missing, so a binding exists only when all eight were found. Every
 * field is a final reference fixed at bind time, and nothing here changes what the views show.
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

import com.lorlatec.cirro.R;

public final class HeatMapChartCardBinding implements ViewBinding {
  /**
   * The same object bind received, cast to FrameLayout; getRoot returns it so callers can add the
   * card to a hierarchy.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout calendarContainer;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView daysOverAverage;

  @NonNull
  public final TextView daysOverAverageTitle;

  @NonNull
  public final ImageView loadingChartImage;

  @NonNull
  public final TextView usageChartDisclaimer;

  @NonNull
  public final TextView usageChartTitle;

  private HeatMapChartCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout calendarContainer, @NonNull ConstraintLayout cardContainer,
      @NonNull TextView date, @NonNull TextView daysOverAverage,
      @NonNull TextView daysOverAverageTitle, @NonNull ImageView loadingChartImage,
      @NonNull TextView usageChartDisclaimer, @NonNull TextView usageChartTitle) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.cardContainer = cardContainer;
    this.date = date;
    this.daysOverAverage = daysOverAverage;
    this.daysOverAverageTitle = daysOverAverageTitle;
    this.loadingChartImage = loadingChartImage;
    this.usageChartDisclaimer = usageChartDisclaimer;
    this.usageChartTitle = usageChartTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatMapChartCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds with no parent and no attach, so the root gets no parent-derived layout params and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatMapChartCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heat_map_chart_card, parent, false);
    // A true flag requires a non-null parent, otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatMapChartCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: if the layout lacked usageChartDisclaimer, the first six lookups succeed, id is
    // left at R.id.usageChartDisclaimer when the break fires, and the exception names that
    // resource.
    missingId: {
      id = R.id.calendarContainer;
      FrameLayout calendarContainer = ViewBindings.findChildViewById(rootView, id);
      if (calendarContainer == null) {
        break missingId;
      }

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

      id = R.id.daysOverAverage;
      TextView daysOverAverage = ViewBindings.findChildViewById(rootView, id);
      if (daysOverAverage == null) {
        break missingId;
      }

      id = R.id.daysOverAverageTitle;
      TextView daysOverAverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (daysOverAverageTitle == null) {
        break missingId;
      }

      id = R.id.loadingChartImage;
      ImageView loadingChartImage = ViewBindings.findChildViewById(rootView, id);
      if (loadingChartImage == null) {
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

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with a ClassCastException, not the missing-view error.
      return new HeatMapChartCardBinding((FrameLayout) rootView, calendarContainer, cardContainer,
          date, daysOverAverage, daysOverAverageTitle, loadingChartImage, usageChartDisclaimer,
          usageChartTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
