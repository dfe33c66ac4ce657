/*
 * Builds navigation actions leaving the payment history screen: two argument-free actions, one to
 * the bill PDF viewer that carries an optional invoice number, and forwards to MainGraphDirections
 * for the main graph's shared actions. The bill action is a mutable object. The factory returns it
 * empty, setInvoiceNumber fills it in and returns the same instance for chaining, and getArguments
 * turns it into the Bundle handed to the destination.
 */
package com.lorlatec.cirro.screens.account.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class PaymentHistoryFragmentDirections {
  /**
   * Private, as the class exists only for its static factories.
   */
  private PaymentHistoryFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentHistoryFragmentToDashboardFragment() {
    // Uses this screen's own action id from R rather than the global dashboard action further
    // down; it passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_paymentHistoryFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionPaymentHistoryFragmentToViewBillPdfFragment actionPaymentHistoryFragmentToViewBillPdfFragment(
      ) {
    // Returns a new, empty action each call, so setting an invoice number on one never affects
    // another.
    return new ActionPaymentHistoryFragmentToViewBillPdfFragment();
  }

  @NonNull
  public static NavDirections actionPaymentHistoryFragmentToPaymentProcessedDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentHistoryFragment_to_paymentProcessedDetailsFragment);
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment(
      ) {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  @NonNull
  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment(
      ) {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  public static class ActionPaymentHistoryFragmentToViewBillPdfFragment implements NavDirections {
    /**
     * Holds argument values by name; the invoice number is present only after setInvoiceNumber is
     * called.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentHistoryFragmentToViewBillPdfFragment() {
    }

    @NonNull
    public ActionPaymentHistoryFragmentToViewBillPdfFragment setInvoiceNumber(
        @Nullable String invoiceNumber) {
      // Null is stored as a real entry, so the key counts as present even when the value is null.
      this.arguments.put("invoiceNumber", invoiceNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("invoiceNumber")) {
        String invoiceNumber = (String) arguments.get("invoiceNumber");
        __result.putString("invoiceNumber", invoiceNumber);
      } else {
        // The bundle always carries the invoiceNumber key, null when never set, so the receiving
        // side sees the same shape either way.
        __result.putString("invoiceNumber", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed action id; getArguments supplies the data that goes with it.
      return R.id.action_paymentHistoryFragment_to_viewBillPdfFragment;
    }

    @Nullable
    public String getInvoiceNumber() {
      return (String) arguments.get("invoiceNumber");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionPaymentHistoryFragmentToViewBillPdfFragment that = (ActionPaymentHistoryFragmentToViewBillPdfFragment) object;
      // An unset invoice number and one set explicitly to null read the same through the getter,
      // but this check keeps them unequal.
      if (arguments.containsKey("invoiceNumber") != that.arguments.containsKey("invoiceNumber")) {
        return false;
      }
      if (getInvoiceNumber() != null ? !getInvoiceNumber().equals(that.getInvoiceNumber()) : that.getInvoiceNumber() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no invoice number the hash is 31 * (31 * 1 + 0) + actionId, that is 961 +
      // actionId.
      result = 31 * result + (getInvoiceNumber() != null ? getInvoiceNumber().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentHistoryFragmentToViewBillPdfFragment(actionId=" + getActionId() + "){"
          + "invoiceNumber=" + getInvoiceNumber()
          + "}";
    }
  }
}
