/*
 * Offers one factory method per navigation action leaving the choose-account screen, each
 * returning a NavDirections that pairs an R.id action id with its arguments. The dashboard and
 * account actions carry no arguments and use ActionOnlyNavDirections. The login action returns a
 * mutable object whose setters fill a map, which getArguments turns into a Bundle with defaults
 * for unset keys. The global-action methods delegate to MainGraphDirections, so graph-wide actions
 * are reachable from here under the same names.
 */
package com.lorlatec.cirro.screens.chooseAccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class ChooseAccountFragmentDirections {
  /**
   * Private so that only the static factory methods are used.
   */
  private ChooseAccountFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionChooseAccountFragmentToDashboardFragment() {
    // ActionOnlyNavDirections carries only the id and returns an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_chooseAccountFragment_to_dashboardFragment);
  }

  @NonNull
  public static NavDirections actionChooseAccountFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_chooseAccountFragment_to_accountFragment);
  }

  @NonNull
  public static ActionChooseAccountFragmentToLoginFragment actionChooseAccountFragmentToLoginFragment(
      ) {
    // Returned with no arguments set. Callers chain setIsSplash, setIsDeepLinkRedirect or
    // setRedirectUri before navigating; any argument left unset takes its default in getArguments.
    return new ActionChooseAccountFragmentToLoginFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Delegates to MainGraphDirections, so the returned object and its argument setters are
    // defined there.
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

  /**
   * Directions for the login action. Arguments stay in a map keyed by name until getArguments
   * copies them into a Bundle.
   */
  public static class ActionChooseAccountFragmentToLoginFragment implements NavDirections {
    /**
     * Holds only the arguments that were set; an absent key means the default applies.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so that instances come only from actionChooseAccountFragmentToLoginFragment.
     */
    private ActionChooseAccountFragmentToLoginFragment() {
    }

    @NonNull
    public ActionChooseAccountFragmentToLoginFragment setIsSplash(boolean isSplash) {
      // Stored boxed in the map. Calling it again replaces the earlier value and returns this for
      // chaining.
      this.arguments.put("isSplash", isSplash);
      return this;
    }

    @NonNull
    public ActionChooseAccountFragmentToLoginFragment setIsDeepLinkRedirect(
        boolean isDeepLinkRedirect) {
      this.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
      return this;
    }

    @NonNull
    public ActionChooseAccountFragmentToLoginFragment setRedirectUri(
        @Nullable String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Builds a new Bundle on each call, holding all three keys. For example, if only
      // setIsSplash(true) was called, it holds isSplash=true, isDeepLinkRedirect=false and
      // redirectUri=null.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isSplash")) {
        boolean isSplash = (boolean) arguments.get("isSplash");
        __result.putBoolean("isSplash", isSplash);
      } else {
        __result.putBoolean("isSplash", false);
      }
      if (arguments.containsKey("isDeepLinkRedirect")) {
        boolean isDeepLinkRedirect = (boolean) arguments.get("isDeepLinkRedirect");
        __result.putBoolean("isDeepLinkRedirect", isDeepLinkRedirect);
      } else {
        __result.putBoolean("isDeepLinkRedirect", false);
      }
      if (arguments.containsKey("redirectUri")) {
        String redirectUri = (String) arguments.get("redirectUri");
        __result.putString("redirectUri", redirectUri);
      } else {
        __result.putString("redirectUri", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed id for this class. The navigation controller looks this id up in the graph to find
      // the destination and applies getArguments to it.
      return R.id.action_chooseAccountFragment_to_loginFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSplash() {
      // Like getArguments, this getter reads false if setIsSplash was never called.
      return arguments.containsKey("isSplash") ? (boolean) arguments.get("isSplash") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkRedirect() {
      // Uses the same default rule as getIsSplash: false when setIsDeepLinkRedirect was never
      // called.
      return arguments.containsKey("isDeepLinkRedirect") ? (boolean) arguments.get("isDeepLinkRedirect") : false;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUri() {
      // Needs no containsKey check, because a missing key and an explicit null both read as null.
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
      ActionChooseAccountFragmentToLoginFragment that = (ActionChooseAccountFragmentToLoginFragment) object;
      // Key presence counts. An instance where setIsSplash(false) was called does not equal one
      // where it was never called, even though both getters read false.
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
      // Only values are hashed here, so the two unequal instances described in equals share a
      // hash, which hashing allows.
      result = 31 * result + (getIsSplash() ? 1 : 0);
      result = 31 * result + (getIsDeepLinkRedirect() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reads through the getters, so unset flags print as false and an unset redirectUri prints
      // as null.
      return "ActionChooseAccountFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "isSplash=" + getIsSplash()
          + ", isDeepLinkRedirect=" + getIsDeepLinkRedirect()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }
}
