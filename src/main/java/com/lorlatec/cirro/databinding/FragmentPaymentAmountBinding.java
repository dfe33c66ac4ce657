/*
 * Binds R.layout.fragment_payment_amount, which holds one plain Button and four included layouts
 * that are each wrapped in their own binding class. inflate builds the tree and hands its root to
 * bind. bind looks up each id below that root and turns each included root into a nested binding
 * through that binding's bind method. It constructs the instance only when all five lookups
 * succeed, and otherwise throws a NullPointerException that names the first missing id.
 */
package com.lorlatec.cirro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlatec.cirro.R;

public final class FragmentPaymentAmountBinding implements ViewBinding {
  /**
   * Stored after a cast in bind, so the layout's root element has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmPaymentAmount;

  /**
   * Included layouts are exposed as bindings, so their inner views are reached as
   * otherAmountButton.<field> rather than through the view found under this id.
   */
  @NonNull
  public final OtherAmountButtonBinding otherAmountButton;

  @NonNull
  public final PastDueBalanceButtonBinding pastDueBalanceButton;

  /**
   * Uses the same id name as the paperless screen, but the view found here is wrapped as
   * ToolbarCloseButtonBinding instead.
   */
  @NonNull
  public final ToolbarCloseButtonBinding toolbarLayout;

  @NonNull
  public final TotalBalanceButtonBinding totalBalanceButton;

  /**
   * Reached only through bind, which supplies four nested bindings and one button, all checked for
   * null.
   */
  private FragmentPaymentAmountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmPaymentAmount, @NonNull OtherAmountButtonBinding otherAmountButton,
      @NonNull PastDueBalanceButtonBinding pastDueBalanceButton,
      @NonNull ToolbarCloseButtonBinding toolbarLayout,
      @NonNull TotalBalanceButtonBinding totalBalanceButton) {
    this.rootView = rootView;
    this.confirmPaymentAmount = confirmPaymentAmount;
    this.otherAmountButton = otherAmountButton;
    this.pastDueBalanceButton = pastDueBalanceButton;
    this.toolbarLayout = toolbarLayout;
    this.totalBalanceButton = totalBalanceButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's root even when a parent is given.
    // The parent is used only to resolve layout params.
    View root = inflater.inflate(R.layout.fragment_payment_amount, parent, false);
    // A true flag with a null parent throws here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentAmountBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to report it.
    int id;
    // Checks run in field order: confirmPaymentAmount, otherAmountButton, pastDueBalanceButton,
    // toolbarLayout, totalBalanceButton. The first null decides which name appears in the error.
    missingId: {
      id = R.id.confirmPaymentAmount;
      Button confirmPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (confirmPaymentAmount == null) {
        break missingId;
      }

      id = R.id.otherAmountButton;
      View otherAmountButton = ViewBindings.findChildViewById(rootView, id);
      if (otherAmountButton == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it always receives a real view.
      OtherAmountButtonBinding binding_otherAmountButton = OtherAmountButtonBinding.bind(otherAmountButton);

      id = R.id.pastDueBalanceButton;
      View pastDueBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (pastDueBalanceButton == null) {
        break missingId;
      }
      PastDueBalanceButtonBinding binding_pastDueBalanceButton = PastDueBalanceButtonBinding.bind(pastDueBalanceButton);

      id = R.id.toolbarLayout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarCloseButtonBinding binding_toolbarLayout = ToolbarCloseButtonBinding.bind(toolbarLayout);

      id = R.id.totalBalanceButton;
      View totalBalanceButton = ViewBindings.findChildViewById(rootView, id);
      if (totalBalanceButton == null) {
        break missingId;
      }
      TotalBalanceButtonBinding binding_totalBalanceButton = TotalBalanceButtonBinding.bind(totalBalanceButton);

      // The root cast comes last, after all five children have been found.
      return new FragmentPaymentAmountBinding((ConstraintLayout) rootView, confirmPaymentAmount,
          binding_otherAmountButton, binding_pastDueBalanceButton, binding_toolbarLayout,
          binding_totalBalanceButton);
    }
    // getResourceName turns the int id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
