/*
 * Inflates or wraps the payment_date_legend layout and exposes its three labels: due date,
 * selected and unavailable. Both inflate overloads create the view and hand it to bind. bind
 * resolves the labels by id in that order, throwing a NullPointerException named after the first
 * absent one. Otherwise it returns a holder whose getRoot is the ConstraintLayout it received.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PaymentDateLegendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dueDateLabel;

  @NonNull
  public final TextView selectedLabel;

  @NonNull
  public final TextView unavailableLabel;

  private PaymentDateLegendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dueDateLabel, @NonNull TextView selectedLabel,
      @NonNull TextView unavailableLabel) {
    this.rootView = rootView;
    this.dueDateLabel = dueDateLabel;
    this.selectedLabel = selectedLabel;
    this.unavailableLabel = unavailableLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentDateLegendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDateLegendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the inflated view as the result. It is
    // added to the parent below only when attachToParent is true, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.payment_date_legend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDateLegendBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // id is set just before each lookup, so a break leaves it naming the missing label. Because
    // the search stops at the first gap, a layout missing both selectedLabel and unavailableLabel
    // reports only selectedLabel.
    missingId: {
      id = R.id.dueDateLabel;
      TextView dueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (dueDateLabel == null) {
        break missingId;
      }

      id = R.id.selectedLabel;
      TextView selectedLabel = ViewBindings.findChildViewById(rootView, id);
      if (selectedLabel == null) {
        break missingId;
      }

      id = R.id.unavailableLabel;
      TextView unavailableLabel = ViewBindings.findChildViewById(rootView, id);
      if (unavailableLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // here.
      return new PaymentDateLegendBinding((ConstraintLayout) rootView, dueDateLabel, selectedLabel,
          unavailableLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For a missing unavailable label, the message ends in ":id/unavailableLabel", since
    // getResourceName returns a package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
