/*
 * Provides the navigation actions that can be taken from the edit payment method screen. One
 * action is local: it returns to the payment methods list and carries up to five optional
 * arguments. The other factories pass straight through to MainGraphDirections for the app-wide
 * global destinations. A caller gets an action from a static factory and chains any setters it
 * needs; the result is a NavDirections, whose getActionId and getArguments are what navigation
 * reads. Arguments sit in a private untyped map until getArguments turns them into a Bundle,
 * filling defaults for any key left unset, so the receiving screen always gets all five keys.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class EditPaymentMethodFragmentDirections {
  /**
   * Private so that instances are never made; every member is a static factory.
   */
  private EditPaymentMethodFragmentDirections() {
  }

  @NonNull
  public static ActionEditPaymentMethodFragmentToPaymentMethodsFragment actionEditPaymentMethodFragmentToPaymentMethodsFragment() {
    return new ActionEditPaymentMethodFragmentToPaymentMethodsFragment();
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
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  public static class ActionEditPaymentMethodFragmentToPaymentMethodsFragment implements NavDirections {
    /**
     * Keys are the exact Bundle keys the receiving screen reads; values are boxed Booleans or a
     * String, and navigatingFrom may be null. The map is raw, so every read is an unchecked cast.
     */
    private final HashMap arguments = new HashMap();

    private ActionEditPaymentMethodFragmentToPaymentMethodsFragment() {
    }

    @NonNull
    public ActionEditPaymentMethodFragmentToPaymentMethodsFragment setIsPaymentMethodSelectable(
        boolean isPaymentMethodSelectable) {
      // put overwrites any earlier value for the key, so the last call wins. Returning this allows
      // chains such as
      // actionEditPaymentMethodFragmentToPaymentMethodsFragment().setIsPaymentMethodEdited(true).setNavigatingFromAutopay(true).
      this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
      return this;
    }

    @NonNull
    public ActionEditPaymentMethodFragmentToPaymentMethodsFragment setIsPaymentMethodEdited(
        boolean isPaymentMethodEdited) {
      this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
      return this;
    }

    @NonNull
    public ActionEditPaymentMethodFragmentToPaymentMethodsFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // A null argument is still stored under the key, so the key counts as present. equals then
      // treats it as different from an action where setNavigatingFrom was never called, even
      // though getArguments yields the same Bundle for both.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionEditPaymentMethodFragmentToPaymentMethodsFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @NonNull
    public ActionEditPaymentMethodFragmentToPaymentMethodsFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call and writes all five keys, using false or null for any key
      // never set. Example: if only setIsPaymentMethodEdited(true) was called, the Bundle holds
      // isPaymentMethodEdited=true, navigatingFrom=null and false for the other three.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isPaymentMethodSelectable")) {
        boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
        __result.putBoolean("isPaymentMethodSelectable", isPaymentMethodSelectable);
      } else {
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
        // The key is written even when its value is null, so the receiver finds it present and
        // reads null rather than a missing key.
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
      // This id selects the action in the navigation graph; equals and hashCode also include it,
      // which sets this action apart from any other with the same arguments.
      return R.id.action_editPaymentMethodFragment_to_paymentMethodsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentMethodSelectable() {
      // Reads the raw map, not the defaults that getArguments applies.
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
      ActionEditPaymentMethodFragmentToPaymentMethodsFragment that = (ActionEditPaymentMethodFragmentToPaymentMethodsFragment) object;
      // For each argument, key presence is compared before the value. Setting a value equal to its
      // default (for example setIsPaymentMethodSelectable(false)) therefore does not make the
      // action equal to one where that value was left unset.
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
      // A null-safe String comparison: two nulls match, and a null never matches a non-null value.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Hashes values only, not whether a key is present, which stays consistent with equals,
      // since objects that are equal also have equal values. Each step multiplies by 31, with
      // booleans counting 1 or 0 and the action id added last.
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
      // Formats the action id followed by each argument value, for logging.
      return "ActionEditPaymentMethodFragmentToPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable()
          + ", isPaymentMethodEdited=" + getIsPaymentMethodEdited()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }
}
