/*
 * Builds the navigation actions available from the average billing overview screen: one local
 * action to the sign-up screen, which can carry an optional UpdateAverageBillingForm, plus
 * pass-throughs to the main graph's global actions. Callers get the local action from its static
 * factory, may call setAverageBillingForm, and pass it to a navigation controller, which reads
 * getActionId and getArguments. The form stays in a per-instance map until getArguments copies it
 * into a new Bundle, under the key that AverageBillingSignUpFragmentArgs reads back.
 */
package com.lorlatec.cirro.screens.account.averageBilling.enroll;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melroria.core.models.payment.UpdateAverageBillingForm;
import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalChooseAccountFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalLoginFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment;
import com.lorlatec.cirro.MainGraphDirections.ActionGlobalToWebViewFragment;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class AverageBillingOverviewFragmentDirections {
  private AverageBillingOverviewFragmentDirections() {
  }

  @NonNull
  public static ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment actionAverageBillingOverviewFragmentToAverageBillingSignUpFragment(
      ) {
    // Each call returns a new action with an empty argument map, so no form is recorded until
    // setAverageBillingForm is called.
    return new ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment();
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

  public static class ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment implements NavDirections {
    /**
     * Holds only the arguments set on this action. The map has a raw type, so values are cast back
     * when read.
     */
    private final HashMap arguments = new HashMap();

    private ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment() {
    }

    @NonNull
    public ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment setAverageBillingForm(
        @Nullable UpdateAverageBillingForm averageBillingForm) {
      // Stores null too, which still marks the key as present for equals, and returns this for
      // chaining.
      this.arguments.put("averageBillingForm", averageBillingForm);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("averageBillingForm")) {
        UpdateAverageBillingForm averageBillingForm = (UpdateAverageBillingForm) arguments.get("averageBillingForm");
        // This branch runs when the form type implements Parcelable or when the value is null,
        // since casting null to Parcelable always succeeds and stores a null entry.
        if (Parcelable.class.isAssignableFrom(UpdateAverageBillingForm.class) || averageBillingForm == null) {
          __result.putParcelable("averageBillingForm", Parcelable.class.cast(averageBillingForm));
        } else if (Serializable.class.isAssignableFrom(UpdateAverageBillingForm.class)) {
          __result.putSerializable("averageBillingForm", Serializable.class.cast(averageBillingForm));
        } else {
          // Thrown only for a non-null form whose type implements neither interface, so the
          // failure shows up when the navigation controller asks for the arguments.
          throw new UnsupportedOperationException(UpdateAverageBillingForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When nothing was set, the key is still written with a null value, so the sign-up screen
        // always finds the key and reads the form as null.
        __result.putSerializable("averageBillingForm", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_averageBillingOverviewFragment_to_averageBillingSignUpFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UpdateAverageBillingForm getAverageBillingForm() {
      // Returns null both when the form was set to null and when it was never set. equals tells
      // these two cases apart through containsKey.
      return (UpdateAverageBillingForm) arguments.get("averageBillingForm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment that = (ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment) object;
      // An action whose form was explicitly set to null is not equal to one whose form was never
      // set, even though getArguments writes a null entry under the key for both.
      if (arguments.containsKey("averageBillingForm") != that.arguments.containsKey("averageBillingForm")) {
        return false;
      }
      if (getAverageBillingForm() != null ? !getAverageBillingForm().equals(that.getAverageBillingForm()) : that.getAverageBillingForm() != null) {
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
      // With no form, the pattern 31 * result + part gives 31 * (31 * 1 + 0) + actionId, which is
      // 961 plus the action id.
      result = 31 * result + (getAverageBillingForm() != null ? getAverageBillingForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAverageBillingOverviewFragmentToAverageBillingSignUpFragment(actionId=" + getActionId() + "){"
          + "averageBillingForm=" + getAverageBillingForm()
          + "}";
    }
  }
}
