/*
 * Provides the navigation actions that leave the user validation screen. One action goes to the
 * password validation destination and carries the registration form; the other goes to login
 * through the registration graph's shared action. The password action keeps its form in a map and
 * checks it for null on construction and on every replacement. It supplies the form as a Bundle
 * when navigation asks for arguments. Equality and hashing use both the form and the action id.
 */
package com.lorlatec.cirro.screens.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.NavGraphRegistrationDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationUserValidationFragmentDirections {
  /**
   * Private constructor, so the class is used only through its static factories.
   */
  private RegistrationUserValidationFragmentDirections() {
  }

  /**
   * Creates the password validation action; a null form throws IllegalArgumentException, so the
   * action can always produce its argument.
   */
  @NonNull
  public static RegistrationPasswordValidationFragment registrationPasswordValidationFragment(
      @NonNull Serializable registrationForm) {
    return new RegistrationPasswordValidationFragment(registrationForm);
  }

  /**
   * Reuses the graph-wide login action instead of defining its own, so all registration screens
   * share one login action id.
   */
  @NonNull
  public static NavDirections loginFragment() {
    return NavGraphRegistrationDirections.loginFragment();
  }

  public static class RegistrationPasswordValidationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; only "registrationForm" is written, and setRegistrationForm
     * overwrites it in place.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RegistrationPasswordValidationFragment(@NonNull Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
    }

    /**
     * Mutates and returns this instance rather than a copy; the null check runs first, so a failed
     * call keeps the old form.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationPasswordValidationFragment setRegistrationForm(
        @NonNull Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // The form is never null here, and Serializable is not a Parcelable, so the first branch is
      // skipped and the form is stored with putSerializable under "registrationForm".
      Bundle __result = new Bundle();
      if (arguments.containsKey("registrationForm")) {
        Serializable registrationForm = (Serializable) arguments.get("registrationForm");
        if (Parcelable.class.isAssignableFrom(Serializable.class) || registrationForm == null) {
          __result.putParcelable("registrationForm", (Parcelable) Parcelable.class.cast(registrationForm));
        } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
          __result.putSerializable("registrationForm", (Serializable) Serializable.class.cast(registrationForm));
        } else {
          throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.registrationPasswordValidationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Serializable getRegistrationForm() {
      return (Serializable) arguments.get("registrationForm");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      RegistrationPasswordValidationFragment that = (RegistrationPasswordValidationFragment) object;
      // Compares key presence first, then the forms null-safely, then the action ids; all three
      // must match.
      if (arguments.containsKey("registrationForm") != that.arguments.containsKey("registrationForm")) {
        return false;
      }
      if (getRegistrationForm() != null ? !getRegistrationForm().equals(that.getRegistrationForm()) : that.getRegistrationForm() != null) {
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
      // Hash of form and action id with multiplier 31, matching equals; e.g. a form hash of 2 and
      // an id of 3 gives (31 + 2) * 31 + 3 = 1026.
      result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RegistrationPasswordValidationFragment(actionId=" + getActionId() + "){"
          + "registrationForm=" + getRegistrationForm()
          + "}";
    }
  }
}
