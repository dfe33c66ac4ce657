/*
 * Binds the custom calendar grid layout, whose root is itself the GridView, so binding only casts
 * the root and needs no child lookups.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorlatec.cirro.R;

public final class LayoutCustomCalendarGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Same object as rootView, exposed under the grid's own name.
   */
  @NonNull
  public final GridView calendarGridview;

  private LayoutCustomCalendarGridBinding(@NonNull GridView rootView,
      @NonNull GridView calendarGridview) {
    this.rootView = rootView;
    this.calendarGridview = calendarGridview;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomCalendarGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomCalendarGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_calendar_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomCalendarGridBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // argument, and it throws before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a GridView.
    GridView calendarGridview = (GridView) rootView;

    return new LayoutCustomCalendarGridBinding((GridView) rootView, calendarGridview);
  }
}
