/*
 * Supplies the navigation actions that leave one screen of the navigation graph as NavDirections
 * objects a NavController can follow. Routes with no arguments return an ActionOnlyNavDirections
 * that holds only an action id. Global routes delegate to MainGraphDirections. The routes to the
 * autopay and payment-methods screens return builder objects instead. Callers chain setters to
 * fill the builder's private map, and the Navigation library then reads getActionId and
 * getArguments, which turns that map into a Bundle and fills defaults for any key left unset.
 */
package com.lorlatec.cirro.screens.account.autoPay.enrolled;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class EnrolledInAutoPayInAutoPayFragmentDirections {
  /**
   * The constructor is private because the class is used only through its static factory methods.
   */
  private EnrolledInAutoPayInAutoPayFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionEnrolledInAutoPayFragmentToDashboardFragment() {
    // ActionOnlyNavDirections supplies an empty argument Bundle, so the destination gets only the
    // action id.
    return new ActionOnlyNavDirections(R.id.action_enrolledInAutoPayFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionEnrolledInAutoPayFragmentToAutoPayFragment actionEnrolledInAutoPayFragmentToAutoPayFragment(
      ) {
    // Each call returns a new builder with an empty map, so every argument starts unset and no
    // state carries over between navigations.
    return new ActionEnrolledInAutoPayFragmentToAutoPayFragment();
  }

  @NonNull
  public static ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment actionEnrolledInAutoPayFragmentToPaymentMethodsFragment(
      ) {
    return new ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment();
  }

  @NonNull
  public static NavDirections actionEnrolledInAutoPayFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrolledInAutoPayFragment_to_accountFragment);
  }

  @NonNull
  public static NavDirections actionEnrolledInAutoPayFragmentToPaymentSubmittedFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrolledInAutoPayFragment_to_paymentSubmittedFragment);
  }

  @NonNull
  public static NavDirections actionEnrolledInAutoPayFragmentToPaymentProcessedDetailsFragment() {
    return new ActionOnlyNavDirections(R.id.action_enrolledInAutoPayFragment_to_paymentProcessedDetailsFragment);
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Delegating to MainGraphDirections lets this screen use the graph-wide actions without
    // defining its own.
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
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

  public static class ActionEnrolledInAutoPayFragmentToAutoPayFragment implements NavDirections {
    /**
     * Keys are argument names and values are boxed Booleans or Strings. Whether a key is present
     * records whether its setter was called, and both getArguments and equals depend on that.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrolledInAutoPayFragmentToAutoPayFragment() {
    }

    @NonNull
    public ActionEnrolledInAutoPayFragmentToAutoPayFragment setEnableTopNavBack(boolean enableTopNavBack) {
      // The boolean is autoboxed into the map. Calling the setter again overwrites the earlier
      // value.
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToAutoPayFragment setNavigatingFrom(@Nullable String navigatingFrom) {
      // A null argument is still stored as a present key. equals therefore treats an explicit null
      // as different from a value that was never set, although getArguments writes null in both
      // cases.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_enrolledInAutoPayFragment_to_autoPayFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a new Bundle from the map's current contents, so setters called later do
      // not change a Bundle that was already returned.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __outArguments.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        // An unset flag reaches the destination as false rather than being left out of the Bundle.
        __outArguments.putBoolean("enableTopNavBack", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __outArguments.putString("navigatingFrom", navigatingFrom);
      } else {
        // The key is written even when it is unset, so the receiving side always finds
        // navigatingFrom in the Bundle.
        __outArguments.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outArguments.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __outArguments.putBoolean("navigatingFromBillingDrawer", false);
      }
      return __outArguments;
    }

    /**
     * This getter reads the map directly, without the defaults that getArguments applies. If
     * setEnableTopNavBack was never called, the cast unboxes null and throws NullPointerException,
     * so set the flag before calling it.
     */
    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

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
      ActionEnrolledInAutoPayFragmentToAutoPayFragment that = (ActionEnrolledInAutoPayFragmentToAutoPayFragment) object;
      // Presence is compared before value. An instance with enableTopNavBack explicitly set to
      // false is not equal to one where it was never set, even though both produce the same
      // Bundle.
      if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
        return false;
      }
      if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
        return false;
      }
      if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
        return false;
      }
      // The null-safe comparison treats two null navigatingFrom values as equal and otherwise uses
      // String.equals.
      if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
        return false;
      }
      if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
        return false;
      }
      if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
        return false;
      }
      // getActionId returns a fixed id for this class, and the class check above has already run,
      // so this test passes whenever it is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The hash uses the usual 31-multiplier scheme. For example, with enableTopNavBack true,
      // navigatingFrom null and the drawer flag false, the result goes 1, then 32, 992 and 30752,
      // and then 953312 plus the action id, with int overflow wrapping.
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      // Every boolean getter is called here, so hashCode has the same precondition as those
      // getters: each flag must have been set.
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // toString also calls every getter, so it throws in the same way when a boolean flag is
      // unset.
      return "ActionEnrolledInAutoPayFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  public static class ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment implements NavDirections {
    /**
     * The map holds up to five arguments, and key presence is tracked the same way as in the
     * autopay builder above.
     */
    private final HashMap arguments = new HashMap();

    private ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment() {
    }

    @NonNull
    public ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment setIsPaymentMethodSelectable(
        boolean isPaymentMethodSelectable) {
      // The setter returns this so that calls can be chained before the builder is passed to
      // navigate.
      this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment setIsPaymentMethodEdited(
        boolean isPaymentMethodEdited) {
      this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // Storing null here marks navigatingFrom as present, which affects equals but not the Bundle
      // contents.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_enrolledInAutoPayFragment_to_paymentMethodsFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The Bundle always carries all five keys. Unset booleans become false and an unset
      // navigatingFrom becomes null.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isPaymentMethodSelectable")) {
        boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
        __outArguments.putBoolean("isPaymentMethodSelectable", isPaymentMethodSelectable);
      } else {
        __outArguments.putBoolean("isPaymentMethodSelectable", false);
      }
      if (arguments.containsKey("isPaymentMethodEdited")) {
        boolean isPaymentMethodEdited = (boolean) arguments.get("isPaymentMethodEdited");
        __outArguments.putBoolean("isPaymentMethodEdited", isPaymentMethodEdited);
      } else {
        __outArguments.putBoolean("isPaymentMethodEdited", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __outArguments.putString("navigatingFrom", navigatingFrom);
      } else {
        __outArguments.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outArguments.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __outArguments.putBoolean("navigatingFromBillingDrawer", false);
      }
      if (arguments.containsKey("navigatingFromAutopay")) {
        boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
        __outArguments.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
      } else {
        __outArguments.putBoolean("navigatingFromAutopay", false);
      }
      return __outArguments;
    }

    /**
     * Like the other boolean getters in this class, this throws NullPointerException when its
     * setter was never called, because the map returns null and the cast unboxes it.
     */
    public boolean getIsPaymentMethodSelectable() {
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
      ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment that = (ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment) object;
      // Each argument is checked first for presence and then for value, in declaration order, and
      // the method returns false at the first mismatch.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For example, with only isPaymentMethodSelectable true, all other flags false and
      // navigatingFrom null, the result goes 1, 32, 992, 30752, 953312 and 29552672, and then
      // 916132832 plus the action id, wrapping on int overflow.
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
      // The output lists the action id and then all five arguments, and it needs every boolean
      // flag set for the same reason as hashCode.
      return "ActionEnrolledInAutoPayFragmentToPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable()
          + ", isPaymentMethodEdited=" + getIsPaymentMethodEdited()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }
}
