/*
 * Holds the one required argument of the user validation screen, a Serializable registration form,
 * and moves it between a Bundle, a SavedStateHandle and a Builder. fromBundle and
 * fromSavedStateHandle read the form and throw IllegalArgumentException if the key is missing or
 * its value is null. They then copy the form into the instance's map. toBundle and
 * toSavedStateHandle write it back under the same "registrationForm" key, so reading that output
 * gives an equal instance. The Builder starts from an existing instance or from a form, and build
 * makes a new instance from a copy of its map.
 */
package com.lorlatec.cirro.screens.registration;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RegistrationUserValidationFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; only "registrationForm" is written, and each factory and
   * builder path puts a non-null form there before handing out an instance.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RegistrationUserValidationFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RegistrationUserValidationFragmentArgs(@NonNull HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationUserValidationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegistrationUserValidationFragmentArgs __result = new RegistrationUserValidationFragmentArgs();
    // Gives the Bundle this class's loader to use when it rebuilds the stored form object, which
    // may be of an app class.
    bundle.setClassLoader(RegistrationUserValidationFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("registrationForm")) {
      // Passes because Serializable is assignable from itself, so the stored value is read and
      // cast to Serializable.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        Serializable registrationForm = (Serializable) bundle.get("registrationForm");
        // A key whose value is null is rejected just like a missing key, so every instance
        // returned here holds a form.
        if (registrationForm == null) {
          throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("registrationForm", registrationForm);
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists for this argument, so a Bundle without the form cannot produce
      // arguments.
      throw new IllegalArgumentException("Required argument \"registrationForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegistrationUserValidationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegistrationUserValidationFragmentArgs __result = new RegistrationUserValidationFragmentArgs();
    // Applies the same missing-key and null checks as fromBundle, but sets no class loader and
    // skips the type test.
    if (savedStateHandle.contains("registrationForm")) {
      Serializable registrationForm = (Serializable) savedStateHandle.get("registrationForm");
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("registrationForm", registrationForm);
    } else {
      throw new IllegalArgumentException("Required argument \"registrationForm\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Serializable getRegistrationForm() {
    // Returns the stored reference from the map, not a copy.
    return (Serializable) arguments.get("registrationForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // For a non-null form the Parcelable test is false, so the form goes in through
    // putSerializable under the key that fromBundle reads.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes the same key into a new handle, so fromSavedStateHandle can rebuild an equal instance
    // from it.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("registrationForm")) {
      Serializable registrationForm = (Serializable) arguments.get("registrationForm");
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

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegistrationUserValidationFragmentArgs that = (RegistrationUserValidationFragmentArgs) object;
    // Equality depends only on the form, because these arguments carry no action id.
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
    // Gives 31 plus the form's hash, or 31 for a null form; e.g. a form hashing to 10 gives 41.
    result = 31 * result + (getRegistrationForm() != null ? getRegistrationForm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegistrationUserValidationFragmentArgs{"
        + "registrationForm=" + getRegistrationForm()
        + "}";
  }

  public static final class Builder {
    /**
     * The builder's own map; build copies it, so one builder can produce several independent
     * instances.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegistrationUserValidationFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Serializable registrationForm) {
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
    }

    @NonNull
    public RegistrationUserValidationFragmentArgs build() {
      RegistrationUserValidationFragmentArgs result = new RegistrationUserValidationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setRegistrationForm(@NonNull Serializable registrationForm) {
      // Null is rejected before the map is written, so the builder keeps its previous form.
      if (registrationForm == null) {
        throw new IllegalArgumentException("Argument \"registrationForm\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("registrationForm", registrationForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Serializable getRegistrationForm() {
      return (Serializable) arguments.get("registrationForm");
    }
  }
}
