/*
 * Holds typed references into the choose_amount layout: a label, a ProgressBar and an amount
 * TextView under a ConstraintLayout root. inflate builds the tree and passes its root to bind.
 * bind checks the three ids in order and throws on the first one absent, so callers never see a
 * half-filled binding.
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

public final class ChooseAmountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chooseAmountLabel;

  /**
   * Like every field here, it is final and assigned once, so it always refers to the view found in
   * the tree that was given to bind.
   */
  @NonNull
  public final ProgressBar paymentAmountProgressBar;

  @NonNull
  public final TextView paymentAmountText;

  private ChooseAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chooseAmountLabel, @NonNull ProgressBar paymentAmountProgressBar,
      @NonNull TextView paymentAmountText) {
    this.rootView = rootView;
    this.chooseAmountLabel = chooseAmountLabel;
    this.paymentAmountProgressBar = paymentAmountProgressBar;
    this.paymentAmountText = paymentAmountText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done separately, so bind still receives
    // the layout's root instead of the parent.
    View root = inflater.inflate(R.layout.choose_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block
    // and its id is reported below.
    int id;
    missingId: {
      id = R.id.chooseAmountLabel;
      TextView chooseAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmountLabel == null) {
        break missingId;
      }

      id = R.id.paymentAmountProgressBar;
      ProgressBar paymentAmountProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountProgressBar == null) {
        break missingId;
      }

      id = R.id.paymentAmountText;
      TextView paymentAmountText = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountText == null) {
        break missingId;
      }

      // Only reached after all three lookups succeeded, so every constructor argument is non-null.
      return new ChooseAmountBinding((ConstraintLayout) rootView, chooseAmountLabel,
          paymentAmountProgressBar, paymentAmountText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking paymentAmountText passes the first two checks, breaks on the
    // third, and the message names id/paymentAmountText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
