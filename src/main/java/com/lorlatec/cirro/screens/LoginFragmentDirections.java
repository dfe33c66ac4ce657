/*
 * Supplies the navigation actions available from the login screen as NavDirections values for a
 * NavController to follow. Actions without arguments are plain ActionOnlyNavDirections wrapping a
 * resource id, and the global ones are forwarded straight to MainGraphDirections. Actions with
 * arguments have their own nested classes: a caller gets one from a factory and chains setters
 * that store values in a private HashMap. The navigation library then reads the destination from
 * getActionId and the Bundle from getArguments. getArguments writes every argument key, putting
 * null or false for any the caller never set.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.models.login.AppOutages;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  /**
   * Private, so the class is reached only through its static factory methods.
   */
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToOutagesErrorFragment actionLoginFragmentToOutagesErrorFragment(
      ) {
    // Returns a fresh mutable action on each call; unless setOutageData is called before
    // navigating, the Bundle carries null for outageData.
    return new ActionLoginFragmentToOutagesErrorFragment();
  }

  @NonNull
  public static NavDirections actionLoginFragmentToDashboardFragment() {
    // No arguments to carry, so ActionOnlyNavDirections with just the action id is enough; its
    // Bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_dashboardFragment);
  }

  @NonNull
  public static NavDirections navGraphRegistration() {
    // Uses the registration graph id itself as the action id.
    return new ActionOnlyNavDirections(R.id.nav_graph_registration);
  }

  @NonNull
  public static ActionTermsAndConditionsFragmentToWebViewFragment actionTermsAndConditionsFragmentToWebViewFragment(
      ) {
    // The returned action's id is R.id.action_termsAndConditionsFragment_to_webViewFragment,
    // though the factory sits on the login screen's directions.
    return new ActionTermsAndConditionsFragmentToWebViewFragment();
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotUsernameFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_ForgotUsernameFragment);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToForgotPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFragment);
  }

  @NonNull
  public static ActionLoginFragmentToChooseAccountFragment actionLoginFragmentToChooseAccountFragment(
      ) {
    return new ActionLoginFragmentToChooseAccountFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // These global actions are returned as MainGraphDirections builds them, so their ids and
    // arguments are defined there.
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

  public static class ActionTermsAndConditionsFragmentToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionTermsAndConditionsFragmentToWebViewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlLink(String urlLink) {
      // A null link is stored too, which makes the key present; getArguments then writes null
      // exactly as for an unset link.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionTermsAndConditionsFragmentToWebViewFragment setUrlTitle(String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Always writes both keys so the destination finds them; an unset link or title goes in as
      // null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __result.putString("urlLink", urlLink);
      } else {
        __result.putString("urlLink", null);
      }
      if (arguments.containsKey("urlTitle")) {
        String urlTitle = (String) arguments.get("urlTitle");
        __result.putString("urlTitle", urlTitle);
      } else {
        __result.putString("urlTitle", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      // Constant for the class, so two instances differ only by their argument maps.
      return R.id.action_termsAndConditionsFragment_to_webViewFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTermsAndConditionsFragmentToWebViewFragment that = (ActionTermsAndConditionsFragmentToWebViewFragment)object;
      // A key set to null and a key never set are unequal here even though both getters return
      // null.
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      // The action id is mixed in after the arguments, so for an unset link and title the result
      // is 31 × 31 + id, that is 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTermsAndConditionsFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }

  public static class ActionLoginFragmentToOutagesErrorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToOutagesErrorFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToOutagesErrorFragment setOutageData(AppOutages outageData) {
      this.arguments.put("outageData", outageData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The branch depends on the declared type AppOutages, not on the runtime object, so every
      // call with a non-null value takes the same path.
      if (arguments.containsKey("outageData")) {
        AppOutages outageData = (AppOutages) arguments.get("outageData");
        // A null value always takes this branch because Parcelable.class.cast(null) returns null
        // without a type check; if AppOutages were only Serializable, a non-null value would go to
        // putSerializable but null would still go to putParcelable.
        if (Parcelable.class.isAssignableFrom(AppOutages.class) || outageData == null) {
          __result.putParcelable("outageData", Parcelable.class.cast(outageData));
        } else if (Serializable.class.isAssignableFrom(AppOutages.class)) {
          __result.putSerializable("outageData", Serializable.class.cast(outageData));
        } else {
          // Reached only when AppOutages is neither Parcelable nor Serializable and the value is
          // non-null, so the failure shows up when the Bundle is built rather than when the action
          // is created.
          throw new UnsupportedOperationException(AppOutages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // A never-set outageData is still written as a null entry, so every Bundle from this
        // method contains the key.
        __result.putSerializable("outageData", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_loginFragment_to_outagesErrorFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppOutages getOutageData() {
      // Returns null both when the value was never set and when it was set to null; equals tells
      // the two apart through containsKey.
      return (AppOutages) arguments.get("outageData");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToOutagesErrorFragment that = (ActionLoginFragmentToOutagesErrorFragment)object;
      if (arguments.containsKey("outageData") != that.arguments.containsKey("outageData")) {
        return false;
      }
      // Non-null values are compared with AppOutages.equals; two nulls match.
      if (getOutageData() != null ? !getOutageData().equals(that.getOutageData()) : that.getOutageData() != null) {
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
      result = 31 * result + (getOutageData() != null ? getOutageData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToOutagesErrorFragment(actionId=" + getActionId() + "){"
          + "outageData=" + getOutageData()
          + "}";
    }
  }

  /**
   * The flags default to false in the bundle and in their getters when unset.
   */
  public static class ActionLoginFragmentToChooseAccountFragment implements NavDirections {
    /**
     * Holds the two navigation flags and redirectUri once their setters are called.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToChooseAccountFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToChooseAccountFragment setNavigatingFromLogin(
        boolean navigatingFromLogin) {
      this.arguments.put("navigatingFromLogin", navigatingFromLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToChooseAccountFragment setNavigatingFromAccount(
        boolean navigatingFromAccount) {
      this.arguments.put("navigatingFromAccount", navigatingFromAccount);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionLoginFragmentToChooseAccountFragment setRedirectUri(String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigatingFromLogin")) {
        boolean navigatingFromLogin = (boolean) arguments.get("navigatingFromLogin");
        __result.putBoolean("navigatingFromLogin", navigatingFromLogin);
      } else {
        __result.putBoolean("navigatingFromLogin", false);
      }
      if (arguments.containsKey("navigatingFromAccount")) {
        boolean navigatingFromAccount = (boolean) arguments.get("navigatingFromAccount");
        __result.putBoolean("navigatingFromAccount", navigatingFromAccount);
      } else {
        __result.putBoolean("navigatingFromAccount", false);
      }
      // An unset redirectUri is written as null, so the destination always finds the key.
      if (arguments.containsKey("redirectUri")) {
        String redirectUri = (String) arguments.get("redirectUri");
        __result.putString("redirectUri", redirectUri);
      } else {
        __result.putString("redirectUri", null);
      }
      return __result;
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getActionId() {
      return R.id.action_loginFragment_to_chooseAccountFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromLogin() {
      // Returns false if setNavigatingFromLogin has not been called, as getArguments would write.
      return arguments.containsKey("navigatingFromLogin") && (boolean) arguments.get("navigatingFromLogin");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAccount() {
      // The && short-circuits, so a missing key returns false and never reaches the unboxing cast.
      return arguments.containsKey("navigatingFromAccount") && (boolean) arguments.get("navigatingFromAccount");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRedirectUri() {
      // Returns null when redirectUri was never set or was set to null.
      return (String) arguments.get("redirectUri");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToChooseAccountFragment that = (ActionLoginFragmentToChooseAccountFragment)object;
      // Presence is checked apart from value: one action with setNavigatingFromLogin(false) and
      // one where it was never called both read false, yet this check makes them unequal.
      if (arguments.containsKey("navigatingFromLogin") != that.arguments.containsKey("navigatingFromLogin")) {
        return false;
      }
      // On an action where neither side set this flag, both sides read false and this comparison
      // passes.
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
      // getActionId returns a constant, so for two instances of this class this check always
      // passes.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With login true, account false and redirectUri null, result goes 1, 32, 992, 30752, then
      // 31 × 30752 plus the action id, that is 953312 plus the id.
      result = 31 * result + (getNavigatingFromLogin() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAccount() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads the flags through the getters, so unset flags print as false and an unset
      // redirectUri as null.
      return "ActionLoginFragmentToChooseAccountFragment(actionId=" + getActionId() + "){"
          + "navigatingFromLogin=" + getNavigatingFromLogin()
          + ", navigatingFromAccount=" + getNavigatingFromAccount()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }
}
