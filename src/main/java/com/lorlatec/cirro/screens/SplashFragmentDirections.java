/*
 * Builds the NavDirections objects used to leave the splash screen. The login and outages actions
 * hold their arguments in a private map and turn them into a Bundle only when getArguments is
 * called. The push disclaimer action carries no arguments, and the global actions forward to
 * MainGraphDirections. A caller gets an action from a static factory and chains setters to fill
 * its arguments; the navigation library then reads getActionId and getArguments. Each action
 * object can be changed through its setters, so an instance reused after more setter calls sends
 * different arguments.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.models.login.AppOutages;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class SplashFragmentDirections {
  private SplashFragmentDirections() {
  }

  public static ActionSplashFragmentToLoginFragment actionSplashFragmentToLoginFragment() {
    return new ActionSplashFragmentToLoginFragment();
  }

  /**
   * Wraps only the action id in ActionOnlyNavDirections, so this route carries no arguments.
   */
  public static NavDirections actionSplashFragmentToPushDisclaimerFragment() {
    return new ActionOnlyNavDirections(R.id.action_splashFragment_to_pushDisclaimerFragment);
  }

  public static ActionSplashFragmentToOutagesErrorFragment actionSplashFragmentToOutagesErrorFragment(
      ) {
    return new ActionSplashFragmentToOutagesErrorFragment();
  }

  /**
   * The global actions below forward to MainGraphDirections and return its objects unchanged.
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

  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  public static class ActionSplashFragmentToLoginFragment implements NavDirections {
    /**
     * Holds only the arguments whose setters have been called. Because unset keys are absent,
     * getArguments can apply defaults and equals can tell an unset value from one set to its
     * default.
     */
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToLoginFragment() {
    }

    /**
     * Stores the flag boxed as a Boolean, which getArguments and getIsSplash unbox again;
     * returning this lets calls be chained.
     */
    public ActionSplashFragmentToLoginFragment setIsSplash(boolean isSplash) {
      this.arguments.put("isSplash", isSplash);
      return this;
    }

    public ActionSplashFragmentToLoginFragment setIsDeepLinkRedirect(boolean isDeepLinkRedirect) {
      this.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
      return this;
    }

    /**
     * Accepts null and records the key even then, which equals treats differently from never
     * calling this setter.
     */
    public ActionSplashFragmentToLoginFragment setRedirectUri(String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Always writes all three keys, filling in false, false and null for any that were not set.
      // The receiving screen therefore sees the same Bundle for an unset value as for one set to
      // its default.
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
      return R.id.action_splashFragment_to_loginFragment;
    }

    /**
     * Calling this before setIsSplash reads false, the default that getArguments applies too.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSplash() {
      return arguments.containsKey("isSplash") ? (boolean) arguments.get("isSplash") : false;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkRedirect() {
      return arguments.containsKey("isDeepLinkRedirect") ? (boolean) arguments.get("isDeepLinkRedirect") : false;
    }

    /**
     * Returns null both when the argument is unset and when it was set to null; only the key
     * checks in equals separate the two.
     */
    @SuppressWarnings("unchecked")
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
      ActionSplashFragmentToLoginFragment that = (ActionSplashFragmentToLoginFragment) object;
      // Key presence is compared before values. An action after setIsSplash(false) is not equal to
      // a fresh one, although both report false and yield identical Bundles.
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
      // Uses only the getter values and the action id, so the two actions above that differ in key
      // presence share a hash, and equal objects keep equal hashes. Example: isSplash true,
      // isDeepLinkRedirect false and redirectUri unset give 1, then 32, 992, 30752, and finally
      // 953312 plus the action id.
      result = 31 * result + (getIsSplash() ? 1 : 0);
      result = 31 * result + (getIsDeepLinkRedirect() ? 1 : 0);
      result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "isSplash=" + getIsSplash()
          + ", isDeepLinkRedirect=" + getIsDeepLinkRedirect()
          + ", redirectUri=" + getRedirectUri()
          + "}";
    }
  }

  /**
   * Carries one AppOutages argument to the outages error screen; as with the login action, nothing
   * goes into a Bundle until getArguments runs.
   */
  public static class ActionSplashFragmentToOutagesErrorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionSplashFragmentToOutagesErrorFragment() {
    }

    /**
     * Accepts null; a type that cannot go into a Bundle is only detected later, in getArguments,
     * not here.
     */
    public ActionSplashFragmentToOutagesErrorFragment setOutageData(AppOutages outageData) {
      this.arguments.put("outageData", outageData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("outageData")) {
        AppOutages outageData = (AppOutages) arguments.get("outageData");
        // The checks test the AppOutages class, not the value. A null value is always put as a
        // Parcelable, and a type implementing both interfaces takes the Parcelable branch because
        // that branch is tested first.
        if (Parcelable.class.isAssignableFrom(AppOutages.class) || outageData == null) {
          __result.putParcelable("outageData", (Parcelable) Parcelable.class.cast(outageData));
        } else if (Serializable.class.isAssignableFrom(AppOutages.class)) {
          __result.putSerializable("outageData", (Serializable) Serializable.class.cast(outageData));
        } else {
          // Thrown from getArguments for a non-null value when AppOutages implements neither
          // interface, so navigation fails at the point the Bundle is built.
          throw new UnsupportedOperationException(AppOutages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument still puts the key, with a null value.
        __result.putSerializable("outageData", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_splashFragment_to_outagesErrorFragment;
    }

    @SuppressWarnings("unchecked")
    public AppOutages getOutageData() {
      return (AppOutages) arguments.get("outageData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionSplashFragmentToOutagesErrorFragment that = (ActionSplashFragmentToOutagesErrorFragment) object;
      // As in the login action, key presence counts, so setOutageData(null) is not equal to never
      // setting it; equality of set values defers to AppOutages.equals.
      if (arguments.containsKey("outageData") != that.arguments.containsKey("outageData")) {
        return false;
      }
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
      // Example: with no outage data the hash is 31 times 31, that is 961, plus the action id.
      result = 31 * result + (getOutageData() != null ? getOutageData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSplashFragmentToOutagesErrorFragment(actionId=" + getActionId() + "){"
          + "outageData=" + getOutageData()
          + "}";
    }
  }
}
