/*
 * Binds the three views of the schedule-for layout: a label, a progress bar and a date text, all
 * inside a ConstraintLayout root. inflate builds the layout and hands its root to bind. bind finds
 * the children in order and either returns a complete binding or throws, naming the first missing
 * ID.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class ScheduleForButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentDateLabel;

  @NonNull
  public final ProgressBar paymentDateProgressBar;

  @NonNull
  public final TextView paymentDateText;

  private ScheduleForButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentDateLabel, @NonNull ProgressBar paymentDateProgressBar,
      @NonNull TextView paymentDateText) {
    this.rootView = rootView;
    this.paymentDateLabel = paymentDateLabel;
    this.paymentDateProgressBar = paymentDateProgressBar;
    this.paymentDateText = paymentDateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleForButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleForButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root rather than the parent; the
    // parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.schedule_for_button, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleForButtonBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so on break it names the missing child. For example, if
    // paymentDateProgressBar is missing, paymentDateText is never searched and the message reports
    // paymentDateProgressBar.
    missingId: {
      id = R.id.paymentDateLabel;
      TextView paymentDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLabel == null) {
        break missingId;
      }

      id = R.id.paymentDateProgressBar;
      ProgressBar paymentDateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentDateText;
      TextView paymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateText == null) {
        break missingId;
      }

      // The root is cast only after all three children have been found.
      return new ScheduleForButtonBinding((ConstraintLayout) rootView, paymentDateLabel,
          paymentDateProgressBar, paymentDateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
