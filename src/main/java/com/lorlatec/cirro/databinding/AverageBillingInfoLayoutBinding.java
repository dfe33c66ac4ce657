/*
 * Binds the average_billing_info_layout tree to five typed TextView references held under a
 * LinearLayout root. inflate creates the tree from the resource and delegates to bind. bind looks
 * up every child in a fixed order and builds the binding only when all five exist; otherwise it
 * throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class AverageBillingInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView deferredBalanceAmount;

  @NonNull
  public final TextView deferredBalanceText;

  @NonNull
  public final TextView userServiceAddress;

  /**
   * Plain assignment of views that bind has already looked up; no lookup happens here.
   */
  private AverageBillingInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountHolder, @NonNull TextView accountNumber,
      @NonNull TextView deferredBalanceAmount, @NonNull TextView deferredBalanceText,
      @NonNull TextView userServiceAddress) {
    this.rootView = rootView;
    this.accountHolder = accountHolder;
    this.accountNumber = accountNumber;
    this.deferredBalanceAmount = deferredBalanceAmount;
    this.deferredBalanceText = deferredBalanceText;
    this.userServiceAddress = userServiceAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root receives no layout params from a parent and stays detached.
   */
  @NonNull
  public static AverageBillingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AverageBillingInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.average_billing_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AverageBillingInfoLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // Lookups run in declaration order and stop at the first null, so when several children are
    // absent the error names the earliest. With accountNumber and userServiceAddress both missing,
    // id is R.id.accountNumber at the break.
    missingId: {
      id = R.id.accountHolder;
      // findChildViewById is generic, so if the view with this id is not a TextView, the
      // assignment throws ClassCastException instead of yielding null.
      TextView accountHolder = ViewBindings.findChildViewById(rootView, id);
      if (accountHolder == null) {
        break missingId;
      }

      id = R.id.accountNumber;
      TextView accountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.deferredBalanceAmount;
      TextView deferredBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (deferredBalanceAmount == null) {
        break missingId;
      }

      id = R.id.deferredBalanceText;
      TextView deferredBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (deferredBalanceText == null) {
        break missingId;
      }

      id = R.id.userServiceAddress;
      TextView userServiceAddress = ViewBindings.findChildViewById(rootView, id);
      if (userServiceAddress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout for the cast.
      return new AverageBillingInfoLayoutBinding((LinearLayout) rootView, accountHolder,
          accountNumber, deferredBalanceAmount, deferredBalanceText, userServiceAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
