/*
 * Lists the actions out of the dpp enrollment screen. These are a bare move to terms and
 * conditions, a graph-wide return to the root, and a move to the error screen. The error action
 * must carry a non-null errorMessage. That requirement is enforced in its constructor and setter,
 * so getArguments always has a message to write into the bundle that ErrorFragmentArgs later
 * reads.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphDppDirections;
import com.lorlatec.cirro.R;

import java.util.HashMap;

/**
 * Offers only static factories, and the private constructor stops anyone from creating an
 * instance.
 */
public class EnrollmentFragmentDirections {
  private EnrollmentFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDppEnrollmentFragmentToDppTermsAndConditionsFragment() {
    return new ActionOnlyNavDirections(R.id.action_dppEnrollmentFragment_to_dppTermsAndConditionsFragment);
  }

  @NonNull
  public static ActionDppEnrollmentFragmentToDppErrorFragment actionDppEnrollmentFragmentToDppErrorFragment(
      @NonNull String errorMessage) {
    // Requires the message up front because the error destination has no default for it. Passing
    // null throws here rather than failing later on the destination side.
    return new ActionDppEnrollmentFragmentToDppErrorFragment(errorMessage);
  }

  @NonNull
  public static NavDirections actionBackToRootFromDppFlow() {
    // Delegates to the dpp graph's shared action, so every screen in the flow leaves through the
    // same action id.
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }

  /**
   * Holds the required errorMessage in a map. The constructor and setter both reject null, so once
   * the object exists the key is always present and non-null.
   */
  public static class ActionDppEnrollmentFragmentToDppErrorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDppEnrollmentFragmentToDppErrorFragment(@NonNull String errorMessage) {
      // The @NonNull annotation alone does not stop null at run time, so this explicit check
      // throws IllegalArgumentException instead.
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    @NonNull
    public ActionDppEnrollmentFragmentToDppErrorFragment setErrorMessage(
        @NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the message given to the constructor, and the same null rule applies.
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Because the constructor always stores the key, this branch always runs. A bundle without
      // errorMessage would make ErrorFragmentArgs.fromBundle throw.
      if (arguments.containsKey("errorMessage")) {
        String errorMessage = (String) arguments.get("errorMessage");
        __result.putString("errorMessage", errorMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dppEnrollmentFragment_to_dppErrorFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDppEnrollmentFragmentToDppErrorFragment that = (ActionDppEnrollmentFragmentToDppErrorFragment) object;
      if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
        return false;
      }
      // Null-aware string comparison on the message, applied after checking that both maps contain
      // the key.
      if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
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
      // Hashes the message and then folds in the action id with the 31 multiplier. For example,
      // with message hash h and id A the result is 31*(31+h)+A.
      result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDppEnrollmentFragmentToDppErrorFragment(actionId=" + getActionId() + "){"
          + "errorMessage=" + getErrorMessage()
          + "}";
    }
  }
}
