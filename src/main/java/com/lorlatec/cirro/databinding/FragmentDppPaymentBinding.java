/*
 * Binds the fragment_dpp_payment layout, rooted in a LinearLayout, to typed final fields. These
 * cover balance and amount-due text, a CirroButton, a LinearLayout container, and two included
 * layouts held as AccountInfoViewBinding and ToolbarFlowHeaderBinding. The inflate overloads
 * create the tree and forward it to bind. bind resolves nine ids in a fixed order, binds each
 * included layout right after its lookup, and calls the private constructor only once every view
 * is found. Any missing view stops the search and is reported by resource name in a
 * NullPointerException.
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
import com.lorlatec.cirro.custom.CirroButton;

public final class FragmentDppPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentBalanceAmount;

  @NonNull
  public final TextView currentBalanceDate;

  @NonNull
  public final TextView currentBalanceText;

  /**
   * Nested bindings for included layouts: their inner views are reached through these, and each is
   * built by its own bind inside this class's bind.
   */
  @NonNull
  public final AccountInfoViewBinding incAccountInfoView;

  @NonNull
  public final ToolbarFlowHeaderBinding incHeaderView;

  @NonNull
  public final TextView initialAmountDue;

  @NonNull
  public final TextView initialAmountDueDate;

  @NonNull
  public final CirroButton payNowButton;

  @NonNull
  public final LinearLayout paymentBreakdownList;

  private FragmentDppPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currentBalanceAmount, @NonNull TextView currentBalanceDate,
      @NonNull TextView currentBalanceText, @NonNull AccountInfoViewBinding incAccountInfoView,
      @NonNull ToolbarFlowHeaderBinding incHeaderView, @NonNull TextView initialAmountDue,
      @NonNull TextView initialAmountDueDate, @NonNull CirroButton payNowButton,
      @NonNull LinearLayout paymentBreakdownList) {
    this.rootView = rootView;
    this.currentBalanceAmount = currentBalanceAmount;
    this.currentBalanceDate = currentBalanceDate;
    this.currentBalanceText = currentBalanceText;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
    this.initialAmountDue = initialAmountDue;
    this.initialAmountDueDate = initialAmountDueDate;
    this.payNowButton = payNowButton;
    this.paymentBreakdownList = paymentBreakdownList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDppPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDppPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The root is attached below with addView
    // so that bind receives the inflated root itself. A true attachToParent with a null parent
    // fails at that addView.
    View root = inflater.inflate(R.layout.fragment_dpp_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDppPaymentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error below.
    int id;
    missingId: {
      id = R.id.currentBalanceAmount;
      TextView currentBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceAmount == null) {
        break missingId;
      }

      id = R.id.currentBalanceDate;
      TextView currentBalanceDate = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceDate == null) {
        break missingId;
      }

      id = R.id.currentBalanceText;
      TextView currentBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceText == null) {
        break missingId;
      }

      id = R.id.incAccountInfoView;
      View incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }
      // Bound immediately, before the header and later views are looked up, so a failure inside
      // AccountInfoViewBinding.bind surfaces ahead of any later missing view.
      AccountInfoViewBinding binding_incAccountInfoView = AccountInfoViewBinding.bind(incAccountInfoView);

      id = R.id.incHeaderView;
      View incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }
      ToolbarFlowHeaderBinding binding_incHeaderView = ToolbarFlowHeaderBinding.bind(incHeaderView);

      id = R.id.initialAmountDue;
      TextView initialAmountDue = ViewBindings.findChildViewById(rootView, id);
      if (initialAmountDue == null) {
        break missingId;
      }

      id = R.id.initialAmountDueDate;
      TextView initialAmountDueDate = ViewBindings.findChildViewById(rootView, id);
      if (initialAmountDueDate == null) {
        break missingId;
      }

      id = R.id.payNowButton;
      CirroButton payNowButton = ViewBindings.findChildViewById(rootView, id);
      if (payNowButton == null) {
        break missingId;
      }

      id = R.id.paymentBreakdownList;
      LinearLayout paymentBreakdownList = ViewBindings.findChildViewById(rootView, id);
      if (paymentBreakdownList == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast to LinearLayout happens last, so a
      // root of another type gives ClassCastException rather than the missing-view error.
      return new FragmentDppPaymentBinding((LinearLayout) rootView, currentBalanceAmount,
          currentBalanceDate, currentBalanceText, binding_incAccountInfoView, binding_incHeaderView,
          initialAmountDue, initialAmountDueDate, payNowButton, paymentBreakdownList);
    }
    // Example: with both payNowButton and paymentBreakdownList absent, payNowButton is checked
    // first, so id holds R.id.payNowButton and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
