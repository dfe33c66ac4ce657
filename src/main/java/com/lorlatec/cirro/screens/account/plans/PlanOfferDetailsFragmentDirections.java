/*
 * Supplies, as static factory methods, the navigation actions available from the plan offer
 * details screen. Global actions come from MainGraphDirections unchanged, and the sign-up action
 * is an ActionOnlyNavDirections with no arguments. The web view action is a nested NavDirections
 * class that holds an optional link and title in a map keyed by argument name. Callers take it
 * from its factory, set either string through the chaining setters, and pass it to navigation.
 * Navigation then reads the action id and the Bundle built by getArguments.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class PlanOfferDetailsFragmentDirections {
  /**
   * Never instantiated; every member callers use is static.
   */
  private PlanOfferDetailsFragmentDirections() {
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
    // Returns MainGraphDirections' object as is, so that class defines its type and arguments.
    return MainGraphDirections.actionGlobalLoginFragment();
  }

  @NonNull
  public static NavDirections actionPlanOffersFragmentToPlanSignUpFragment() {
    // Carries only the action id, so the destination receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_planOffersFragment_to_planSignUpFragment);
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
  public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
    return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
  }

  @NonNull
  public static NavDirections actionGlobalToFeedbackWheelockFragment() {
    return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
    return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
    return MainGraphDirections.actionGlobalToWebViewFragment();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
    return MainGraphDirections.actionGlobalChooseAccountFragment();
  }

  @NonNull
  public static PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment actionPlanOfferDetailsFragmentToWebViewFragment() {
    // Starts with neither string set, so getArguments sends null for both until a setter is
    // called.
    return new PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment();
  }

  public static class ActionPlanOfferDetailsFragmentToWebViewFragment implements NavDirections {
    /**
     * Holds only the keys whose setter was called, keeping an unset value apart from an explicit
     * null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPlanOfferDetailsFragmentToWebViewFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment setUrlLink(
        @Nullable String urlLink) {
      // A null link is stored as a present key; equals treats that differently from never calling
      // this setter.
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment setUrlTitle(
        @Nullable String urlTitle) {
      // Same rule as setUrlLink: null is stored, and the setter returns this so calls can be
      // chained.
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // An unset link and a link set to null both become a null string in the Bundle, so the
      // destination cannot tell them apart.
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
      // Fixed for this class. It is the only thing navigation uses to choose the destination.
      return R.id.action_planOfferDetailsFragment_to_webViewFragment;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment that = (PlanOfferDetailsFragmentDirections.ActionPlanOfferDetailsFragmentToWebViewFragment) object;
      // Key presence is compared before the values, so a null-set link and an unset link make two
      // objects unequal.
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
      // getActionId returns a constant, so this never fails for two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Worked example: with both strings null, 31, then 961, then 31*961 + actionId = 29791 +
      // actionId.
      result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
      result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Read through the getters, so unset and null-set strings both print as null.
      return "ActionPlanOfferDetailsFragmentToWebViewFragment(actionId=" + getActionId() + "){"
          + "urlLink=" + getUrlLink()
          + ", urlTitle=" + getUrlTitle()
          + "}";
    }
  }
}
