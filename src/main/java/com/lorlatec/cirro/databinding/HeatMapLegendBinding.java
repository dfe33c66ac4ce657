/*
 * Binds the heat_map_legend layout, exposing nine required children of its ConstraintLayout root
 * as typed fields: legend texts, a key view and two guidelines. Both inflate overloads build the
 * tree and call bind, which finds each child by id in declaration order. The first id that cannot
 * be found ends the search, and an exception names it, so a partial binding is never returned.
 * After construction the fields are final and refer to views that were present when bind ran.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class HeatMapLegendBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; getRoot returns it for adding the legend to
   * a screen.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView heatMapLegendTempText;

  @NonNull
  public final TextView heatMapLegendText;

  @NonNull
  public final TextView heatMapLegendUsage;

  @NonNull
  public final TextView heatMapLegendUsageText;

  /**
   * Guidelines are looked up like any other child, so a layout that drops either one fails bind
   * even though guidelines only position other views.
   */
  @NonNull
  public final Guideline legendGuideline;

  @NonNull
  public final Guideline legendGuideline2;

  /**
   * Typed as plain View, so bind accepts any widget class found under this id.
   */
  @NonNull
  public final View legendKey;

  @NonNull
  public final TextView legendTextAbove;

  @NonNull
  public final TextView legendTextBelow;

  private HeatMapLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heatMapLegendTempText, @NonNull TextView heatMapLegendText,
      @NonNull TextView heatMapLegendUsage, @NonNull TextView heatMapLegendUsageText,
      @NonNull Guideline legendGuideline, @NonNull Guideline legendGuideline2,
      @NonNull View legendKey, @NonNull TextView legendTextAbove,
      @NonNull TextView legendTextBelow) {
    this.rootView = rootView;
    this.heatMapLegendTempText = heatMapLegendTempText;
    this.heatMapLegendText = heatMapLegendText;
    this.heatMapLegendUsage = heatMapLegendUsage;
    this.heatMapLegendUsageText = heatMapLegendUsageText;
    this.legendGuideline = legendGuideline;
    this.legendGuideline2 = legendGuideline2;
    this.legendKey = legendKey;
    this.legendTextAbove = legendTextAbove;
    this.legendTextBelow = legendTextBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatMapLegendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatMapLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens separately so that inflate and
    // attach stay two distinct steps.
    View root = inflater.inflate(R.layout.heat_map_legend, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatMapLegendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so after a break id names exactly the child that was
    // missing, for example R.id.legendKey if the first six succeed.
    missingId: {
      id = R.id.heatMapLegendTempText;
      TextView heatMapLegendTempText = ViewBindings.findChildViewById(rootView, id);
      if (heatMapLegendTempText == null) {
        break missingId;
      }

      id = R.id.heatMapLegendText;
      TextView heatMapLegendText = ViewBindings.findChildViewById(rootView, id);
      if (heatMapLegendText == null) {
        break missingId;
      }

      id = R.id.heatMapLegendUsage;
      TextView heatMapLegendUsage = ViewBindings.findChildViewById(rootView, id);
      if (heatMapLegendUsage == null) {
        break missingId;
      }

      id = R.id.heatMapLegendUsageText;
      TextView heatMapLegendUsageText = ViewBindings.findChildViewById(rootView, id);
      if (heatMapLegendUsageText == null) {
        break missingId;
      }

      id = R.id.legendGuideline;
      Guideline legendGuideline = ViewBindings.findChildViewById(rootView, id);
      if (legendGuideline == null) {
        break missingId;
      }

      id = R.id.legendGuideline2;
      Guideline legendGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (legendGuideline2 == null) {
        break missingId;
      }

      id = R.id.legendKey;
      View legendKey = ViewBindings.findChildViewById(rootView, id);
      if (legendKey == null) {
        break missingId;
      }

      id = R.id.legendTextAbove;
      TextView legendTextAbove = ViewBindings.findChildViewById(rootView, id);
      if (legendTextAbove == null) {
        break missingId;
      }

      id = R.id.legendTextBelow;
      TextView legendTextBelow = ViewBindings.findChildViewById(rootView, id);
      if (legendTextBelow == null) {
        break missingId;
      }

      // Casting the root comes last, so a root that is not a ConstraintLayout raises
      // ClassCastException only after all nine children were found.
      return new HeatMapLegendBinding((ConstraintLayout) rootView, heatMapLegendTempText,
          heatMapLegendText, heatMapLegendUsage, heatMapLegendUsageText, legendGuideline,
          legendGuideline2, legendKey, legendTextAbove, legendTextBelow);
    }
    // Turns the failing numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
