/*
 * Builds the navigation actions that lead away from the confirm-enrollment screen. The two actions
 * that carry string arguments have their own classes with chained setters. The four that carry
 * none are wrapped in ActionOnlyNavDirections around a fixed action id. The global actions forward
 * to MainGraphDirections, so callers can reach them through this class as well. Every factory call
 * returns a new object, so setters used on one returned action do not affect another. Callers set
 * the arguments and pass the object to something such as NavController.navigate, which reads
 * getActionId and getArguments.
 */
package com.lorlatec.cirro.screens.account.autoPay.confirm;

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

public class ConfirmEnrollmentFragmentDirections {
  /**
   * The private constructor leaves the static factories as the only way in.
   */
  private ConfirmEnrollmentFragmentDirections() {
  }

  @NonNull
  public static ActionConfirmEnrollmentFragmentToWebViewFragment actionConfirmEnrollmentFragmentToWebViewFragment(
      ) {
    // The action starts with no arguments set. getArguments still writes both keys as null, so
    // calling a setter is optional.
    return new ActionConfirmEnrollmentFragmentToWebViewFragment();
  }

  @NonNull
  public static ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment actionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment(
      ) {
    return new ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment();
  }

  @NonNull
  public static NavDirections actionConfirmEnrollmentFragmentToDashboardFragment() {
    // ActionOnlyNavDirections carries only this id, and its getArguments gives an empty Bundle.
    return new ActionOnlyNavDirections(R.id.action_confirmEnrollmentFragment_to_dashboardFragment);
  }

  @NonNull
  public static NavDirections actionConfirmEnrollmentFragmentToAccountFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmEnrollmentFragment_to_accountFragment);
  }

  @NonNull
  public static NavDirections actionConfirmEnrollmentFragmentToPaymentSubmittedFragment() {
    return new ActionOnlyNavDirections(R.id.action_confirmEnrollmentFragment_to_paymentSubmittedFragment);
  }

  @NonNull
  public static NavDirections actionConfirmEnrollmentFragmentToPaymentProcessedDetailsFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_confirmEnrollmentFragment_to_paymentProcessedDetailsFragment);
  }

  @NonNull
  public static ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Forwards the call. The return type is MainGraphDirections' own nested class, so that class's
    // setters can be used on the result.
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  @NonNull
  public static NavDirections actionGlobalDashboardFragment() {
    // Has no arguments, so the plain NavDirections type is enough here.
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

  public static class ActionConfirmEnrollmentFragmentToWebViewFragment implements NavDirections {
    /**
     * Gains "urlLink" or "urlTitle" entries only when the matching setter runs. Passing null still
     * adds the key.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmEnrollmentFragmentToWebViewFragment() {
    }

    @NonNull
    public ActionConfirmEnrollmentFragmentToWebViewFragment setUrlLink(
        @Nullable String urlLink) {
      // Returns this so calls can chain, as in
      // actionConfirmEnrollmentFragmentToWebViewFragment().setUrlLink(link).setUrlTitle(title).
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @NonNull
    public ActionConfirmEnrollmentFragmentToWebViewFragment setUrlTitle(
        @Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each key is written whether or not it was set, so the destination always finds both. An
      // unset key arrives as null.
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
    public int getActionId() {
      // This fixed id is what tells this action apart from other NavDirections. equals and
      // hashCode include it as well.
      return R.id.action_confirmEnrollmentFragment_to_webViewFragment;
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
      ActionConfirmEnrollmentFragmentToWebViewFragment that = (ActionConfirmEnrollmentFragmentToWebViewFragment) object;
      // Compares key presence as well as value. An action where setUrlLink(null) was called
      // differs from one where the setter was never called, although getUrlLink returns null for
      // both.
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
      // With both strings unset: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 31 * 961 + id =
      // 29791 + id. int arithmetic wraps silently when string hashes are large.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the numeric resource id, not its name.
      return "ActionConfirmEnrollmentFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }

  public static class ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment implements NavDirections {
    /**
     * Holds only "navigatingFrom", and only after setNavigatingFrom runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment() {
    }

    @NonNull
    public ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // Stores the value under the same "navigatingFrom" key that the Args classes here read in
      // fromBundle.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __result.putString("navigatingFrom", navigatingFrom);
      } else {
        // An unset value is written as null, so the bundle always has the key.
        __result.putString("navigatingFrom", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is included in equals, hashCode and toString.
      return R.id.action_confirmEnrollmentFragment_to_enrolledInAutoPayFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment that = (ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment) object;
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

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      // With navigatingFrom unset: 31 * 1 + 0 = 31, then 31 * 31 + id = 961 + id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConfirmEnrollmentFragmentToEnrolledInAutoPayFragment(actionId=" + getActionId() + "){"
          + "navigatingFrom=" + getNavigatingFrom()
          + "}";
    }
  }
}
