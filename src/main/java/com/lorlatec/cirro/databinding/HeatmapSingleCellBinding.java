/*
 * Binds the heatmap_single_cell layout, whose ConstraintLayout root doubles as the customCell
 * field and holds two value texts and an energy symbol image. Inflate creates the tree and calls
 * bind, which searches for the three children in order and turns the root into customCell between
 * the second and third searches. A missing child stops bind with an exception naming its id, so
 * each returned binding has every field set.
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

import com.lorlatec.cirro.R;

public final class HeatmapSingleCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cellSecondaryStatValue;

  @NonNull
  public final TextView cellUsageValue;

  /**
   * The same object as rootView: bind takes it from the root rather than from a child lookup, so
   * it has no id check of its own.
   */
  @NonNull
  public final ConstraintLayout customCell;

  @NonNull
  public final ImageView energySymbol;

  private HeatmapSingleCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cellSecondaryStatValue, @NonNull TextView cellUsageValue,
      @NonNull ConstraintLayout customCell, @NonNull ImageView energySymbol) {
    this.rootView = rootView;
    this.cellSecondaryStatValue = cellSecondaryStatValue;
    this.cellUsageValue = cellUsageValue;
    this.customCell = customCell;
    this.energySymbol = energySymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatmapSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatmapSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is a separate step below.
    View root = inflater.inflate(R.layout.heatmap_single_cell, parent, false);
    // A true flag with a null parent fails at addView, so attaching callers must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatmapSingleCellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so a break reports the child that was absent rather than the
    // last one that succeeded.
    missingId: {
      id = R.id.cellSecondaryStatValue;
      TextView cellSecondaryStatValue = ViewBindings.findChildViewById(rootView, id);
      if (cellSecondaryStatValue == null) {
        break missingId;
      }

      id = R.id.cellUsageValue;
      TextView cellUsageValue = ViewBindings.findChildViewById(rootView, id);
      if (cellUsageValue == null) {
        break missingId;
      }

      // The cast needs no lookup, but it comes before the energySymbol search, so a root that is
      // not a ConstraintLayout throws ClassCastException before a missing energySymbol could be
      // reported.
      ConstraintLayout customCell = (ConstraintLayout) rootView;

      id = R.id.energySymbol;
      ImageView energySymbol = ViewBindings.findChildViewById(rootView, id);
      if (energySymbol == null) {
        break missingId;
      }

      return new HeatmapSingleCellBinding((ConstraintLayout) rootView, cellSecondaryStatValue,
          cellUsageValue, customCell, energySymbol);
    }
    // Converts the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
