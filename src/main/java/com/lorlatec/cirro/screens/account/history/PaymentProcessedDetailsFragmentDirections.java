/*
 * Builds the navigation requests that leave the payment-processed details screen. Two nested
 * action types carry optional flags to the auto-pay and paperless destinations, and the other
 * static factories return global actions obtained from MainGraphDirections. A caller gets an
 * action from a static factory, chains setters that record values in the action's private map, and
 * hands the action to the navigation controller, which reads getActionId and getArguments.
 * getArguments writes false or null for any argument that was never set, so the destination always
 * receives every key.
 */
package com.lorlatec.cirro.screens.account.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class PaymentProcessedDetailsFragmentDirections {
  /**
   * Private constructor: the class is only a holder of static factories.
   */
  private PaymentProcessedDetailsFragmentDirections() {
  }

  /**
   * Starts an auto-pay action with no arguments recorded; until its setters are called, its Bundle
   * reports false, null and false.
   */
  public static ActionPaymentProcessedDetailsFragmentToAutoPayFragment actionPaymentProcessedDetailsFragmentToAutoPayFragment(
      ) {
    return new ActionPaymentProcessedDetailsFragmentToAutoPayFragment();
  }

  /**
   * Starts a paperless action with no arguments recorded; its Bundle reports enableTopNavBack as
   * false until the setter is called.
   */
  public static ActionPaymentProcessedDetailsFragmentToPaperlessFragment actionPaymentProcessedDetailsFragmentToPaperlessFragment(
      ) {
    return new ActionPaymentProcessedDetailsFragmentToPaperlessFragment();
  }

  /**
   * This and the global factories below add no behaviour of their own; each returns whatever the
   * matching MainGraphDirections factory builds, so destinations shared across the graph can be
   * reached from this screen.
   */
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment(
      ) {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  public static NavDirections actionGlobalDashboardFragment() {
    return MainGraphDirections.actionGlobalDashboardFragment();
  }

  public static NavDirections actionGlobalAccountFragment() {
    return MainGraphDirections.actionGlobalAccountFragment();
  }

  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorFragment();
  }

  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment(
      ) {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  /**
   * Auto-pay action. Its map holds only keys that a setter touched, which lets getArguments supply
   * defaults and lets equals tell an unset argument from one set to its default value.
   */
  public static class ActionPaymentProcessedDetailsFragmentToAutoPayFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value; its keys are the same strings that getArguments
     * writes into the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentProcessedDetailsFragmentToAutoPayFragment() {
    }

    @NonNull
    public ActionPaymentProcessedDetailsFragmentToAutoPayFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @NonNull
    public ActionPaymentProcessedDetailsFragmentToAutoPayFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // Passing null still records the key with a null value, and equals treats that differently
      // from never calling this setter.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionPaymentProcessedDetailsFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Copies each argument into a fresh Bundle and falls back to false or null for keys missing
      // from the map. For example, after only setNavigatingFrom("x") the Bundle holds
      // enableTopNavBack=false, navigatingFrom=x and navigatingFromBillingDrawer=false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __result.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        __result.putBoolean("enableTopNavBack", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __result.putString("navigatingFrom", navigatingFrom);
      } else {
        __result.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __result.putBoolean("navigatingFromBillingDrawer", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This resource id links the action to its entry in the navigation graph, which names the
      // destination.
      return R.id.action_paymentProcessedDetailsFragment_to_autoPayFragment;
    }

    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentProcessedDetailsFragmentToAutoPayFragment that = (ActionPaymentProcessedDetailsFragmentToAutoPayFragment) object;
      // Presence is compared before value. An action whose flag was set to false is therefore not
      // equal to one where the flag was never set, even though both produce the same Bundle.
      if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
        return false;
      }
      if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
        return false;
      }
      if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
        return false;
      }
      // Null-safe string comparison: two nulls match, but a null and a non-null value do not.
      if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
        return false;
      }
      if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
        return false;
      }
      if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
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
      // Folds the fields together with the multiplier 31; booleans count as 1 or 0 and a null
      // string counts as 0. With true, null and false this gives 1 → 32 → 992 → 30752, then
      // 30752*31 plus the action id. Key presence is not mixed in, so actions that are unequal
      // only by presence share a hash.
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentProcessedDetailsFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  /**
   * Paperless action with the single enableTopNavBack argument, using the same set-or-default
   * scheme as the auto-pay action.
   */
  public static class ActionPaymentProcessedDetailsFragmentToPaperlessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentProcessedDetailsFragmentToPaperlessFragment() {
    }

    @NonNull
    public ActionPaymentProcessedDetailsFragmentToPaperlessFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __result.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        __result.putBoolean("enableTopNavBack", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentProcessedDetailsFragment_to_paperlessFragment;
    }

    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPaymentProcessedDetailsFragmentToPaperlessFragment that = (ActionPaymentProcessedDetailsFragmentToPaperlessFragment) object;
      if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
        return false;
      }
      if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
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
      // With enableTopNavBack true: 31*1+1 = 32, and the result is 32*31 plus this action's id.
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentProcessedDetailsFragmentToPaperlessFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + "}";
    }
  }
}
