/*
 * Inflates or wraps the past_due_balance_button layout and exposes its balance text, its label and
 * its radio button. inflate produces the view tree and hands it to bind. bind checks each child by
 * id in a fixed order and either throws a NullPointerException naming the first missing view or
 * returns the holder. getRoot yields the ConstraintLayout that bind was given.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class PastDueBalanceButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView pastDueBalance;

  @NonNull
  public final TextView pastDueBalanceLabel;

  @NonNull
  public final RadioButton pastDueBalanceRadioButton;

  private PastDueBalanceButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView pastDueBalance, @NonNull TextView pastDueBalanceLabel,
      @NonNull RadioButton pastDueBalanceRadioButton) {
    this.rootView = rootView;
    this.pastDueBalance = pastDueBalance;
    this.pastDueBalanceLabel = pastDueBalanceLabel;
    this.pastDueBalanceRadioButton = pastDueBalanceRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PastDueBalanceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PastDueBalanceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and false makes the inflater return the inflated view
    // rather than the parent. When attachToParent is true, the view is added below, and parent
    // must not be null.
    View root = inflater.inflate(R.layout.past_due_balance_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PastDueBalanceButtonBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so a missing view can be named in the error.
    int id;
    // Order is pastDueBalance, pastDueBalanceLabel, pastDueBalanceRadioButton. The first one
    // missing ends the block with id still set to it, so only that one is named even when several
    // are absent.
    missingId: {
      id = R.id.pastDueBalance;
      TextView pastDueBalance = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalance == null) {
        break missingId;
      }

      id = R.id.pastDueBalanceLabel;
      TextView pastDueBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalanceLabel == null) {
        break missingId;
      }

      id = R.id.pastDueBalanceRadioButton;
      // The generic lookup is cast to RadioButton on assignment; a view with this id of another
      // type throws ClassCastException.
      RadioButton pastDueBalanceRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalanceRadioButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new PastDueBalanceButtonBinding((ConstraintLayout) rootView, pastDueBalance,
          pastDueBalanceLabel, pastDueBalanceRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking the label gives a message ending in ":id/pastDueBalanceLabel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
