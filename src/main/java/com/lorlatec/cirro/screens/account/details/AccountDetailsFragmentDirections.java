/*
 * Builds the navigation requests that the account details screen can issue. Each static factory
 * returns a NavDirections whose action id picks the destination and whose Bundle carries that
 * destination's arguments. Actions with no arguments come back as ActionOnlyNavDirections. Actions
 * that take arguments get a nested builder that collects values through chained setters into a
 * private map, then turns them into a Bundle in getArguments, writing a default for any key left
 * unset. The global actions delegate to MainGraphDirections, and every builder defines equals,
 * hashCode and toString over its argument map and action id.
 */
package com.lorlatec.cirro.screens.account.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factory methods and the nested builder classes they return, so callers reach
 * every action through the class name without an instance.
 */
public class AccountDetailsFragmentDirections {
  /**
   * Private so the class is never instantiated; every member a caller needs is static.
   */
  private AccountDetailsFragmentDirections() {
  }

  /**
   * Each call constructs a new builder with an empty map, so two callers never share argument
   * state; urlLink and urlTitle stay unset, and so arrive as null in the Bundle, until their
   * setters are called.
   */
  @NonNull
  public static ActionTermsAndConditionsFragmentToWebViewFragment actionTermsAndConditionsFragmentToWebViewFragment(
      ) {
    return new ActionTermsAndConditionsFragmentToWebViewFragment();
  }

  /**
   * ActionOnlyNavDirections carries just the action id and an empty argument Bundle, which is
   * enough for destinations that take no arguments; a new object is made on every call.
   */
  @NonNull
  public static NavDirections actionAccountFragmentToEditAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_editAccountFragment);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToEditPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_editPasswordFragment);
  }

  /**
   * Returns a builder whose three arguments all start unset; getArguments then writes false, false
   * and null for them, and its boolean getters report those same false defaults.
   */
  @NonNull
  public static ActionAccountFragmentToChooseAccountFragment actionAccountFragmentToChooseAccountFragment(
      ) {
    return new ActionAccountFragmentToChooseAccountFragment();
  }

  /**
   * A separate, argument-free action id from the builder above, so navigating this way passes no
   * flags or redirect value at all.
   */
  @NonNull
  public static NavDirections actionAccountDetailsToAccountSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountDetails_to_accountSelectionFragment);
  }

  /**
   * The returned builder has one boolean argument that defaults to false in the Bundle when
   * setNavigatingFromBillingDrawer is never called.
   */
  @NonNull
  public static ActionAccountFragmentToPaymentHistoryFragment actionAccountFragmentToPaymentHistoryFragment(
      ) {
    return new ActionAccountFragmentToPaymentHistoryFragment();
  }

  @NonNull
  public static NavDirections actionAccountFragmentToDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_dashboardFragment);
  }

  /**
   * The builder takes two booleans and one nullable String; leaving them unset yields false, null
   * and false in the Bundle.
   */
  @NonNull
  public static ActionAccountFragmentToAutoPayFragment actionAccountFragmentToAutoPayFragment() {
    return new ActionAccountFragmentToAutoPayFragment();
  }

  /**
   * One boolean argument, enableTopNavBack, written as false in the Bundle when left unset.
   */
  @NonNull
  public static ActionAccountFragmentToPaperlessFragment actionAccountFragmentToPaperlessFragment(
      ) {
    return new ActionAccountFragmentToPaperlessFragment();
  }

  /**
   * The builder carries a boolean and an arbitrary Serializable; see getArguments in the nested
   * class for how the Serializable is placed into the Bundle.
   */
  @NonNull
  public static ActionAccountFragmentToPlansFragment actionAccountFragmentToPlansFragment() {
    return new ActionAccountFragmentToPlansFragment();
  }

  /**
   * Takes the same three arguments as the auto pay builder but navigates with a different action
   * id, and its instances never compare equal to that builder's instances.
   */
  @NonNull
  public static ActionAccountFragmentToAutoPayPreferencesFragment actionAccountFragmentToAutoPayPreferencesFragment(
      ) {
    return new ActionAccountFragmentToAutoPayPreferencesFragment();
  }

  /**
   * Same single argument as the paperless builder, but a different class and action id, so the two
   * are never equal to each other.
   */
  @NonNull
  public static ActionAccountFragmentToPaperlessPreferencesFragment actionAccountFragmentToPaperlessPreferencesFragment(
      ) {
    return new ActionAccountFragmentToPaperlessPreferencesFragment();
  }

  @NonNull
  public static NavDirections actionAccountFragmentToAverageBillingFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_averageBillingFragment);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToAverageBillingOverviewFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_averageBillingOverviewFragment);
  }

  /**
   * No arguments travel with this action; only the action id is sent.
   */
  @NonNull
  public static NavDirections actionAccountFragmentToNavGraphTos() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_nav_graph_tos);
  }

  @NonNull
  public static NavDirections actionAccountFragmentToNavGraphCareProgram() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_nav_graph_care_program);
  }

  /**
   * Returns a builder with five arguments, four booleans defaulting to false and one nullable
   * String defaulting to null in the Bundle.
   */
  @NonNull
  public static ActionAccountFragmentToPaymentMethodsFragment actionAccountFragmentToPaymentMethodsFragment(
      ) {
    return new ActionAccountFragmentToPaymentMethodsFragment();
  }

  @NonNull
  public static NavDirections actionAccountFragmentToLoginPreferencesFragment() {
    return new ActionOnlyNavDirections(R.id.action_accountFragment_to_loginPreferencesFragment);
  }

  /**
   * Delegates to MainGraphDirections and returns its nested type, so the caller can use whatever
   * setters that type offers before navigating.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment(
      ) {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  /**
   * Declared as plain NavDirections, so the caller sees only the action id and Bundle of whatever
   * MainGraphDirections returns, with no setters.
   */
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

  /**
   * Returns the specific MainGraphDirections type rather than NavDirections, keeping its own
   * setters available to the caller.
   */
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

  /**
   * Collects the optional urlLink and urlTitle strings and hands them to navigation with the fixed
   * action id from getActionId.
   */
  public static class ActionTermsAndConditionsFragmentToWebViewFragment implements NavDirections {
    /**
     * Raw HashMap keyed by argument name; presence of a key records that its setter was called,
     * even with null, and both getArguments and equals test that presence separately from the
     * stored value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from the outer factory method.
     */
    private ActionTermsAndConditionsFragmentToWebViewFragment() {
    }

    /**
     * Stores the value even when null, which marks the key as set; returns this so calls chain, as
     * in setUrlLink(link).setUrlTitle(title).
     */
    @NonNull
    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    /**
     * Builds a new Bundle on each call and always writes both keys, so the receiving screen can
     * read either one without checking whether it exists.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __outBundle.putString("urlLink", urlLink);
      } else {
        // An unset urlLink is written as an explicit null rather than omitted, keeping the key
        // present in the Bundle.
        __outBundle.putString("urlLink", null);
      }
      if (arguments.containsKey("urlTitle")) {
        String urlTitle = (String) arguments.get("urlTitle");
        __outBundle.putString("urlTitle", urlTitle);
      } else {
        __outBundle.putString("urlTitle", null);
      }
      return __outBundle;
    }

    /**
     * The action id the navigation library uses to look up the destination; it is the same for
     * every instance of this class.
     */
    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_termsAndConditionsFragment_to_webViewFragment;
    }

    /**
     * Returns null both when urlLink was never set and when it was set to null; only equals can
     * tell those two cases apart.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    /**
     * Compares the exact runtime class, then for each argument its presence and its value, then
     * the action id. For example, a builder given setUrlLink(null) is not equal to a fresh one,
     * even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsAndConditionsFragmentToWebViewFragment that = (ActionTermsAndConditionsFragmentToWebViewFragment) object;
      if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
        return false;
      }
      if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
        return false;
      }
      if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
        return false;
      }
      if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Folds each value into a running result with the multiplier 31, using 0 for null. With both
     * strings null: 31*1+0=31, then 31*31+0=961, then 961*31 plus the action id. Equal objects
     * have equal getters, so they always hash alike.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id followed by both argument values, showing null for unset ones.
     */
    @Override
    public String toString() {
      return "ActionTermsAndConditionsFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }

  /**
   * Collects two boolean flags and an optional redirect string for the choose-account action.
   */
  public static class ActionAccountFragmentToChooseAccountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToChooseAccountFragment() {
    }

    /**
     * The boolean is boxed to Boolean on insertion; the getters and getArguments unbox it again
     * with a cast.
     */
    @NonNull
    public ActionAccountFragmentToChooseAccountFragment setNavigatingFromLogin(
        boolean navigatingFromLogin) {
      this.arguments.put("navigatingFromLogin", navigatingFromLogin);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToChooseAccountFragment setNavigatingFromAccount(
        boolean navigatingFromAccount) {
      this.arguments.put("navigatingFromAccount", navigatingFromAccount);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToChooseAccountFragment setRedirectUri(
        @Nullable String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    /**
     * Writes all three keys on every call: the two flags default to false and redirectUri defaults
     * to null when their setters were never used.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navigatingFromLogin")) {
        // Casting the Object from the map to boolean unboxes the stored Boolean, which the setter
        // always places for this key.
        boolean navigatingFromLogin = (boolean) arguments.get("navigatingFromLogin");
        __outBundle.putBoolean("navigatingFromLogin", navigatingFromLogin);
      } else {
        __outBundle.putBoolean("navigatingFromLogin", false);
      }
      if (arguments.containsKey("navigatingFromAccount")) {
        boolean navigatingFromAccount = (boolean) arguments.get("navigatingFromAccount");
        __outBundle.putBoolean("navigatingFromAccount", navigatingFromAccount);
      } else {
        __outBundle.putBoolean("navigatingFromAccount", false);
      }
      if (arguments.containsKey("redirectUri")) {
        String redirectUri = (String) arguments.get("redirectUri");
        __outBundle.putString("redirectUri", redirectUri);
      } else {
        __outBundle.putString("redirectUri", null);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_chooseAccountFragment;
    }

    /**
     * Falls back to false when the key was never set, the same default that getArguments writes,
     * so the getter and the Bundle always agree.
     */
    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromLogin() {
      return arguments.containsKey("navigatingFromLogin") ? (boolean) arguments.get("navigatingFromLogin") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAccount() {
      return arguments.containsKey("navigatingFromAccount") ? (boolean) arguments.get("navigatingFromAccount") : false;
    }

    /**
     * A plain map lookup, so an unset key and an explicit null both come back as null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUri() {
      return (String) arguments.get("redirectUri");
    }

    /**
     * Checks presence before value for each key, so setNavigatingFromLogin(false) makes an
     * instance unequal to a fresh one even though both getters return false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToChooseAccountFragment that = (ActionAccountFragmentToChooseAccountFragment) object;
      if (arguments.containsKey("navigatingFromLogin") != that.arguments.containsKey("navigatingFromLogin")) {
        return false;
      }
      if (getNavigatingFromLogin() != that.getNavigatingFromLogin()) {
        return false;
      }
      if (arguments.containsKey("navigatingFromAccount") != that.arguments.containsKey("navigatingFromAccount")) {
        return false;
      }
      if (getNavigatingFromAccount() != that.getNavigatingFromAccount()) {
        return false;
      }
      if (arguments.containsKey("redirectUri") != that.arguments.containsKey("redirectUri")) {
        return false;
      }
      if (getRedirectUri() != null ? !getRedirectUri().equals(that.getRedirectUri()) : that.getRedirectUri() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example with navigatingFromLogin true, navigatingFromAccount false and no redirect:
     * 31*1+1=32, 31*32+0=992, 31*992+0=30752, then 31*30752 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigatingFromLogin() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAccount() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Uses the defaulting getters, so unset flags print as false and an unset redirectUri prints
     * as null.
     */
    @Override
    public String toString() {
      return "ActionAccountFragmentToChooseAccountFragment(actionId=" + getActionId() + "){"
          + "navigatingFromLogin=" + getNavigatingFromLogin()
          + ", navigatingFromAccount=" + getNavigatingFromAccount()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }

  /**
   * Carries a single boolean flag for the payment history action.
   */
  public static class ActionAccountFragmentToPaymentHistoryFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToPaymentHistoryFragment() {
    }

    /**
     * Returns this so it can be chained straight into a navigate call.
     */
    @NonNull
    public ActionAccountFragmentToPaymentHistoryFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    /**
     * Writes the flag on every call, using false when the setter was not called.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("navigatingFromBillingDrawer")) {
        boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
        __outBundle.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      } else {
        __outBundle.putBoolean("navigatingFromBillingDrawer", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_paymentHistoryFragment;
    }

    /**
     * Returns the value passed to setNavigatingFromBillingDrawer, unboxed straight from the map;
     * the false default lives only in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    /**
     * Equal only when both instances either set or left unset the flag, hold the same value and
     * share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToPaymentHistoryFragment that = (ActionAccountFragmentToPaymentHistoryFragment) object;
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

    /**
     * With the flag set to true: 31*1+1=32, then 32*31 plus the action id, that is 992 plus the
     * id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and the flag value.
     */
    @Override
    public String toString() {
      return "ActionAccountFragmentToPaymentHistoryFragment(actionId=" + getActionId() + "){"
          + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  /**
   * Collects the back-navigation flag, the optional origin string and the billing drawer flag for
   * the auto pay action.
   */
  public static class ActionAccountFragmentToAutoPayFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToAutoPayFragment() {
    }

    /**
     * Boxes the flag into the shared argument map under enableTopNavBack.
     */
    @NonNull
    public ActionAccountFragmentToAutoPayFragment setEnableTopNavBack(boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    /**
     * A null value still marks navigatingFrom as set, which matters to equals.
     */
    @NonNull
    public ActionAccountFragmentToAutoPayFragment setNavigatingFrom(@Nullable String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    /**
     * Same key name as in the other builders, but each builder keeps its own map, so values never
     * leak between actions.
     */
    @NonNull
    public ActionAccountFragmentToAutoPayFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    /**
     * Writes three keys on every call, with false, null and false as the values for those left
     * unset.
     */
    @Override
    @NonNull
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
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_autoPayFragment;
    }

    /**
     * Unboxes the stored value directly; the false default is applied only when building the
     * Bundle.
     */
    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

    /**
     * Returns null for both an unset and an explicitly null origin.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    /**
     * Walks the three arguments in declaration order, checking presence and then value, and
     * finally the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToAutoPayFragment that = (ActionAccountFragmentToAutoPayFragment) object;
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

    /**
     * Example with enableTopNavBack true, navigatingFrom null and the drawer flag false: 32, then
     * 992, then 30752, then 31*30752=953312 plus the action id.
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

    /**
     * Lists the three arguments after the action id in the same order as the setters.
     */
    @Override
    public String toString() {
      return "ActionAccountFragmentToAutoPayFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  /**
   * Carries only the back-navigation flag for the paperless action.
   */
  public static class ActionAccountFragmentToPaperlessFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToPaperlessFragment() {
    }

    /**
     * Returns this for chaining, and records the flag as set even when false.
     */
    @NonNull
    public ActionAccountFragmentToPaperlessFragment setEnableTopNavBack(boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    /**
     * Always writes enableTopNavBack, defaulting it to false.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __outBundle.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        __outBundle.putBoolean("enableTopNavBack", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_paperlessFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

    /**
     * The class check means a paperless preferences builder with the same flag is still unequal,
     * since it is a different class.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToPaperlessFragment that = (ActionAccountFragmentToPaperlessFragment) object;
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

    /**
     * With the flag false: 31*1+0=31, then 31*31=961 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToPaperlessFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + "}";
    }
  }

  /**
   * Collects a usage flag and an arbitrary Serializable contract form for the plans action.
   */
  public static class ActionAccountFragmentToPlansFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToPlansFragment() {
    }

    @NonNull
    public ActionAccountFragmentToPlansFragment setIsFromUsage(boolean isFromUsage) {
      this.arguments.put("isFromUsage", isFromUsage);
      return this;
    }

    /**
     * Accepts any Serializable or null; the object reference itself is stored in the map.
     */
    @NonNull
    public ActionAccountFragmentToPlansFragment setContractForm(
        @Nullable Serializable contractForm) {
      this.arguments.put("contractForm", contractForm);
      return this;
    }

    /**
     * Writes isFromUsage with a false default, then places contractForm by one of the branches
     * below.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isFromUsage")) {
        boolean isFromUsage = (boolean) arguments.get("isFromUsage");
        __outBundle.putBoolean("isFromUsage", isFromUsage);
      } else {
        __outBundle.putBoolean("isFromUsage", false);
      }
      if (arguments.containsKey("contractForm")) {
        Serializable contractForm = (Serializable) arguments.get("contractForm");
        // Parcelable is not a supertype of Serializable, so the left test is false and this branch
        // runs only when contractForm is null; casting null to Parcelable succeeds, so a null is
        // written with putParcelable.
        if (Parcelable.class.isAssignableFrom(Serializable.class) || contractForm == null) {
          __outBundle.putParcelable("contractForm", (Parcelable) Parcelable.class.cast(contractForm));
        } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
          // Every non-null form lands here, because Serializable is assignable from itself; it is
          // stored with putSerializable under contractForm.
          __outBundle.putSerializable("contractForm", (Serializable) Serializable.class.cast(contractForm));
        } else {
          throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset form is still written as a null entry, so the key is always present in the
        // Bundle.
        __outBundle.putSerializable("contractForm", null);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_plansFragment;
    }

    /**
     * Returns the flag passed to setIsFromUsage; the false default exists only in getArguments.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsFromUsage() {
      return (boolean) arguments.get("isFromUsage");
    }

    /**
     * Returns the reference held in the map, or null when unset or set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Serializable getContractForm() {
      return (Serializable) arguments.get("contractForm");
    }

    /**
     * The contract form is compared with its own equals method, so two distinct objects count as
     * equal only if their class defines equality that way.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToPlansFragment that = (ActionAccountFragmentToPlansFragment) object;
      if (arguments.containsKey("isFromUsage") != that.arguments.containsKey("isFromUsage")) {
        return false;
      }
      if (getIsFromUsage() != that.getIsFromUsage()) {
        return false;
      }
      if (arguments.containsKey("contractForm") != that.arguments.containsKey("contractForm")) {
        return false;
      }
      if (getContractForm() != null ? !getContractForm().equals(that.getContractForm()) : that.getContractForm() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Mixes in the contract form's own hashCode, or 0 when it is null, keeping the result
     * consistent with equals above.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getIsFromUsage() ? 1 : 0);
      result = 31 * result + (getContractForm() != null ? getContractForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Relies on the contract form's own toString for its part of the text.
     */
    @Override
    public String toString() {
      return "ActionAccountFragmentToPlansFragment(actionId=" + getActionId() + "){"
          + "isFromUsage=" + getIsFromUsage()
          + ", contractForm=" + getContractForm()
          + "}";
    }
  }

  /**
   * Holds the same three arguments as the auto pay builder, under a separate action id for the
   * auto pay preferences destination.
   */
  public static class ActionAccountFragmentToAutoPayPreferencesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToAutoPayPreferencesFragment() {
    }

    @NonNull
    public ActionAccountFragmentToAutoPayPreferencesFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToAutoPayPreferencesFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToAutoPayPreferencesFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    /**
     * Writes enableTopNavBack, navigatingFrom and navigatingFromBillingDrawer on every call, using
     * false, null and false when unset.
     */
    @Override
    @NonNull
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
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_autoPayPreferencesFragment;
    }

    @SuppressWarnings("unchecked")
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

    /**
     * Checks presence and value for each argument in order before the action id, so setting a
     * value to its default still changes equality.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToAutoPayPreferencesFragment that = (ActionAccountFragmentToAutoPayPreferencesFragment) object;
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

    /**
     * With all three unset-equivalent values false, null and false set explicitly: 31, 961, 29791,
     * then 31*29791 plus the action id.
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
      return "ActionAccountFragmentToAutoPayPreferencesFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + "}";
    }
  }

  /**
   * Carries only the back-navigation flag for the paperless preferences action.
   */
  public static class ActionAccountFragmentToPaperlessPreferencesFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToPaperlessPreferencesFragment() {
    }

    @NonNull
    public ActionAccountFragmentToPaperlessPreferencesFragment setEnableTopNavBack(
        boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    /**
     * Always writes the flag, using false when setEnableTopNavBack was not called.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("enableTopNavBack")) {
        boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
        __outBundle.putBoolean("enableTopNavBack", enableTopNavBack);
      } else {
        __outBundle.putBoolean("enableTopNavBack", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_paperlessPreferencesFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
      return (boolean) arguments.get("enableTopNavBack");
    }

    /**
     * Same rule as the other single-flag builders: presence, value, then action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToPaperlessPreferencesFragment that = (ActionAccountFragmentToPaperlessPreferencesFragment) object;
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

    /**
     * With the flag true: 32, then 32*31=992 plus the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAccountFragmentToPaperlessPreferencesFragment(actionId=" + getActionId() + "){"
          + "enableTopNavBack=" + getEnableTopNavBack()
          + "}";
    }
  }

  /**
   * Collects the largest argument set in this class: four boolean flags and one nullable origin
   * string for the payment methods action.
   */
  public static class ActionAccountFragmentToPaymentMethodsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAccountFragmentToPaymentMethodsFragment() {
    }

    /**
     * Each setter writes one key and returns this, so any subset can be chained in any order.
     */
    @NonNull
    public ActionAccountFragmentToPaymentMethodsFragment setIsPaymentMethodSelectable(
        boolean isPaymentMethodSelectable) {
      this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToPaymentMethodsFragment setIsPaymentMethodEdited(
        boolean isPaymentMethodEdited) {
      this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToPaymentMethodsFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public ActionAccountFragmentToPaymentMethodsFragment setNavigatingFromBillingDrawer(
        boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    /**
     * The last of the five arguments; it defaults to false in the Bundle like the other flags.
     */
    @NonNull
    public ActionAccountFragmentToPaymentMethodsFragment setNavigatingFromAutopay(
        boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    /**
     * Writes all five keys on every call, so the destination can read each one; unset flags become
     * false and an unset origin becomes null.
     */
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isPaymentMethodSelectable")) {
        boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
        __outBundle.putBoolean("isPaymentMethodSelectable", isPaymentMethodSelectable);
      } else {
        __outBundle.putBoolean("isPaymentMethodSelectable", false);
      }
      if (arguments.containsKey("isPaymentMethodEdited")) {
        boolean isPaymentMethodEdited = (boolean) arguments.get("isPaymentMethodEdited");
        __outBundle.putBoolean("isPaymentMethodEdited", isPaymentMethodEdited);
      } else {
        __outBundle.putBoolean("isPaymentMethodEdited", false);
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
      if (arguments.containsKey("navigatingFromAutopay")) {
        boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
        __outBundle.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
      } else {
        __outBundle.putBoolean("navigatingFromAutopay", false);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_accountFragment_to_paymentMethodsFragment;
    }

    /**
     * Unboxes the stored Boolean directly, relying on the setter having placed it.
     */
    @SuppressWarnings("unchecked")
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

    /**
     * Five presence-and-value checks in declaration order, then the action id; the first mismatch
     * returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAccountFragmentToPaymentMethodsFragment that = (ActionAccountFragmentToPaymentMethodsFragment) object;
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
      // Example with selectable true, the other flags false and navigatingFrom null: 32, 992,
      // 30752, 953312, 29552672, then 916132832 plus the action id, wrapping silently on int
      // overflow.
      int result = 1;
      result = 31 * result + (getIsPaymentMethodSelectable() ? 1 : 0);
      result = 31 * result + (getIsPaymentMethodEdited() ? 1 : 0);
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints all five arguments in setter order after the action id.
     */
    @Override
    public String toString() {
      return "ActionAccountFragmentToPaymentMethodsFragment(actionId=" + getActionId() + "){"
          + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable()
          + ", isPaymentMethodEdited=" + getIsPaymentMethodEdited()
          + ", navigatingFrom=" + getNavigatingFrom()
          + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
          + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
          + "}";
    }
  }
}
