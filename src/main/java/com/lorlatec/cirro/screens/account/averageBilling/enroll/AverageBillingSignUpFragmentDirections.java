/*
 * Builds the navigation actions available from the average billing sign-up screen. These are an
 * argument-free action to the dashboard, an action to the web view screen that can carry a link
 * and a title, and pass-throughs to the main graph's global actions. The web view action keeps its
 * values in a per-instance map until the navigation controller calls getArguments, which writes
 * both keys into a new Bundle. Both local actions use ids declared for this screen, separate from
 * the global dashboard and web view actions also offered here.
 */
package com.lorlatec.cirro.screens.account.averageBilling.enroll;

import android.os.Bundle;

import androidx.annotation.IdRes;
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

public class AverageBillingSignUpFragmentDirections {
  private AverageBillingSignUpFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAverageBillingSignUpFragmentToDashboardFragment() {
    // ActionOnlyNavDirections carries just the id and an empty argument bundle, so nothing can be
    // passed to the dashboard this way.
    return new ActionOnlyNavDirections(R.id.action_averageBillingSignUpFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionAverageBillingSignUpFragmentToWebViewFragment actionAverageBillingSignUpFragmentToWebViewFragment(
      ) {
    // Returns a new action with an empty map. Both setters are optional, and each returns this for
    // chaining.
    return new ActionAverageBillingSignUpFragmentToWebViewFragment();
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

  public static class ActionAverageBillingSignUpFragmentToWebViewFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionAverageBillingSignUpFragmentToWebViewFragment() {
    }

    @NonNull
    public ActionAverageBillingSignUpFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
      // Stores null too, which marks the key as set for equals.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public ActionAverageBillingSignUpFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written whether or not it was set, so the web view screen always finds both.
      // For example, setting only a title of Terms yields a Bundle with urlTitle Terms and urlLink
      // null.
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
    @IdRes
    public int getActionId() {
      // This is the id of this screen's own web view action, not the global one that
      // actionGlobalToWebViewFragment returns.
      return R.id.action_averageBillingSignUpFragment_to_webViewFragment;
    }

    @Nullable
    public String getUrlLink() {
      // Returns null both when unset and when set to null. equals separates the two cases through
      // containsKey.
      return (String) arguments.get("urlLink");
    }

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
      ActionAverageBillingSignUpFragmentToWebViewFragment that = (ActionAverageBillingSignUpFragmentToWebViewFragment) object;
      // Each argument is compared first by whether it was set and then by value, so an explicit
      // null and an unset value differ even though getArguments writes null for both.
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
      // With neither value set, the hash is 31 * (31 * (31 * 1 + 0) + 0) + actionId, which is
      // 29791 plus the action id.
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Includes the action id and both values, printing null for any value that is unset or null.
      return "ActionAverageBillingSignUpFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }
}
