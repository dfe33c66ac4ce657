/*
 * Carries the single required argument of the email validation registration screen, a Serializable
 * registration form stored in a private map under "registrationForm". Reading goes through
 * fromBundle or fromSavedStateHandle, which throw IllegalArgumentException when the form is absent
 * or null. Writing goes through toBundle or toSavedStateHandle under the same key. The nested
 * Builder copies an existing instance or starts from a form, and build hands a copy of its map to
 * a new instance, so the form is present and non-null on every route.
 */
package com.lorlatec.cirro.screens.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationEmailValidationFragmentArgs implements NavArgs {
  /**
   * Untyped storage for the argument; only the key "registrationForm" is ever put, always with a
   * non-null value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RegistrationEmailValidationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegistrationEmailValidationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationEmailValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegistrationEmailValidationFragmentArgs __result = new RegistrationEmailValidationFragmentArgs();
    // The class loader is attached first so that deserializing the stored form can find the app's
    // classes.
    bundle.setClassLoader(RegistrationEmailValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("registrationForm")) {
      // This condition is always true because any class is assignable from itself.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        java.io.Serializable registrationForm = (java.io.Serializable) bundle.get("registrationForm");
        // Null is rejected here even though the key exists, which keeps the non-null rule for
        // getRegistrationForm.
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
  public static RegistrationEmailValidationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegistrationEmailValidationFragmentArgs __result = new RegistrationEmailValidationFragmentArgs();
    // No class loader is set and no type test is made on this path; the value from the handle is
    // cast straight to Serializable.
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
      // Because Serializable is not a Parcelable subtype, only a null form would pass this test,
      // and null never reaches the map, so putSerializable is the branch taken.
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
    // Same branch choice as toBundle, but the form is stored in a new SavedStateHandle under the
    // same key.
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
    RegistrationEmailValidationFragmentArgs that = (RegistrationEmailValidationFragmentArgs) object;
    // Key presence must agree before the values are compared null-safely below.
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
    // The hash starts at 1 and folds in the form once: a form hash of 12 gives 31 + 12 = 43.
    result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegistrationEmailValidationFragmentArgs{"
        + "registrationForm=" + getRegistrationForm()
        + "}";
  }

  /**
   * Mutable holder used to create or adjust an argument set before building it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegistrationEmailValidationFragmentArgs original) {
      // Copies the map entries, so the form object is shared with the original while the two maps
      // stay independent.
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
    public RegistrationEmailValidationFragmentArgs build() {
      // The new instance copies the builder's map, so later setter calls leave it unchanged.
      RegistrationEmailValidationFragmentArgs result = new RegistrationEmailValidationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRegistrationForm(@NonNull java.io.Serializable registrationForm) {
      // The setter enforces the same non-null rule as the constructor, so build can never yield a
      // null form.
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
