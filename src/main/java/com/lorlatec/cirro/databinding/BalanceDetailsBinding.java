/*
 * Binds balance_details, a ConstraintLayout holding a balance text, a Barrier, a label and a date.
 * inflate builds the tree, and bind resolves all four children by id before any binding exists, so
 * a returned binding has every field set. The first child found missing ends bind with a
 * NullPointerException naming it.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class BalanceDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as AppCompatTextView, unlike the plain TextView fields, so the layout's view with
   * this id must be one.
   */
  @NonNull
  public final AppCompatTextView balance;

  /**
   * The Barrier is a ConstraintLayout helper view; it is looked up and required like the text
   * views, so removing it from the layout makes bind fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView currentBalanceText;

  @NonNull
  public final TextView date;

  private BalanceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView balance, @NonNull Barrier barrier,
      @NonNull TextView currentBalanceText, @NonNull TextView date) {
    this.rootView = rootView;
    this.balance = balance;
    this.barrier = barrier;
    this.currentBalanceText = currentBalanceText;
    this.date = date;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.balance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceDetailsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // id advances through balance, barrier, currentBalanceText and date in that order; whichever
    // lookup first returns null leaves its id for the error below.
    missingId: {
      id = R.id.balance;
      AppCompatTextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.currentBalanceText;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot returns.
      return new BalanceDetailsBinding((ConstraintLayout) rootView, balance, barrier,
          currentBalanceText, date);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
