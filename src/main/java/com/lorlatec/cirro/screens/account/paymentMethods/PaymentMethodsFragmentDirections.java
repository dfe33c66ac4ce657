/*
 * Builds the navigation requests that leave the payment methods screen. Static factories return
 * either a bare action or a builder object that implements NavDirections, and the global-action
 * factories forward to MainGraphDirections. Each builder keeps its arguments in a private map that
 * chained setters fill, and getArguments turns that map into a Bundle, writing a default for every
 * key the caller never set. Navigation reads getActionId and getArguments when the object is
 * handed to it, so setters must run before navigating. Getters, equals, hashCode and toString read
 * the map as stored and apply none of those defaults.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.models.payment.methods.PaymentMethodType;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class PaymentMethodsFragmentDirections {
  /**
   * Private, so the class is used only through its static factories and is never instantiated.
   */
  private PaymentMethodsFragmentDirections() {
  }

  /**
   * Returns a builder with an empty map. Until setters run, getArguments supplies null for both
   * strings, false for both flags and PaymentMethodType.UNDEFINED for the type.
   */
  public static ActionPaymentMethodsFragmentToPciScreenFragment actionPaymentMethodsFragmentToPciScreenFragment(
      ) {
    return new ActionPaymentMethodsFragmentToPciScreenFragment();
  }

  /**
   * Returns an empty builder. Both flags reach the Bundle as false unless they are set.
   */
  public static ActionPaymentMethodsFragmentToEditPaymentMethodFragment actionPaymentMethodsFragmentToEditPaymentMethodFragment(
      ) {
    return new ActionPaymentMethodsFragmentToEditPaymentMethodFragment();
  }

  /**
   * This action takes no arguments, so an ActionOnlyNavDirections that carries only the action id
   * is enough, and its Bundle is empty.
   */
  public static NavDirections paymentMethodsFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.paymentMethodsFragment_to_dashboardFragment);
  }

  /**
   * Returns an empty builder. navigatingFrom goes into the Bundle as null unless setNavigatingFrom
   * is called.
   */
  public static ActionPaymentMethodsFragmentToConfirmEnrollmentFragment actionPaymentMethodsFragmentToConfirmEnrollmentFragment(
      ) {
    return new ActionPaymentMethodsFragmentToConfirmEnrollmentFragment();
  }

  /**
   * Returns an empty builder. Its getArguments supplies false, null and false for the three
   * arguments until they are set.
   */
  public static ActionPaymentMethodsFragmentToAutoPayFragment actionPaymentMethodsFragmentToAutoPayFragment(
      ) {
    return new ActionPaymentMethodsFragmentToAutoPayFragment();
  }

  /**
   * This factory and the global ones after it forward to MainGraphDirections unchanged. Code on
   * this screen can therefore reach graph-wide destinations through this one class, and the
   * argument handling of those directions lives in MainGraphDirections.
   */
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  /**
   * Returns plain NavDirections rather than a typed builder, matching the type MainGraphDirections
   * gives this action.
   */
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

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  /**
   * Builder for the PCI screen action. It carries five arguments: two strings, a PaymentMethodType
   * and two flags.
   */
  public static class ActionPaymentMethodsFragmentToPciScreenFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key is present only after its setter has run,
     * and equals compares that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsFragmentToPciScreenFragment() {
    }

    /**
     * Passing null still stores the key, with a null value, so equals counts the argument as set.
     */
    public ActionPaymentMethodsFragmentToPciScreenFragment setUrlLink(String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    public ActionPaymentMethodsFragmentToPciScreenFragment setUrlTitle(String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    public ActionPaymentMethodsFragmentToPciScreenFragment setPaymentMethodType(
        @NonNull PaymentMethodType paymentMethodType) {
      if (paymentMethodType == null) {
        throw new IllegalArgumentException("Argument \"paymentMethodType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("paymentMethodType", paymentMethodType);
      return this;
    }

    /**
     * The flag is stored boxed as a Boolean. Each setter returns this so that calls can be
     * chained.
     */
    public ActionPaymentMethodsFragmentToPciScreenFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    public ActionPaymentMethodsFragmentToPciScreenFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    /**
     * Copies each argument into a fresh Bundle under the same key and writes a default for any key
     * that was never set. The receiving screen therefore always finds all five keys.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __outBundle.putString("urlLink", urlLink);
      } else {
        // The key is written with a null value rather than left out.
        __outBundle.putString("urlLink", null);
      }
      if (arguments.containsKey("urlTitle")) {
        String urlTitle = (String) arguments.get("urlTitle");
        __outBundle.putString("urlTitle", urlTitle);
      } else {
        __outBundle.putString("urlTitle", null);
      }
      if (arguments.containsKey("paymentMethodType")) {
        PaymentMethodType paymentMethodType = (PaymentMethodType) arguments.get("paymentMethodType");
        // The Bundle method is chosen by the declared class, not by the value. Parcelable is
        // tested first, so a type that implements both interfaces is stored as Parcelable. A null
        // value also takes this branch, because Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(PaymentMethodType.class) || paymentMethodType == null) {
          __outBundle.putParcelable("paymentMethodType", Parcelable.class.cast(paymentMethodType));
        } else if (Serializable.class.isAssignableFrom(PaymentMethodType.class)) {
          __outBundle.putSerializable("paymentMethodType", Serializable.class.cast(paymentMethodType));
        } else {
          // Reached only if PaymentMethodType is neither Parcelable nor Serializable. The test
          // runs each time this method is called, not at compile time.
          throw new UnsupportedOperationException(PaymentMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset type falls back to UNDEFINED, which is always written with putSerializable,
        // whichever branch above a set value would take.
        __outBundle.putSerializable("paymentMethodType", (Serializable)PaymentMethodType.UNDEFINED);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outBundle.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        // An unset flag is written as false.
        __outBundle.putBoolean("navigatingFromBillingDrawer", false);
      }
      if (arguments.containsKey("navigatingFromAutopay")) {
        boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
        __outBundle.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
      } else {
        __outBundle.putBoolean("navigatingFromAutopay", false);
      }
      return __outBundle;
    }

    /**
     * Returns the resource id of the navigation action. equals and hashCode include it too.
     */
    @Override
    public int getActionId() {
      return R.id.action_paymentMethodsFragment_to_pciScreenFragment;
    }

    /**
     * Returns the stored string, or null if it was never set.
     */
    @SuppressWarnings("unchecked")
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings("unchecked")
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    /**
     * Reads the map directly. The UNDEFINED default exists only in getArguments.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentMethodType getPaymentMethodType() {
      return (PaymentMethodType) arguments.get("paymentMethodType");
    }

    /**
     * Unboxes the stored Boolean. Unlike getArguments it supplies no false default, so it depends
     * on the matching setter having run.
     */
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    public boolean getNavigatingFromAutopay() {
      return (boolean) arguments.get("navigatingFromAutopay");
    }

    /**
     * Two instances are equal only when each argument is set in both or in neither, the values
     * match, and the action ids match. For example, one builder given setUrlLink(null) and one
     * never given a urlLink both put null into the Bundle. Yet equals returns false at the first
     * presence check.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Requires an exact class match rather than instanceof, so an object of any other class, a
      // subclass included, is unequal.
      if (object != null && getClass() == object.getClass()) {
        ActionPaymentMethodsFragmentToPciScreenFragment that = (ActionPaymentMethodsFragmentToPciScreenFragment) object;
        if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
          return false;
        }
        // Null-safe comparison: the values match when both are null or when equals holds.
        if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
          return false;
        }
        if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
          return false;
        }
        if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
          return false;
        }
        if (arguments.containsKey("paymentMethodType") != that.arguments.containsKey("paymentMethodType")) {
          return false;
        }
        if (getPaymentMethodType() != null ? !getPaymentMethodType().equals(that.getPaymentMethodType()) : that.getPaymentMethodType() != null) {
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
        // Always passes for two objects of this class, since getActionId returns a constant.
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Folds each value into a hash with multiplier 31, in the same order equals checks them. Null
     * strings count as 0 and flags as 1 or 0. Key presence is not hashed, which still agrees with
     * equals, because equal objects share the same presence anyway.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + (getPaymentMethodType() != null ? getPaymentMethodType().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the values through the getters, so an unset string shows as null rather than being
     * left out.
     */
    @Override
    public String toString() {
      return "ActionPaymentMethodsFragmentToPciScreenFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + ", paymentMethodType=" + getPaymentMethodType()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }

  /**
   * Builder for the edit action, with two optional flags.
   */
  public static class ActionPaymentMethodsFragmentToEditPaymentMethodFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsFragmentToEditPaymentMethodFragment() {
    }

    public ActionPaymentMethodsFragmentToEditPaymentMethodFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    public ActionPaymentMethodsFragmentToEditPaymentMethodFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    /**
     * Both flags always reach the Bundle, and any flag never set is written as false.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outBundle.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __outBundle.putBoolean("navigatingFromBillingDrawer", false);
      }
      if (arguments.containsKey("navigatingFromAutopay")) {
        boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
        __outBundle.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
      } else {
        __outBundle.putBoolean("navigatingFromAutopay", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentMethodsFragment_to_editPaymentMethodFragment;
    }

    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    public boolean getNavigatingFromAutopay() {
      return (boolean) arguments.get("navigatingFromAutopay");
    }

    /**
     * Follows the same rule as the PCI builder: presence of each flag, then its value, then the
     * action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionPaymentMethodsFragmentToEditPaymentMethodFragment that = (ActionPaymentMethodsFragmentToEditPaymentMethodFragment) object;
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
      return false;
    }

    /**
     * Example with billing drawer true and autopay false: result starts at 1, becomes 31*1+1 = 32,
     * then 32*31+0 = 992, then 992*31 plus the action id, that is 30752 plus the id. The int wraps
     * silently if the sum passes Integer.MAX_VALUE.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodsFragmentToEditPaymentMethodFragment(actionId=" + getActionId() + "){"
          + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }

  /**
   * Builder for the confirm enrollment action, with one optional string.
   */
  public static class ActionPaymentMethodsFragmentToConfirmEnrollmentFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsFragmentToConfirmEnrollmentFragment() {
    }

    public ActionPaymentMethodsFragmentToConfirmEnrollmentFragment setNavigatingFrom(
        String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // An unset navigatingFrom is still written, as a null string.
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __outBundle.putString("navigatingFrom", navigatingFrom);
      } else {
        __outBundle.putString("navigatingFrom", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentMethodsFragment_to_confirmEnrollmentFragment;
    }

    @SuppressWarnings("unchecked")
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    /**
     * Equal when navigatingFrom is set in both or in neither, the values match by null-safe
     * equals, and the action ids match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionPaymentMethodsFragmentToConfirmEnrollmentFragment that = (ActionPaymentMethodsFragmentToConfirmEnrollmentFragment) object;
        if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
          return false;
        }
        if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
          return false;
        }
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * With navigatingFrom null the string adds 0. The result goes from 1 to 31*1+0 = 31, then to
     * 31*31 = 961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodsFragmentToConfirmEnrollmentFragment(actionId=" + getActionId() + "){"
          + "navigatingFrom=" + getNavigatingFrom()
          + "}";
    }
  }

  /**
   * Builder for the autopay action. It carries a back-navigation flag, a navigatingFrom string and
   * the billing drawer flag.
   */
  public static class ActionPaymentMethodsFragmentToAutoPayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionPaymentMethodsFragmentToAutoPayFragment() {
    }

    public ActionPaymentMethodsFragmentToAutoPayFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    public ActionPaymentMethodsFragmentToAutoPayFragment setNavigatingFrom(String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    public ActionPaymentMethodsFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    /**
     * Writes all three keys and uses false or null for any that were never set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __outBundle.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        __outBundle.putBoolean("enableTopNavBack", false);
      }
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __outBundle.putString("navigatingFrom", navigatingFrom);
      } else {
        __outBundle.putString("navigatingFrom", null);
      }
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outBundle.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __outBundle.putBoolean("navigatingFromBillingDrawer", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_paymentMethodsFragment_to_autoPayFragment;
    }

    /**
     * Applies no default here; the false default exists only in getArguments.
     */
    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

    @SuppressWarnings("unchecked")
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    /**
     * Checks presence and then value for each of the three arguments in declaration order, and
     * stops at the first mismatch.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object != null && getClass() == object.getClass()) {
        ActionPaymentMethodsFragmentToAutoPayFragment that = (ActionPaymentMethodsFragmentToAutoPayFragment) object;
        if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
          return false;
        }
        if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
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
        if (getActionId() != that.getActionId()) {
          return false;
        }
        return true;
      }
      return false;
    }

    /**
     * Combines the three values and the action id in the same order that equals checks them.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPaymentMethodsFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }
}
