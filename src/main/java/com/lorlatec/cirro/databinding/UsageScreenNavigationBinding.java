/*
 * Resolves the views of usage_screen_navigation: three LinearLayout groups, six Buttons, two
 * ImageButtons and an included toolbar layout. inflate creates the tree and calls bind. bind looks
 * up twelve children by id, casts the ConstraintLayout root into navigation, and wraps the toolbar
 * in a DateMonthBarBinding before calling the private constructor. A binding is returned only when
 * every lookup succeeds; otherwise bind throws, naming the first id it found missing.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

/**
 * A viewbinding layout class corresponding to the usage_screen_navigation.xml layout file.
 */
public final class UsageScreenNavigationBinding implements ViewBinding {
  /**
   * Same object as navigation; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout chartTypeToggle;

  @NonNull
  public final Button costToggle;

  @NonNull
  public final Button dailyToggle;

  /**
   * An ImageButton, not a Button, so Button text methods such as setText are not available on it.
   */
  @NonNull
  public final ImageButton heatmapToggle;

  @NonNull
  public final LinearLayout lineDataToggle;

  @NonNull
  public final Button monthlyToggle;

  /**
   * Not a child: bind stores the root itself here.
   */
  @NonNull
  public final ConstraintLayout navigation;

  @NonNull
  public final LinearLayout timeToggle;

  /**
   * Wraps the included toolbar layout; its views are reached through this nested binding.
   */
  @NonNull
  public final DateMonthBarBinding toolbarLayout;

  @NonNull
  public final ImageButton usageChartToggle;

  @NonNull
  public final Button weatherToggle;

  @NonNull
  public final Button weeklyToggle;

  @NonNull
  public final Button yearlyToggle;

  private UsageScreenNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout chartTypeToggle, @NonNull Button costToggle,
      @NonNull Button dailyToggle, @NonNull ImageButton heatmapToggle,
      @NonNull LinearLayout lineDataToggle, @NonNull Button monthlyToggle,
      @NonNull ConstraintLayout navigation, @NonNull LinearLayout timeToggle,
      @NonNull DateMonthBarBinding toolbarLayout, @NonNull ImageButton usageChartToggle,
      @NonNull Button weatherToggle, @NonNull Button weeklyToggle, @NonNull Button yearlyToggle) {
    this.rootView = rootView;
    this.chartTypeToggle = chartTypeToggle;
    this.costToggle = costToggle;
    this.dailyToggle = dailyToggle;
    this.heatmapToggle = heatmapToggle;
    this.lineDataToggle = lineDataToggle;
    this.monthlyToggle = monthlyToggle;
    this.navigation = navigation;
    this.timeToggle = timeToggle;
    this.toolbarLayout = toolbarLayout;
    this.usageChartToggle = usageChartToggle;
    this.weatherToggle = weatherToggle;
    this.weeklyToggle = weeklyToggle;
    this.yearlyToggle = yearlyToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsageScreenNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsageScreenNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, which bind requires; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.usage_screen_navigation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsageScreenNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.chartTypeToggle;
      // Each lookup searches beneath rootView and is typed by assignment, so a view with this id
      // but a different class throws ClassCastException.
      LinearLayout chartTypeToggle = ViewBindings.findChildViewById(rootView, id);
      if (chartTypeToggle == null) {
        break missingId;
      }

      id = R.id.costToggle;
      Button costToggle = ViewBindings.findChildViewById(rootView, id);
      if (costToggle == null) {
        break missingId;
      }

      id = R.id.dailyToggle;
      Button dailyToggle = ViewBindings.findChildViewById(rootView, id);
      if (dailyToggle == null) {
        break missingId;
      }

      id = R.id.heatmapToggle;
      ImageButton heatmapToggle = ViewBindings.findChildViewById(rootView, id);
      if (heatmapToggle == null) {
        break missingId;
      }

      id = R.id.lineDataToggle;
      LinearLayout lineDataToggle = ViewBindings.findChildViewById(rootView, id);
      if (lineDataToggle == null) {
        break missingId;
      }

      id = R.id.monthlyToggle;
      Button monthlyToggle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyToggle == null) {
        break missingId;
      }

      // Handled in the same alphabetical order as the fields. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      ConstraintLayout navigation = (ConstraintLayout) rootView;

      id = R.id.timeToggle;
      LinearLayout timeToggle = ViewBindings.findChildViewById(rootView, id);
      if (timeToggle == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The nested bind runs before the last four ids are checked, so a missing view inside the
      // toolbar layout is reported before any of them.
      DateMonthBarBinding binding_toolbarLayout = DateMonthBarBinding.bind(toolbarLayout);

      id = R.id.usageChartToggle;
      ImageButton usageChartToggle = ViewBindings.findChildViewById(rootView, id);
      if (usageChartToggle == null) {
        break missingId;
      }

      id = R.id.weatherToggle;
      Button weatherToggle = ViewBindings.findChildViewById(rootView, id);
      if (weatherToggle == null) {
        break missingId;
      }

      id = R.id.weeklyToggle;
      Button weeklyToggle = ViewBindings.findChildViewById(rootView, id);
      if (weeklyToggle == null) {
        break missingId;
      }

      id = R.id.yearlyToggle;
      Button yearlyToggle = ViewBindings.findChildViewById(rootView, id);
      if (yearlyToggle == null) {
        break missingId;
      }

      return new UsageScreenNavigationBinding((ConstraintLayout) rootView, chartTypeToggle,
          costToggle, dailyToggle, heatmapToggle, lineDataToggle, monthlyToggle, navigation,
          timeToggle, binding_toolbarLayout, usageChartToggle, weatherToggle, weeklyToggle,
          yearlyToggle);
    }
    // If weatherToggle and yearlyToggle are both absent, only weatherToggle is named, e.g. Missing
    // required view with ID: com.lorlatec.cirro:id/weatherToggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
