/*
 * Holds typed references into the payment-methods layout: a card list, a confirm button, two text
 * views, a scroll view, a toolbar frame, and the bindings of four included layouts (bank account
 * row, card row, toolbar, progress bar). inflate creates the view tree and hands it to bind. bind
 * looks up all ten children in a fixed order and stops at the first missing one, throwing a
 * NullPointerException that names its resource. Only a fully resolved tree reaches the private
 * constructor, so every public field is non-null once an instance exists.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;
import com.lorlatec.cirro.custom.CirroButton;
import com.lorlatec.cirro.custom.StyledTextView;

public final class FragmentPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cardsList;

  @NonNull
  public final CirroButton confirmPaymentMethod;

  /**
   * Holds the binding of the included row, not the row view itself; the row's view is reached
   * through that binding's getRoot.
   */
  @NonNull
  public final ItemAddNewBankAccountBinding itemAddNewBankAccount;

  @NonNull
  public final ItemAddNewCreditDebitCardBinding itemAddNewCreditDebitCard;

  @NonNull
  public final StyledTextView paymentCannotPay;

  @NonNull
  public final StyledTextView paymentCannotPayHelper;

  @NonNull
  public final PaymentMethodsToolbarBinding paymentMethodsToolbar;

  @NonNull
  public final NestedScrollView paymentScrollView;

  @NonNull
  public final ProgressBarLayoutBinding progressBarPaymentMethods;

  @NonNull
  public final FrameLayout toolbarLayout;

  private FragmentPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cardsList, @NonNull CirroButton confirmPaymentMethod,
      @NonNull ItemAddNewBankAccountBinding itemAddNewBankAccount,
      @NonNull ItemAddNewCreditDebitCardBinding itemAddNewCreditDebitCard,
      @NonNull StyledTextView paymentCannotPay,
      @NonNull StyledTextView paymentCannotPayHelper,
      @NonNull PaymentMethodsToolbarBinding paymentMethodsToolbar,
      @NonNull NestedScrollView paymentScrollView,
      @NonNull ProgressBarLayoutBinding progressBarPaymentMethods,
      @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.cardsList = cardsList;
    this.confirmPaymentMethod = confirmPaymentMethod;
    this.itemAddNewBankAccount = itemAddNewBankAccount;
    this.itemAddNewCreditDebitCard = itemAddNewCreditDebitCard;
    this.paymentCannotPay = paymentCannotPay;
    this.paymentCannotPayHelper = paymentCannotPayHelper;
    this.paymentMethodsToolbar = paymentMethodsToolbar;
    this.paymentScrollView = paymentScrollView;
    this.progressBarPaymentMethods = progressBarPaymentMethods;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than the parent,
    // keeping bind pointed at the right tree. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_methods, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this addView call has nothing to be
      // called on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.cardsList;
      // findChildViewById searches only the descendants of rootView, not rootView itself. Its
      // result is cast to the declared type at this assignment, so a view with this ID but a
      // different class throws ClassCastException.
      RecyclerView cardsList = ViewBindings.findChildViewById(rootView, id);
      if (cardsList == null) {
        break missingId;
      }

      id = R.id.confirmPaymentMethod;
      CirroButton confirmPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentMethod == null) {
        break missingId;
      }

      id = R.id.itemAddNewBankAccount;
      View itemAddNewBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNewBankAccount == null) {
        break missingId;
      }
      // Binding the include now checks its own required children immediately. If one is absent,
      // its bind throws before the card row is looked up.
      ItemAddNewBankAccountBinding binding_itemAddNewBankAccount = ItemAddNewBankAccountBinding.bind(itemAddNewBankAccount);

      id = R.id.itemAddNewCreditDebitCard;
      View itemAddNewCreditDebitCard = ViewBindings.findChildViewById(rootView, id);
      if (itemAddNewCreditDebitCard == null) {
        break missingId;
      }
      ItemAddNewCreditDebitCardBinding binding_itemAddNewCreditDebitCard = ItemAddNewCreditDebitCardBinding.bind(itemAddNewCreditDebitCard);

      id = R.id.paymentCannotPay;
      StyledTextView paymentCannotPay = ViewBindings.findChildViewById(rootView, id);
      if (paymentCannotPay == null) {
        break missingId;
      }

      id = R.id.paymentCannotPayHelper;
      StyledTextView paymentCannotPayHelper = ViewBindings.findChildViewById(rootView, id);
      if (paymentCannotPayHelper == null) {
        break missingId;
      }

      id = R.id.paymentMethodsToolbar;
      View paymentMethodsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodsToolbar == null) {
        break missingId;
      }
      // The toolbar include is wrapped in its binding, while toolbarLayout further down is a
      // separate FrameLayout found by its own ID.
      PaymentMethodsToolbarBinding binding_paymentMethodsToolbar = PaymentMethodsToolbarBinding.bind(paymentMethodsToolbar);

      id = R.id.paymentScrollView;
      NestedScrollView paymentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (paymentScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarPaymentMethods;
      View progressBarPaymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPaymentMethods == null) {
        break missingId;
      }
      ProgressBarLayoutBinding binding_progressBarPaymentMethods = ProgressBarLayoutBinding.bind(progressBarPaymentMethods);

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup has succeeded; a root of
      // another class throws ClassCastException here.
      return new FragmentPaymentMethodsBinding((ConstraintLayout) rootView, cardsList,
          confirmPaymentMethod, binding_itemAddNewBankAccount, binding_itemAddNewCreditDebitCard,
          paymentCannotPay, paymentCannotPayHelper, binding_paymentMethodsToolbar, paymentScrollView,
          binding_progressBarPaymentMethods, toolbarLayout);
    }
    // id holds the last ID assigned, which is the missing one. For example, if cardsList and
    // confirmPaymentMethod are found but itemAddNewBankAccount is not, id is
    // R.id.itemAddNewBankAccount and the message ends in id/itemAddNewBankAccount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
