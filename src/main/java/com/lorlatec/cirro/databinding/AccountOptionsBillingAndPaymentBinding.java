/*
 * Binds the account_options_billing_and_payment layout. Each of its six child IDs points at an
 * included layout, and that layout gets its own typed binding. For every child, bind looks up the
 * included view and immediately calls the matching child binding's bind on it. The checks run in
 * field order, so the first failure, whether a missing outer ID or a missing inner view, stops the
 * whole bind. The result holds only the nested bindings; their views are reached through those
 * bindings' fields.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class AccountOptionsBillingAndPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccountHistoryButtonBinding accountHistoryBillingAndPaymentButton;

  @NonNull
  public final AutoPayPreferencesButtonBinding autoPayPreferencesButton;

  @NonNull
  public final AverageBillingButtonBinding averageBillingButton;

  @NonNull
  public final PaymentAssistanceButtonBinding paymentAssistanceButton;

  /**
   * Named after the R.id.paymentMethodsLayout include rather than its type.
   * AccountOptionsProfileBinding holds the same PaymentMethodsButtonBinding type under
   * paymentMethodsButton.
   */
  @NonNull
  public final PaymentMethodsButtonBinding paymentMethodsLayout;

  @NonNull
  public final TreeFreePreferencesButtonBinding treeFreePreferencesButton;

  private AccountOptionsBillingAndPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccountHistoryButtonBinding accountHistoryBillingAndPaymentButton,
      @NonNull AutoPayPreferencesButtonBinding autoPayPreferencesButton,
      @NonNull AverageBillingButtonBinding averageBillingButton,
      @NonNull PaymentAssistanceButtonBinding paymentAssistanceButton,
      @NonNull PaymentMethodsButtonBinding paymentMethodsLayout,
      @NonNull TreeFreePreferencesButtonBinding treeFreePreferencesButton) {
    this.rootView = rootView;
    this.accountHistoryBillingAndPaymentButton = accountHistoryBillingAndPaymentButton;
    this.autoPayPreferencesButton = autoPayPreferencesButton;
    this.averageBillingButton = averageBillingButton;
    this.paymentAssistanceButton = paymentAssistanceButton;
    this.paymentMethodsLayout = paymentMethodsLayout;
    this.treeFreePreferencesButton = treeFreePreferencesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountOptionsBillingAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountOptionsBillingAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind works on this layout's own ConstraintLayout root;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.account_options_billing_and_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountOptionsBillingAndPaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.accountHistoryBillingAndPaymentButton;
      // Typed as a plain View because its structure is checked by the nested binding's bind, not
      // here.
      View accountHistoryBillingAndPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (accountHistoryBillingAndPaymentButton == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming an inner ID if the included
      // layout lacks a required view. That exception escapes before autoPayPreferencesButton is
      // even looked up.
      AccountHistoryButtonBinding binding_accountHistoryBillingAndPaymentButton = AccountHistoryButtonBinding.bind(accountHistoryBillingAndPaymentButton);

      id = R.id.autoPayPreferencesButton;
      View autoPayPreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (autoPayPreferencesButton == null) {
        break missingId;
      }
      AutoPayPreferencesButtonBinding binding_autoPayPreferencesButton = AutoPayPreferencesButtonBinding.bind(autoPayPreferencesButton);

      id = R.id.averageBillingButton;
      View averageBillingButton = ViewBindings.findChildViewById(rootView, id);
      if (averageBillingButton == null) {
        break missingId;
      }
      AverageBillingButtonBinding binding_averageBillingButton = AverageBillingButtonBinding.bind(averageBillingButton);

      id = R.id.paymentAssistanceButton;
      View paymentAssistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (paymentAssistanceButton == null) {
        break missingId;
      }
      PaymentAssistanceButtonBinding binding_paymentAssistanceButton = PaymentAssistanceButtonBinding.bind(paymentAssistanceButton);

      // Looked up by the ID paymentMethodsLayout; the included layout must still satisfy
      // PaymentMethodsButtonBinding.bind.
      id = R.id.paymentMethodsLayout;
      View paymentMethodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsLayout == null) {
        break missingId;
      }
      PaymentMethodsButtonBinding binding_paymentMethodsLayout = PaymentMethodsButtonBinding.bind(paymentMethodsLayout);

      id = R.id.treeFreePreferencesButton;
      View treeFreePreferencesButton = ViewBindings.findChildViewById(rootView, id);
      if (treeFreePreferencesButton == null) {
        break missingId;
      }
      TreeFreePreferencesButtonBinding binding_treeFreePreferencesButton = TreeFreePreferencesButtonBinding.bind(treeFreePreferencesButton);

      // Reached only after all six lookups and nested binds succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      return new AccountOptionsBillingAndPaymentBinding((ConstraintLayout) rootView,
          binding_accountHistoryBillingAndPaymentButton, binding_autoPayPreferencesButton,
          binding_averageBillingButton, binding_paymentAssistanceButton,
          binding_paymentMethodsLayout, binding_treeFreePreferencesButton);
    }
    // Only outer-level misses arrive here; inner misses were already thrown from the nested bind
    // calls.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
