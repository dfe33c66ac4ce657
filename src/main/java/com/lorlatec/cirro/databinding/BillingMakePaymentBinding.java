/*
 * Binds billing_make_payment, a ConstraintLayout with a heading text, a submit button and three
 * included layouts for amount, date and payment method. inflate builds the tree and delegates to
 * bind. bind walks the five children in order, converts each included one into its own binding,
 * and builds the result only once every lookup succeeds; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class BillingMakePaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ChooseAmountBinding chooseAmountButton;

  /**
   * A nested binding whose root is the view with id chooseDate.
   */
  @NonNull
  public final ScheduleForButtonBinding chooseDate;

  @NonNull
  public final TextView makePaymentText;

  @NonNull
  public final PaymentMethodButtonBinding payFromButton;

  @NonNull
  public final Button submitPaymentButton;

  private BillingMakePaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChooseAmountBinding chooseAmountButton, @NonNull ScheduleForButtonBinding chooseDate,
      @NonNull TextView makePaymentText, @NonNull PaymentMethodButtonBinding payFromButton,
      @NonNull Button submitPaymentButton) {
    this.rootView = rootView;
    this.chooseAmountButton = chooseAmountButton;
    this.chooseDate = chooseDate;
    this.makePaymentText = makePaymentText;
    this.payFromButton = payFromButton;
    this.submitPaymentButton = submitPaymentButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.billing_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingMakePaymentBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the shared error below with its id.
    int id;
    // Included and plain views are mixed in one sequence: chooseAmountButton and chooseDate are
    // bound before makePaymentText is even looked up.
    missingId: {
      id = R.id.chooseAmountButton;
      View chooseAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseAmountButton == null) {
        break missingId;
      }
      // Binding the included view immediately means its own lookups run before the remaining
      // siblings here are checked.
      ChooseAmountBinding binding_chooseAmountButton = ChooseAmountBinding.bind(chooseAmountButton);

      id = R.id.chooseDate;
      View chooseDate = ViewBindings.findChildViewById(rootView, id);
      if (chooseDate == null) {
        break missingId;
      }
      ScheduleForButtonBinding binding_chooseDate = ScheduleForButtonBinding.bind(chooseDate);

      id = R.id.makePaymentText;
      TextView makePaymentText = ViewBindings.findChildViewById(rootView, id);
      if (makePaymentText == null) {
        break missingId;
      }

      id = R.id.payFromButton;
      View payFromButton = ViewBindings.findChildViewById(rootView, id);
      if (payFromButton == null) {
        break missingId;
      }
      // payFromButton becomes a PaymentMethodButtonBinding; the raw View is dropped and only the
      // binding is stored.
      PaymentMethodButtonBinding binding_payFromButton = PaymentMethodButtonBinding.bind(payFromButton);

      id = R.id.submitPaymentButton;
      // findChildViewById is generic, so this view must be a Button or a subclass of it for the
      // assignment to succeed.
      Button submitPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (submitPaymentButton == null) {
        break missingId;
      }

      return new BillingMakePaymentBinding((ConstraintLayout) rootView, binding_chooseAmountButton,
          binding_chooseDate, makePaymentText, binding_payFromButton, submitPaymentButton);
    }
    // Example: if chooseDate is absent, id was set to R.id.chooseDate just before the failed
    // lookup, so the message names it and ScheduleForButtonBinding.bind never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
