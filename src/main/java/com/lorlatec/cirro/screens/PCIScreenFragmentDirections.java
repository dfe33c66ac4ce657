/*
 * Defines the navigation actions available from the PCI screen: two local actions identified by
 * resource IDs, plus graph-wide actions that delegate to the same-named MainGraphDirections
 * methods. The dashboard action carries no arguments, while the confirm-enrollment action returns
 * a mutable object on which callers may set an optional navigatingFrom string before navigating.
 * That object turns its map into a Bundle in getArguments and reports its fixed action ID, and
 * equals and hashCode cover both.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

public class PCIScreenFragmentDirections {
  private PCIScreenFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionPciScreenFragmentToDashboardFragment() {
    // ActionOnlyNavDirections wraps just the action ID and supplies an empty argument Bundle.
    return new ActionOnlyNavDirections(R.id.action_pciScreenFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionPciScreenFragmentToConfirmEnrollmentFragment actionPciScreenFragmentToConfirmEnrollmentFragment(
      ) {
    // Each call returns a new object with no navigatingFrom set, so chained setters on one result
    // do not affect another.
    return new ActionPciScreenFragmentToConfirmEnrollmentFragment();
  }

  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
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

  public static class ActionPciScreenFragmentToConfirmEnrollmentFragment implements NavDirections {
    /**
     * Holds navigatingFrom only after setNavigatingFrom has been called, even if it was called
     * with null.
     */
    private final HashMap arguments = new HashMap();

    private ActionPciScreenFragmentToConfirmEnrollmentFragment() {
    }

    @NonNull
    public ActionPciScreenFragmentToConfirmEnrollmentFragment setNavigatingFrom(
        @Nullable String navigatingFrom) {
      // Returns this so the setter can be chained inline; a null is stored and marks the key as
      // present.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Whether unset or explicitly null, the Bundle always holds the key, so the destination
      // reads null in both cases.
      if (arguments.containsKey("navigatingFrom")) {
        String navigatingFrom = (String) arguments.get("navigatingFrom");
        __result.putString("navigatingFrom", navigatingFrom);
      } else {
        __result.putString("navigatingFrom", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // A fixed resource ID, shared by every instance and included in equals and hashCode.
      return R.id.action_pciScreenFragment_to_confirmEnrollmentFragment;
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
      ActionPciScreenFragmentToConfirmEnrollmentFragment that = (ActionPciScreenFragmentToConfirmEnrollmentFragment) object;
      // An action given setNavigatingFrom(null) is not equal to one never given it, although both
      // produce the same argument Bundle.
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
      // With navigatingFrom null the hash is 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 +
      // actionId.
      result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action ID in parentheses before the argument values.
      return "ActionPciScreenFragmentToConfirmEnrollmentFragment(actionId=" + getActionId() + "){"
          + "navigatingFrom=" + getNavigatingFrom()
          + "}";
    }
  }
}
