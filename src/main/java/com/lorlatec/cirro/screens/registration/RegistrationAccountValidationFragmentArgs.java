/*
 * Packs and unpacks the one required argument of the account validation registration screen, a
 * Serializable registration form kept in a private map under the key "registrationForm". The
 * static readers fromBundle and fromSavedStateHandle build an instance and reject a missing or
 * null form. toBundle and toSavedStateHandle write the form back out under the same key. The
 * Builder starts from an existing instance or from a form and lets the form be replaced, and build
 * copies its map into a new instance, so every path ends with the key present and non-null.
 */
package com.lorlatec.cirro.screens.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationAccountValidationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; every public path fills it with a non-null form, and the
   * getters cast the stored value back to Serializable.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RegistrationAccountValidationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegistrationAccountValidationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationAccountValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegistrationAccountValidationFragmentArgs __result = new RegistrationAccountValidationFragmentArgs();
    // Sets the class loader before reading so the Bundle can resolve the app's form class when it
    // deserializes the stored value.
    bundle.setClassLoader(RegistrationAccountValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("registrationForm")) {
      // Serializable is assignable from itself, so this test always passes and the stored value is
      // read straight from the bundle.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        java.io.Serializable registrationForm = (java.io.Serializable) bundle.get("registrationForm");
        // A key that is present but mapped to null is refused just as firmly as an absent key.
        if (registrationForm == null) {
          throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("registrationForm", registrationForm);
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"registrationForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationAccountValidationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegistrationAccountValidationFragmentArgs __result = new RegistrationAccountValidationFragmentArgs();
    // Unlike fromBundle, this path sets no class loader and makes no type check; the handle's
    // stored value is cast directly.
    if (savedStateHandle.contains("registrationForm")) {
      java.io.Serializable registrationForm = (java.io.Serializable) savedStateHandle.get("registrationForm");
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("registrationForm", registrationForm);
    } else {
      throw new IllegalArgumentException("Required argument \"registrationForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public java.io.Serializable getRegistrationForm() {
    return (java.io.Serializable) arguments.get("registrationForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("registrationForm")) {
      java.io.Serializable registrationForm = (java.io.Serializable) arguments.get("registrationForm");
      // Serializable does not extend Parcelable, so the first test holds only for a null form,
      // which every way of filling the map rules out; the form therefore goes in through
      // putSerializable.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a fresh SavedStateHandle, choosing the same branch for the
    // same reasons.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("registrationForm")) {
      java.io.Serializable registrationForm = (java.io.Serializable) arguments.get("registrationForm");
      if (Parcelable.class.isAssignableFrom(Serializable.class) || registrationForm == null) {
        __result.set("registrationForm", (Parcelable) Parcelable.class.cast(registrationForm));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.set("registrationForm", (Serializable) Serializable.class.cast(registrationForm));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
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
    RegistrationAccountValidationFragmentArgs that = (RegistrationAccountValidationFragmentArgs) object;
    // Compares key presence first, so an instance lacking the key never equals one holding it,
    // even if both getters would return null.
    if (arguments.containsKey("registrationForm") != that.arguments.containsKey("registrationForm")) {
      return false;
    }
    if (getRegistrationForm() != null ? !getRegistrationForm().equals(that.getRegistrationForm()) : that.getRegistrationForm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Hashes the single field with a multiplier of 31; a form whose hashCode is 5 gives 31 * 1 + 5
    // = 36, and a null form gives 31.
    result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegistrationAccountValidationFragmentArgs{"
        + "registrationForm=" + getRegistrationForm()
        + "}";
  }

  /**
   * Mutable companion for assembling arguments, either copied from an existing instance or started
   * from a required form.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegistrationAccountValidationFragmentArgs original) {
      // Copies the entries only, so the builder and the original share the same form object, but
      // later changes to the builder's map leave the original alone.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull java.io.Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
    }

    @NonNull
    public RegistrationAccountValidationFragmentArgs build() {
      // The constructor copies this map, so further setRegistrationForm calls on the builder do
      // not alter an instance already built.
      RegistrationAccountValidationFragmentArgs result = new RegistrationAccountValidationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRegistrationForm(@NonNull java.io.Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public java.io.Serializable getRegistrationForm() {
      return (java.io.Serializable) arguments.get("registrationForm");
    }
  }
}
