/*
 * Provides static factories for each navigation action available from the usage screen. Actions
 * without arguments come back as ActionOnlyNavDirections holding only a resource id. The plans
 * action returns a mutable object whose setters fill optional arguments before navigation. Global
 * actions delegate to MainGraphDirections. A caller gets a directions object here, optionally sets
 * its arguments, then hands it to the navigation library, which reads getActionId and
 * getArguments.
 */
package com.lorlatec.cirro.screens.usage;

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

public class UsageFragmentDirections {
  /**
   * No instances are created; all members are static.
   */
  private UsageFragmentDirections() {
  }

  @NonNull
  public static NavDirections usageFragmentToDashboardFragment() {
    // Carries only the action id, with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.usageFragment_to_dashboardFragment);
  }

  @NonNull
  public static ActionUsageFragmentToPlansFragment actionUsageFragmentToPlansFragment() {
    return new ActionUsageFragmentToPlansFragment();
  }

  @NonNull
  public static NavDirections actionUsageFragmentToAccountSelectionFragment() {
    return new ActionOnlyNavDirections(R.id.action_usageFragment_to_accountSelectionFragment);
  }

  @NonNull
  public static NavDirections actionUsageFragmentToDialogUsageChartsCutoff() {
    return new ActionOnlyNavDirections(R.id.action_usageFragment_to_dialogUsageChartsCutoff);
  }

  /**
   * This and the other global actions forward unchanged to MainGraphDirections, so their ids and
   * argument defaults are defined there.
   */
  @NonNull
  public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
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

  /**
   * Directions to the plans screen. Both arguments are optional and receive defaults in
   * getArguments when they are unset.
   */
  public static class ActionUsageFragmentToPlansFragment implements NavDirections {
    /**
     * Holds only the arguments whose setter has been called. A missing key means the default
     * applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionUsageFragmentToPlansFragment() {
    }

    @NonNull
    public ActionUsageFragmentToPlansFragment setIsFromUsage(boolean isFromUsage) {
      // The value is stored boxed as a Boolean, and a later call overwrites an earlier one.
      this.arguments.put("isFromUsage", isFromUsage);
      return this;
    }

    @NonNull
    public ActionUsageFragmentToPlansFragment setContractForm(@Nullable Serializable contractForm) {
      // A null value is stored and makes the key present. equals therefore treats it differently
      // from never calling the setter, although getArguments writes null in both cases.
      this.arguments.put("contractForm", contractForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isFromUsage")) {
        boolean isFromUsage = (boolean) arguments.get("isFromUsage");
        __result.putBoolean("isFromUsage", isFromUsage);
      } else {
        // An unset isFromUsage defaults to false. For example, a fresh object yields a bundle with
        // isFromUsage=false and contractForm=null.
        __result.putBoolean("isFromUsage", false);
      }
      if (arguments.containsKey("contractForm")) {
        Serializable contractForm = (Serializable) arguments.get("contractForm");
        // Serializable is not a subtype of Parcelable, so this test is false. The branch runs only
        // for a null contractForm, and a non-null value goes to putSerializable.
        if (Parcelable.class.isAssignableFrom(Serializable.class) || contractForm == null) {
          __result.putParcelable("contractForm", Parcelable.class.cast(contractForm));
        } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
          __result.putSerializable("contractForm", Serializable.class.cast(contractForm));
        } else {
          throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when unset, so the receiving side always finds contractForm,
        // with a null value in that case.
        __result.putSerializable("contractForm", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The id is fixed for this action and does not depend on the arguments.
      return R.id.action_usageFragment_to_plansFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsFromUsage() {
      return (boolean) arguments.get("isFromUsage");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Serializable getContractForm() {
      return (Serializable) arguments.get("contractForm");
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
      ActionUsageFragmentToPlansFragment that = (ActionUsageFragmentToPlansFragment) object;
      // Compares the presence and value of each argument in turn, then the action id.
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

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the fields in order using the multiplier 31. For example, with isFromUsage true
      // and a null contractForm: 1 becomes 32, then 992, then 30752 + actionId.
      result = 31 * result + (getIsFromUsage() ? 1 : 0);
      result = 31 * result + (getContractForm() != null ? getContractForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionUsageFragmentToPlansFragment(actionId=" + getActionId() + "){"
          + "isFromUsage=" + getIsFromUsage()
          + ", contractForm=" + getContractForm()
          + "}";
    }
  }
}
