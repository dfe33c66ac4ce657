/*
 * Lists the navigation actions reachable from the payment-submitted screen. The dashboard action
 * is bare, and the global actions forward to MainGraphDirections. The auto-pay and paperless
 * actions have their own nested classes, which collect optional arguments in a map through chained
 * setters. When the NavController asks for getArguments, those classes turn the map into a Bundle
 * and fill in defaults for any key that was never set. Their equality and hash codes depend on
 * both the stored values and the action id.
 */
package com.lorlatec.cirro.screens.payment.submit;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;
import com.lorlatec.cirro.R;

import java.util.HashMap;

/**
 * Offers only static factories, and the private constructor stops anyone from creating an
 * instance.
 */
public class PaymentSubmittedFragmentDirections {
  private PaymentSubmittedFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPaymentSubmittedFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_paymentSubmittedFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionPaymentSubmittedFragmentToAutoPayFragment actionPaymentSubmittedFragmentToAutoPayFragment(
      ) {
    // Returns a new action with an empty argument map, so each caller sets only the options it
    // needs before navigating.
    return new ActionPaymentSubmittedFragmentToAutoPayFragment();
  }

  @NonNull
  public static ActionPaymentSubmittedFragmentToPaperlessFragment actionPaymentSubmittedFragmentToPaperlessFragment(
      ) {
    return new ActionPaymentSubmittedFragmentToPaperlessFragment();
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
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
  public static ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  public static ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  /**
   * Carries the three optional auto-pay arguments. Setters return this so calls can be chained,
   * and the private constructor means instances can only come from the factory above.
   */
  public static class ActionPaymentSubmittedFragmentToAutoPayFragment implements NavDirections {
    /**
     * Stores only the keys a setter has touched. A key's presence, and not only its value, decides
     * what equals reports.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentSubmittedFragmentToAutoPayFragment() {
    }

    @NonNull
    public ActionPaymentSubmittedFragmentToAutoPayFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @NonNull
    public ActionPaymentSubmittedFragmentToAutoPayFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // Null is accepted and is stored as a present key with a null value. The bundle then looks
      // the same as when nothing was set, but equals treats the two cases differently.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionPaymentSubmittedFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the destination finds all three whether or not a setter
      // ran. An unset boolean becomes false and an unset navigatingFrom becomes null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __result.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        // Default used when setEnableTopNavBack was never called.
        __result.putBoolean("enableTopNavBack", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __result.putString("navigatingFrom", navigatingFrom);
      } else {
        // Writes the key with a null value rather than leaving it out, which matches what an
        // explicit setNavigatingFrom(null) produces.
        __result.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        // Default used when setNavigatingFromBillingDrawer was never called.
        __result.putBoolean("navigatingFromBillingDrawer", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Ties these arguments to the auto-pay action in the navigation graph. The same id feeds
      // into equals and hashCode.
      return R.id.action_paymentSubmittedFragment_to_autoPayFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
      // Reads the value stored in the map directly, not the default that getArguments writes.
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
      ActionPaymentSubmittedFragmentToAutoPayFragment that = (ActionPaymentSubmittedFragmentToAutoPayFragment) object;
      // Key presence is compared before values. For example, an action given
      // setNavigatingFrom(null) is not equal to one that never called it, because only one of them
      // contains the key.
      if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
        return false;
      }
      if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
        return false;
      }
      if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
        return false;
      }
      // Null-aware comparison: two null values match, and a null never matches a non-null string.
      if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
        return false;
      }
      if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
        return false;
      }
      if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
        return false;
      }
      // Checked last, so two actions with identical arguments but different ids still differ.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier fold in the same field order as equals. For example, true, null,
      // false and id A give 31*1+1=32, then 992, then 30752, then 953312+A.
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Starts with the action id, then lists the three argument values in the order they are
      // stored.
      return "ActionPaymentSubmittedFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  /**
   * Carries the single optional enableTopNavBack argument for the paperless action. It follows the
   * same map, default and equality rules as the auto-pay class above.
   */
  public static class ActionPaymentSubmittedFragmentToPaperlessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentSubmittedFragmentToPaperlessFragment() {
    }

    @NonNull
    public ActionPaymentSubmittedFragmentToPaperlessFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When the setter was never called, the bundle still receives the key with the value false.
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
      // Ties this action to the paperless destination, and equals and hashCode include this id.
      return R.id.action_paymentSubmittedFragment_to_paperlessFragment;
    }

    @SuppressWarnings("unchecked")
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
      ActionPaymentSubmittedFragmentToPaperlessFragment that = (ActionPaymentSubmittedFragmentToPaperlessFragment) object;
      // A never-set flag and an explicitly set flag are unequal even if the resulting bundles
      // match.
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
      // Folds the flag as 1 or 0 and then adds the action id. For example, false with id A gives
      // 31*(31*1+0)+A = 961+A.
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentSubmittedFragmentToPaperlessFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + "}";
    }
  }
}
