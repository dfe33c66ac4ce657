/*
 * Wraps the calendar_view layout, whose root is a LinearLayout, in an object that holds six
 * required children: two arrow buttons, a month-year label, a title row, an InfiniteViewPager and
 * a weekday grid. Both inflate overloads end in bind, so every binding, however it is created, has
 * passed the same id checks. bind alone serves a root that was inflated elsewhere. The fields are
 * final and set once in the private constructor, so a binding always points at a single view tree.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.antonyt.infiniteviewpager.InfiniteViewPager;
import com.lorlatec.cirro.R;

public final class CalendarViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button calendarLeftArrow;

  @NonNull
  public final TextView calendarMonthYearTextview;

  @NonNull
  public final Button calendarRightArrow;

  @NonNull
  public final LinearLayout calendarTitleView;

  /**
   * The pager type comes from the com.antonyt.infiniteviewpager library. The generic lookup in
   * bind casts to it on assignment, so a child of another class under this id fails there.
   */
  @NonNull
  public final InfiniteViewPager monthsInfinitePager;

  @NonNull
  public final GridView weekdayGridview;

  private CalendarViewBinding(@NonNull LinearLayout rootView, @NonNull Button calendarLeftArrow,
      @NonNull TextView calendarMonthYearTextview, @NonNull Button calendarRightArrow,
      @NonNull LinearLayout calendarTitleView, @NonNull InfiniteViewPager monthsInfinitePager,
      @NonNull GridView weekdayGridview) {
    this.rootView = rootView;
    this.calendarLeftArrow = calendarLeftArrow;
    this.calendarMonthYearTextview = calendarMonthYearTextview;
    this.calendarRightArrow = calendarRightArrow;
    this.calendarTitleView = calendarTitleView;
    this.monthsInfinitePager = monthsInfinitePager;
    this.weekdayGridview = weekdayGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that suit parent, while
    // the returned view stays the layout root.
    View root = inflater.inflate(R.layout.calendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    // The label and the String declared after the block both use the name missingId without
    // conflict, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.calendar_left_arrow;
      Button calendarLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarLeftArrow == null) {
        break missingId;
      }

      id = R.id.calendar_month_year_textview;
      TextView calendarMonthYearTextview = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthYearTextview == null) {
        break missingId;
      }

      id = R.id.calendar_right_arrow;
      Button calendarRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (calendarRightArrow == null) {
        break missingId;
      }

      id = R.id.calendar_title_view;
      LinearLayout calendarTitleView = ViewBindings.findChildViewById(rootView, id);
      if (calendarTitleView == null) {
        break missingId;
      }

      id = R.id.months_infinite_pager;
      InfiniteViewPager monthsInfinitePager = ViewBindings.findChildViewById(rootView, id);
      if (monthsInfinitePager == null) {
        break missingId;
      }

      id = R.id.weekday_gridview;
      GridView weekdayGridview = ViewBindings.findChildViewById(rootView, id);
      if (weekdayGridview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root class raises
      // ClassCastException here.
      return new CalendarViewBinding((LinearLayout) rootView, calendarLeftArrow,
          calendarMonthYearTextview, calendarRightArrow, calendarTitleView, monthsInfinitePager,
          weekdayGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is named. For example, with both arrows absent the message names
    // calendar_left_arrow, because that lookup runs first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
