/*
 * Supplies the navigation actions that leave the auto-pay screen. Two are local: one to the
 * payment-methods screen that carries arguments, and one to the dashboard that carries none. The
 * global actions are passed straight through from MainGraphDirections. The payment-methods action
 * gathers up to five optional arguments in a map through chained setters. It turns them into a
 * Bundle only when getArguments is called, and at that point it fills defaults for any argument
 * that was never set. Together with getActionId, that Bundle is what a navigation call uses to
 * move to the target.
 */
package com.lorlatec.cirro.screens.account.autoPay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class AutoPayFragmentDirections {
  /**
   * Private, so the class serves only as a holder for its static factories.
   */
  private AutoPayFragmentDirections() {
  }

  @NonNull
  public static ActionAutoPayFragmentToPaymentMethodsFragment actionAutoPayFragmentToPaymentMethodsFragment(
      ) {
    // Returns a new action with no arguments set; callers chain its setters before navigating.
    return new ActionAutoPayFragmentToPaymentMethodsFragment();
  }

  @NonNull
  public static NavDirections actionAutoPayFragmentToDashboardFragment() {
    // No arguments travel with this action, so ActionOnlyNavDirections with just the resource id
    // is enough.
    return new ActionOnlyNavDirections(R.id.action_autoPayFragment_to_dashboardFragment);
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // This method and the global ones after it return MainGraphDirections' result unchanged, so
    // this screen offers the same graph-wide targets as the main graph.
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
    // Returns the specific type from MainGraphDirections rather than plain NavDirections, so that
    // type's own members stay available to the caller.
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

  /**
   * A navigation action to the payment-methods screen whose arguments are all optional until
   * getArguments converts them.
   */
  public static class ActionAutoPayFragmentToPaymentMethodsFragment implements NavDirections {
    /**
     * Keyed by argument name, with boxed Boolean or String values; only keys whose setter was
     * called are present.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the factory method.
     */
    private ActionAutoPayFragmentToPaymentMethodsFragment() {
    }

    @NonNull
    public ActionAutoPayFragmentToPaymentMethodsFragment setIsPaymentMethodSelectable(
        boolean isPaymentMethodSelectable) {
      // Each setter overwrites any earlier value for its key and returns this, so setters can be
      // chained in any order.
      this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
      return this;
    }

    @NonNull
    public ActionAutoPayFragmentToPaymentMethodsFragment setIsPaymentMethodEdited(
        boolean isPaymentMethodEdited) {
      this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
      return this;
    }

    @NonNull
    public ActionAutoPayFragmentToPaymentMethodsFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // A null value is stored as a present key, which equals treats differently from a key that
      // was never set.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionAutoPayFragmentToPaymentMethodsFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @NonNull
    public ActionAutoPayFragmentToPaymentMethodsFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes all five keys, so the receiving screen sees a value for every argument
      // whether or not it was set.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPaymentMethodSelectable")) {
        boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
        __result.putBoolean("isPaymentMethodSelectable", isPaymentMethodSelectable);
      } else {
        // Unset flags become false; for example, calling only setNavigatingFromAutopay(true)
        // yields false, false, null, false, true in declaration order.
        __result.putBoolean("isPaymentMethodSelectable", false);
      }
      if (arguments.containsKey("isPaymentMethodEdited")) {
        boolean isPaymentMethodEdited = (boolean) arguments.get("isPaymentMethodEdited");
        __result.putBoolean("isPaymentMethodEdited", isPaymentMethodEdited);
      } else {
        __result.putBoolean("isPaymentMethodEdited", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __result.putString("navigatingFrom", navigatingFrom);
      } else {
        // An unset navigatingFrom is written as a null string rather than left out of the bundle.
        __result.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __result.putBoolean("navigatingFromBillingDrawer", false);
      }
      if (arguments.containsKey("navigatingFromAutopay")) {
        boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
        __result.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
      } else {
        __result.putBoolean("navigatingFromAutopay", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Gives the resource id of the action declared in the navigation graph; navigation pairs it
      // with getArguments.
      return R.id.action_autoPayFragment_to_paymentMethodsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentMethodSelectable() {
      // Reads the map directly, not the defaults that getArguments applies.
      return (boolean) arguments.get("isPaymentMethodSelectable");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentMethodEdited() {
      return (boolean) arguments.get("isPaymentMethodEdited");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAutopay() {
      return (boolean) arguments.get("navigatingFromAutopay");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAutoPayFragmentToPaymentMethodsFragment that = (ActionAutoPayFragmentToPaymentMethodsFragment) object;
      // Presence and then value are compared for each of the five arguments, so explicitly setting
      // a default is not the same as leaving it unset.
      if (arguments.containsKey("isPaymentMethodSelectable") != that.arguments.containsKey("isPaymentMethodSelectable")) {
        return false;
      }
      if (getIsPaymentMethodSelectable() != that.getIsPaymentMethodSelectable()) {
        return false;
      }
      if (arguments.containsKey("isPaymentMethodEdited") != that.arguments.containsKey("isPaymentMethodEdited")) {
        return false;
      }
      if (getIsPaymentMethodEdited() != that.getIsPaymentMethodEdited()) {
        return false;
      }
      if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
        return false;
      }
      if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
        return false;
      }
      if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
        return false;
      }
      if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
        return false;
      }
      if (arguments.containsKey("navigatingFromAutopay") != that.arguments.containsKey("navigatingFromAutopay")) {
        return false;
      }
      if (getNavigatingFromAutopay() != that.getNavigatingFromAutopay()) {
        return false;
      }
      // Two actions of this class always return the same id, so this check decides nothing unless
      // the id source changes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example: all flags false and navigatingFrom null give 1, 31, 961, 29791, 923521, then
      // 28629151; the last step adds the action id to 31*28629151=887503681, and int arithmetic
      // wraps on overflow.
      int result = 1;
      result = 31 * result + (getIsPaymentMethodSelectable() ? 1 : 0);
      result = 31 * result + (getIsPaymentMethodEdited() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Puts the action id ahead of the argument list, so logged actions can be told apart by
      // target as well as by arguments.
      return "ActionAutoPayFragmentToPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable()
          + ", isPaymentMethodEdited=" + getIsPaymentMethodEdited()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }
}
