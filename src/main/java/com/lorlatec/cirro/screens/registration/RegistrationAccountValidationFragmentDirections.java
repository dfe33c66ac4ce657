/*
 * Builds the navigation actions available from the account validation registration screen. One
 * carries the registration form on to the username validation destination, wrapped in a
 * NavDirections object that stores the form in a map and writes it into the argument bundle on
 * demand. The other is the registration graph's shared action to the login screen.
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

public class RegistrationAccountValidationFragmentDirections {
  private RegistrationAccountValidationFragmentDirections() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationUsernameValidationFragment registrationUsernameValidationFragment(
      @NonNull java.io.Serializable registrationForm) {
    // Rejects a null form at once through the private constructor, before any navigation is
    // attempted.
    return new RegistrationUsernameValidationFragment(registrationForm);
  }

  @NonNull
  public static NavDirections loginFragment() {
    return NavGraphRegistrationDirections.loginFragment();
  }

  /**
   * Navigation request to username validation whose form can be replaced through
   * setRegistrationForm before it is handed to the navigation controller.
   */
  public static class RegistrationUsernameValidationFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private RegistrationUsernameValidationFragment(
        @NonNull java.io.Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegistrationUsernameValidationFragment setRegistrationForm(
        @NonNull java.io.Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
      // Returns itself so the replacement can be chained straight into the navigate call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("registrationForm")) {
        java.io.Serializable registrationForm = (java.io.Serializable) arguments.get("registrationForm");
        // The first test can only hold for a null form, which the constructor and the setter both
        // refuse, so the form is always written with putSerializable.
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
      // The id returned is the destination's own, so navigating with it goes straight to that
      // destination with the bundle from getArguments.
      return R.id.registrationUsernameValidationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public java.io.Serializable getRegistrationForm() {
      return (java.io.Serializable) arguments.get("registrationForm");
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
      RegistrationUsernameValidationFragment that = (RegistrationUsernameValidationFragment) object;
      if (arguments.containsKey("registrationForm") != that.arguments.containsKey("registrationForm")) {
        return false;
      }
      if (getRegistrationForm() != null ? !getRegistrationForm().equals(that.getRegistrationForm()) : that.getRegistrationForm() != null) {
        return false;
      }
      // Two requests are equal only when their forms match and they target the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
      // Folds the id into the form hash; a form hashing to 5 and an id of 7 give 31 * (31 + 5) + 7
      // = 1123.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "RegistrationUsernameValidationFragment(actionId=" + getActionId() + "){"
          + "registrationForm=" + getRegistrationForm()
          + "}";
    }
  }
}
