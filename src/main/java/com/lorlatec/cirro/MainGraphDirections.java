/*
 * Builds navigation requests for the app's global actions. Each static factory returns either an
 * ActionOnlyNavDirections that carries only an action id, or a fresh instance of a nested request
 * class whose setters fill a private map and return the same instance for chaining. A caller hands
 * the finished object to the navigation library, which reads getActionId and getArguments.
 * getArguments turns the map into a new Bundle that always holds every declared key, writing false
 * for unset booleans and null for unset strings. Instances share no state, since each holds its
 * own map.
 */
package com.lorlatec.cirro;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import java.util.HashMap;

/**
 * The private constructor leaves this class as a holder of static factories only.
 */
public class MainGraphDirections {
  private MainGraphDirections() {
  }

  /**
   * Returns a new request on each call, so arguments set on one request never carry over into
   * another.
   */
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    return new ActionGlobalLoginFragment();
  }

  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return new ActionGlobalChooseAccountFragment();
  }

  /**
   * Actions without arguments use ActionOnlyNavDirections, which carries the action id and no
   * argument keys.
   */
  public static NavDirections actionGlobalDashboardFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_dashboardFragment);
  }

  public static NavDirections actionGlobalAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_accountFragment);
  }

  public static NavDirections actionGlobalToReportAnErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_reportAnErrorFragment);
  }

  /**
   * Like the other builder factories, this returns a fresh instance that has no keys set yet.
   */
  public static ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment(
      ) {
    return new ActionGlobalToReportAnErrorDialogFragment();
  }

  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return new ActionOnlyNavDirections(R.id.action_global_to_feedbackWheelockFragment);
  }

  public static ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment(
      ) {
    return new ActionGlobalToViewContractDocumentsPdfFragment();
  }

  public static ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return new ActionGlobalToWebViewFragment();
  }

  /**
   * Request for the global login action with three optional arguments. Setters may be called in
   * any order and any number of times, and the last value for a key wins because HashMap.put
   * replaces it.
   */
  public static class ActionGlobalLoginFragment implements NavDirections {
    /**
     * Raw map from argument name to boxed value. A key stored with a null value counts as present
     * in equals, while an absent key does not, yet both read back as null from the String getters.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalLoginFragment() {
    }

    @NonNull
    public ActionGlobalLoginFragment setIsSplash(boolean isSplash) {
      // Autoboxes to Boolean. The getters and getArguments unbox it with a cast, which succeeds
      // because only this setter writes the key.
      this.arguments.put("isSplash", isSplash);
      return this;
    }

    @NonNull
    public ActionGlobalLoginFragment setIsDeepLinkRedirect(boolean isDeepLinkRedirect) {
      this.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
      return this;
    }

    @NonNull
    public ActionGlobalLoginFragment setRedirectUri(@Nullable String redirectUri) {
      // Null is stored as a real entry, so containsKey becomes true even though the value stays
      // null.
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, so a receiver that changes it leaves this object
      // untouched.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isSplash")) {
        boolean isSplash = (boolean) arguments.get("isSplash");
        __outBundle.putBoolean("isSplash", isSplash);
      } else {
        __outBundle.putBoolean("isSplash", false);
      }
      if (arguments.containsKey("isDeepLinkRedirect")) {
        boolean isDeepLinkRedirect = (boolean) arguments.get("isDeepLinkRedirect");
        __outBundle.putBoolean("isDeepLinkRedirect", isDeepLinkRedirect);
      } else {
        __outBundle.putBoolean("isDeepLinkRedirect", false);
      }
      if (arguments.containsKey("redirectUri")) {
        String redirectUri = (String) arguments.get("redirectUri");
        __outBundle.putString("redirectUri", redirectUri);
      } else {
        // An absent redirectUri still gets a key with a null value, which is the same Bundle
        // content as an explicit setRedirectUri(null).
        __outBundle.putString("redirectUri", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The action id comes from the resource class and is also folded into equals and hashCode.
      return R.id.action_global_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSplash() {
      // Falls back to false when the key is unset, the same default that getArguments writes.
      return arguments.containsKey("isSplash") ? (boolean) arguments.get("isSplash") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkRedirect() {
      return arguments.containsKey("isDeepLinkRedirect") ? (boolean) arguments.get("isDeepLinkRedirect") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUri() {
      // No containsKey check is needed, because HashMap.get gives null both for an absent key and
      // for a stored null.
      return (String) arguments.get("redirectUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalLoginFragment that = (ActionGlobalLoginFragment) object;
      // Presence is compared before value. A request with isSplash explicitly set to false is
      // therefore not equal to one that never set it, even though both report false and hash
      // alike.
      if (arguments.containsKey("isSplash") != that.arguments.containsKey("isSplash")) {
        return false;
      }
      if (getIsSplash() != that.getIsSplash()) {
        return false;
      }
      if (arguments.containsKey("isDeepLinkRedirect") != that.arguments.containsKey("isDeepLinkRedirect")) {
        return false;
      }
      if (getIsDeepLinkRedirect() != that.getIsDeepLinkRedirect()) {
        return false;
      }
      if (arguments.containsKey("redirectUri") != that.arguments.containsKey("redirectUri")) {
        return false;
      }
      // Null-safe string comparison: two nulls match, but one null and one string do not.
      if (getRedirectUri() != null ? !getRedirectUri().equals(that.getRedirectUri()) : that.getRedirectUri() != null) {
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
      // Uses the 31-multiplier hash over getter values rather than key presence, so equal objects
      // always hash alike. Example with isSplash true, isDeepLinkRedirect false and redirectUri
      // null: 1 becomes 32, then 992, then 30752, and the last step gives 953312 plus the action
      // id, wrapping on int overflow.
      result = 31 * result + (getIsSplash() ? 1 : 0);
      result = 31 * result + (getIsDeepLinkRedirect() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset booleans show as false and unset strings show as null.
      return "ActionGlobalLoginFragment(actionId=" + getActionId() + "){"
          + "isSplash=" + getIsSplash()
          + ", isDeepLinkRedirect=" + getIsDeepLinkRedirect()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }

  /**
   * Request for the global choose-account action. It has two boolean flags that default to false
   * and a nullable redirectUri, and it keeps the same map, default and equality rules as the login
   * request.
   */
  public static class ActionGlobalChooseAccountFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalChooseAccountFragment() {
    }

    @NonNull
    public ActionGlobalChooseAccountFragment setNavigatingFromLogin(boolean navigatingFromLogin) {
      this.arguments.put("navigatingFromLogin", navigatingFromLogin);
      return this;
    }

    @NonNull
    public ActionGlobalChooseAccountFragment setNavigatingFromAccount(boolean navigatingFromAccount) {
      this.arguments.put("navigatingFromAccount", navigatingFromAccount);
      return this;
    }

    @NonNull
    public ActionGlobalChooseAccountFragment setRedirectUri(@Nullable String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // All three keys are written whether set or not. The two flags are independent, so both may
      // be true together.
      if (arguments.containsKey("navigatingFromLogin")) {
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
    public int getActionId() {
      return R.id.action_global_chooseAccountFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromLogin() {
      return arguments.containsKey("navigatingFromLogin") ? (boolean) arguments.get("navigatingFromLogin") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAccount() {
      return arguments.containsKey("navigatingFromAccount") ? (boolean) arguments.get("navigatingFromAccount") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUri() {
      return (String) arguments.get("redirectUri");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalChooseAccountFragment that = (ActionGlobalChooseAccountFragment) object;
      // For each argument, key presence is checked before value, so setNavigatingFromLogin(false)
      // makes this request unequal to a fresh instance.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Hash example with only navigatingFromAccount true and no redirectUri: 1 becomes 31, then
      // 962, then 29822, and the last step gives 924482 plus the action id.
      result = 31 * result + (getNavigatingFromLogin() ? 1 : 0);
      result = 31 * result + (getNavigatingFromAccount() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalChooseAccountFragment(actionId=" + getActionId() + "){"
          + "navigatingFromLogin=" + getNavigatingFromLogin()
          + ", navigatingFromAccount=" + getNavigatingFromAccount()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }

  /**
   * Request for the global report-an-error dialog action. It carries an optional title and
   * message, both strings that default to null.
   */
  public static class ActionGlobalToReportAnErrorDialogFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToReportAnErrorDialogFragment() {
    }

    @NonNull
    public ActionGlobalToReportAnErrorDialogFragment setDialogTitle(@Nullable String dialogTitle) {
      // Passing null still records the key, which affects equals but not getArguments, since an
      // unset title is also written as null.
      this.arguments.put("dialogTitle", dialogTitle);
      return this;
    }

    @NonNull
    public ActionGlobalToReportAnErrorDialogFragment setDialogMessage(@Nullable String dialogMessage) {
      this.arguments.put("dialogMessage", dialogMessage);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Both keys are always present in the result, holding null when unset.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("dialogTitle")) {
        String dialogTitle = (String) arguments.get("dialogTitle");
        __outBundle.putString("dialogTitle", dialogTitle);
      } else {
        __outBundle.putString("dialogTitle", null);
      }
      if (arguments.containsKey("dialogMessage")) {
        String dialogMessage = (String) arguments.get("dialogMessage");
        __outBundle.putString("dialogMessage", dialogMessage);
      } else {
        __outBundle.putString("dialogMessage", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_reportAnErrorDialogFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDialogTitle() {
      // Returns null both when the title was never set and when it was set to null.
      return (String) arguments.get("dialogTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getDialogMessage() {
      return (String) arguments.get("dialogMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToReportAnErrorDialogFragment that = (ActionGlobalToReportAnErrorDialogFragment) object;
      // A title set to null counts as present here, so this request differs from an untouched
      // instance while hashing the same.
      if (arguments.containsKey("dialogTitle") != that.arguments.containsKey("dialogTitle")) {
        return false;
      }
      if (getDialogTitle() != null ? !getDialogTitle().equals(that.getDialogTitle()) : that.getDialogTitle() != null) {
        return false;
      }
      if (arguments.containsKey("dialogMessage") != that.arguments.containsKey("dialogMessage")) {
        return false;
      }
      if (getDialogMessage() != null ? !getDialogMessage().equals(that.getDialogMessage()) : that.getDialogMessage() != null) {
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
      // Null strings add 0, so an instance with neither string set hashes as 1, then 31, then 961,
      // and finally 29791 plus the action id.
      result = 31 * result + (getDialogTitle() != null ? getDialogTitle().hashCode() : 0);
      result = 31 * result + (getDialogMessage() != null ? getDialogMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToReportAnErrorDialogFragment(actionId=" + getActionId() + "){"
          + "dialogTitle=" + getDialogTitle()
          + ", dialogMessage=" + getDialogMessage()
          + "}";
    }
  }

  /**
   * Request for the global contract-document PDF action. It has three nullable strings: a title, a
   * document number and a link.
   */
  public static class ActionGlobalToViewContractDocumentsPdfFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToViewContractDocumentsPdfFragment() {
    }

    @NonNull
    public ActionGlobalToViewContractDocumentsPdfFragment setUrlTitle(@Nullable String urlTitle) {
      // Setters may be chained in any order. Only the order used inside getArguments, equals and
      // hashCode is fixed.
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @NonNull
    public ActionGlobalToViewContractDocumentsPdfFragment setContractDocumentNumber(
        @Nullable String contractDocumentNumber) {
      this.arguments.put("contractDocumentNumber", contractDocumentNumber);
      return this;
    }

    @NonNull
    public ActionGlobalToViewContractDocumentsPdfFragment setUrlLink(@Nullable String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Writes urlTitle, contractDocumentNumber and urlLink, each holding null when unset.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("urlTitle")) {
        String urlTitle = (String) arguments.get("urlTitle");
        __outBundle.putString("urlTitle", urlTitle);
      } else {
        __outBundle.putString("urlTitle", null);
      }
      if (arguments.containsKey("contractDocumentNumber")) {
        String contractDocumentNumber = (String) arguments.get("contractDocumentNumber");
        __outBundle.putString("contractDocumentNumber", contractDocumentNumber);
      } else {
        __outBundle.putString("contractDocumentNumber", null);
      }
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __outBundle.putString("urlLink", urlLink);
      } else {
        __outBundle.putString("urlLink", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_viewContractDocumentsPdfFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractDocumentNumber() {
      return (String) arguments.get("contractDocumentNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToViewContractDocumentsPdfFragment that = (ActionGlobalToViewContractDocumentsPdfFragment) object;
      // As in the other requests, each key is checked for presence before its value is compared
      // null-safely.
      if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
        return false;
      }
      if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
        return false;
      }
      if (arguments.containsKey("contractDocumentNumber") != that.arguments.containsKey("contractDocumentNumber")) {
        return false;
      }
      if (getContractDocumentNumber() != null ? !getContractDocumentNumber().equals(that.getContractDocumentNumber()) : that.getContractDocumentNumber() != null) {
        return false;
      }
      if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
        return false;
      }
      if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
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
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      // Term order matters for the hash. Swapping the same two strings between urlTitle and
      // urlLink usually gives a different result, because each earlier term is multiplied by 31
      // once more.
      result = 31 * result + (getContractDocumentNumber() != null ? getContractDocumentNumber().hashCode() : 0);
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToViewContractDocumentsPdfFragment(actionId=" + getActionId() + "){"
          + "urlTitle=" + getUrlTitle()
          + ", contractDocumentNumber=" + getContractDocumentNumber()
          + ", urlLink=" + getUrlLink()
          + "}";
    }
  }

  /**
   * Request for the global web view action, with a nullable link and title. Its setters and Bundle
   * list urlLink first, which changes the hash order but not lookup by key.
   */
  public static class ActionGlobalToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToWebViewFragment() {
    }

    @NonNull
    public ActionGlobalToWebViewFragment setUrlLink(@Nullable String urlLink) {
      // Returns this, so a call such as setUrlLink(a).setUrlTitle(b) fills both keys on one
      // instance.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public ActionGlobalToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Uses the same key names, urlLink and urlTitle, as the PDF request, writing null for
      // whichever is unset.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("urlLink")) {
        String urlLink = (String) arguments.get("urlLink");
        __outBundle.putString("urlLink", urlLink);
      } else {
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

    @Override
    public int getActionId() {
      return R.id.action_global_to_webViewFragment;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToWebViewFragment that = (ActionGlobalToWebViewFragment) object;
      // An explicit null link counts as present, so it is unequal to an unset one.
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
      // With both strings null, the hash reduces to 961 plus the action id: 1, then 31, then 961.
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }
}
