/*
 * Binds heatmap_simple_single_cell, a layout with no looked-up children: its root itself is
 * exposed as customCell, so rootView and customCell always refer to the same object. Inflate
 * builds the view and passes it to bind, which only checks that the root is non-null.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlatec.cirro.R;

public final class HeatmapSimpleSingleCellBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View customCell;

  private HeatmapSimpleSingleCellBinding(@NonNull View rootView, @NonNull View customCell) {
    this.rootView = rootView;
    this.customCell = customCell;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HeatmapSimpleSingleCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeatmapSimpleSingleCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.heatmap_simple_single_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeatmapSimpleSingleCellBinding bind(@NonNull View rootView) {
    // This explicit null check replaces the child lookups other bindings perform; a null root
    // fails with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is to the declared type and cannot fail; customCell simply aliases the root.
    View customCell = (View) rootView;

    return new HeatmapSimpleSingleCellBinding(rootView, customCell);
  }
}
