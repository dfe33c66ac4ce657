/*
 * Lists the actions out of the dpp terms-and-conditions screen. These are a bare move to the dpp
 * payment screen, the graph-wide return to root, and a move to the error screen. The error action
 * requires a non-null errorMessage, which its constructor and setter check before the message
 * reaches the bundle that ErrorFragmentArgs reads on the other side.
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
public class TermsAndConditionsFragmentDirections {
  private TermsAndConditionsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionDppTermsAndConditionsFragmentToDppPaymentFragment() {
    // The action carries an empty argument bundle, so the payment screen gets nothing from this
    // call.
    return new ActionOnlyNavDirections(R.id.action_dppTermsAndConditionsFragment_to_dppPaymentFragment);
  }

  @NonNull
  public static ActionDppTermsAndConditionsFragmentToDppErrorFragment actionDppTermsAndConditionsFragmentToDppErrorFragment(
      @NonNull String errorMessage) {
    // Requires the message up front, because ErrorFragmentArgs.fromBundle throws when errorMessage
    // is missing or null.
    return new ActionDppTermsAndConditionsFragmentToDppErrorFragment(errorMessage);
  }

  @NonNull
  public static NavDirections actionBackToRootFromDppFlow() {
    // Uses the same shared dpp action as the enrollment, payment and error screens.
    return NavGraphDppDirections.actionBackToRootFromDppFlow();
  }

  /**
   * Holds the required errorMessage in a map, and the null checks in the constructor and setter
   * keep it present and non-null.
   */
  public static class ActionDppTermsAndConditionsFragmentToDppErrorFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDppTermsAndConditionsFragmentToDppErrorFragment(@NonNull String errorMessage) {
      // The @NonNull annotation is not enforced at run time, so this check throws
      // IllegalArgumentException on null.
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    @NonNull
    public ActionDppTermsAndConditionsFragmentToDppErrorFragment setErrorMessage(
        @NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      // Replaces the constructor's message and keeps the same non-null rule.
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // This always runs because the constructor stores the key, and that is what lets the error
      // screen's fromBundle succeed.
      if (arguments.containsKey("errorMessage")) {
        String errorMessage = (String) arguments.get("errorMessage");
        __result.putString("errorMessage", errorMessage);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id differs from the enrollment screen's error action, so equals separates the two even
      // when their messages match.
      return R.id.action_dppTermsAndConditionsFragment_to_dppErrorFragment;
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
      ActionDppTermsAndConditionsFragmentToDppErrorFragment that = (ActionDppTermsAndConditionsFragmentToDppErrorFragment) object;
      if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
        return false;
      }
      // Null-aware comparison on the message, reached only after both maps agree on whether the
      // key is present.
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
      // Hashes the message and then folds in the action id. For example, with message hash h and
      // id A the result is 961+31h+A.
      result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDppTermsAndConditionsFragmentToDppErrorFragment(actionId=" + getActionId() + "){"
          + "errorMessage=" + getErrorMessage()
          + "}";
    }
  }
}
