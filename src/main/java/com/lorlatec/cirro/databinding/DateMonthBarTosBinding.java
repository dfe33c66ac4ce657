/*
 * Binds the same five child ids as DateMonthBarBinding, meaning two left arrows, two right arrows
 * and monthTitle, but inflates date_month_bar_tos instead. inflate creates the ConstraintLayout
 * root and optionally adds it to a parent before calling bind. bind finds the five children in
 * order and stops at the first id it cannot resolve. In that case it throws a NullPointerException
 * with that id's name; otherwise it returns a holder with every field filled.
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

public final class DateMonthBarTosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The left and right sides each expose two ImageView fields, an active one and an inactive one,
   * and all four are required by bind.
   */
  @NonNull
  public final ImageView leftArrowActive;

  @NonNull
  public final ImageView leftArrowInactive;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final ImageView rightArrowActive;

  @NonNull
  public final ImageView rightArrowInactive;

  private DateMonthBarTosBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView leftArrowActive, @NonNull ImageView leftArrowInactive,
      @NonNull TextView monthTitle, @NonNull ImageView rightArrowActive,
      @NonNull ImageView rightArrowInactive) {
    this.rootView = rootView;
    this.leftArrowActive = leftArrowActive;
    this.leftArrowInactive = leftArrowInactive;
    this.monthTitle = monthTitle;
    this.rightArrowActive = rightArrowActive;
    this.rightArrowInactive = rightArrowInactive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateMonthBarTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateMonthBarTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attachment happens through addView only when
    // attachToParent is true, so parent must not be null then.
    View root = inflater.inflate(R.layout.date_month_bar_tos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateMonthBarTosBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Because id is assigned before each search, breaking out leaves the id of the failed lookup.
    // For instance, if every view except rightArrowInactive is found, the message reports
    // R.id.rightArrowInactive.
    missingId: {
      id = R.id.leftArrowActive;
      ImageView leftArrowActive = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowActive == null) {
        break missingId;
      }

      id = R.id.leftArrowInactive;
      ImageView leftArrowInactive = ViewBindings.findChildViewById(rootView, id);
      if (leftArrowInactive == null) {
        break missingId;
      }

      id = R.id.monthTitle;
      // A view with the monthTitle id that is not a TextView fails this assignment with
      // ClassCastException, not with the missing-id message.
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.rightArrowActive;
      ImageView rightArrowActive = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowActive == null) {
        break missingId;
      }

      id = R.id.rightArrowInactive;
      ImageView rightArrowInactive = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowInactive == null) {
        break missingId;
      }

      // Constructed only once all five children are resolved; the root must be a ConstraintLayout
      // or the cast throws.
      return new DateMonthBarTosBinding((ConstraintLayout) rootView, leftArrowActive,
          leftArrowInactive, monthTitle, rightArrowActive, rightArrowInactive);
    }
    // getResourceName gives the package:type/name text of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
