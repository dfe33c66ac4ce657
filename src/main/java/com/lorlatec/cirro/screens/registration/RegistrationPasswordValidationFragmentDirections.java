/*
 * Provides the navigation actions that leave the password validation screen. One action goes to
 * the email validation destination and carries a registration form; the other goes to login by
 * reusing the registration graph's shared action. The email action keeps its single argument in a
 * map and rejects null on every write. It turns that argument into a Bundle when the navigation
 * library asks for arguments. Two email actions are equal when they hold equal forms and the same
 * action id.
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

public class RegistrationPasswordValidationFragmentDirections {
  /**
   * Private constructor, so callers use only the static factory methods.
   */
  private RegistrationPasswordValidationFragmentDirections() {
  }

  /**
   * Creates the email validation action; a null form throws IllegalArgumentException, so the
   * returned action always holds a form.
   */
  @NonNull
  public static RegistrationEmailValidationFragment registrationEmailValidationFragment(
      @NonNull Serializable registrationForm) {
    return new RegistrationEmailValidationFragment(registrationForm);
  }

  /**
   * Delegates to the graph-wide login action, so this screen reaches login through the same action
   * id as the rest of the registration graph.
   */
  @NonNull
  public static NavDirections loginFragment() {
    return NavGraphRegistrationDirections.loginFragment();
  }

  public static class RegistrationEmailValidationFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; "registrationForm" is the only key written, and each write
     * replaces the previous value.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RegistrationEmailValidationFragment(@NonNull Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
    }

    /**
     * Replaces the form on this same instance and returns it for chaining; a null form throws
     * before the map is touched, so the old form stays.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationEmailValidationFragment setRegistrationForm(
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
      // Serializable does not extend Parcelable, and the form cannot be null because the
      // constructor and setter reject null. The first test is therefore false and the second true,
      // so the form goes in through putSerializable under "registrationForm".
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
      return R.id.registrationEmailValidationFragment;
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
      RegistrationEmailValidationFragment that = (RegistrationEmailValidationFragment) object;
      // Key presence is compared before the values, then the values are compared null-safely, so
      // two actions holding equal forms still differ if their action ids differ.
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
      // Uses the usual 31-multiplier hash over the form and the action id, matching the fields
      // equals checks; e.g. a form hash of 5 and an id of 7 gives (31 + 5) * 31 + 7 = 1123.
      result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RegistrationEmailValidationFragment(actionId=" + getActionId() + "){"
          + "registrationForm=" + getRegistrationForm()
          + "}";
    }
  }
}
