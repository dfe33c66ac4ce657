/*
 * Carries the single nullable "navigatingFrom" string for the enrolled-in-autopay screen through
 * its four formats: Bundle, SavedStateHandle, the private map and a Builder. Reading from a Bundle
 * or a handle always leaves the key in the map, with null for a missing value. toBundle and
 * toSavedStateHandle always write the key back out. A Builder starts empty or as a copy of
 * existing args, takes the value through setNavigatingFrom, and build hands a copy of its map to
 * the private constructor. Equality and hashing look only at this one argument.
 */
package com.lorlatec.cirro.screens.account.autoPay.enrolled;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EnrolledInAutoPayInAutoPayFragmentArgs implements NavArgs {
  /**
   * The map's key set tells "explicitly null" apart from "never set". equals uses that difference,
   * while the getter does not.
   */
  private final HashMap arguments = new HashMap();

  private EnrolledInAutoPayInAutoPayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EnrolledInAutoPayInAutoPayFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so the instance does not share the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrolledInAutoPayInAutoPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EnrolledInAutoPayInAutoPayFragmentArgs __result = new EnrolledInAutoPayInAutoPayFragmentArgs();
    // Sets the class loader before containsKey, which is the first read, so unmarshalling uses
    // this app's classes.
    bundle.setClassLoader(EnrolledInAutoPayInAutoPayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigatingFrom")) {
      String navigatingFrom;
      // Bundle.getString returns null if the stored value is not a String.
      navigatingFrom = bundle.getString("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      // Stores null so the argument is optional and the key is always present.
      __result.arguments.put("navigatingFrom", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EnrolledInAutoPayInAutoPayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    EnrolledInAutoPayInAutoPayFragmentArgs __result = new EnrolledInAutoPayInAutoPayFragmentArgs();
    if (savedStateHandle.contains("navigatingFrom")) {
      String navigatingFrom;
      // The unchecked get is assigned to a String, so a value of another type under this key fails
      // here with ClassCastException.
      navigatingFrom = savedStateHandle.get("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      __result.arguments.put("navigatingFrom", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNavigatingFrom() {
    return (String) arguments.get("navigatingFrom");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branch is reached only for Builder args with no setter call. It still writes null
    // so the key is present.
    if (arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) arguments.get("navigatingFrom");
      __result.putString("navigatingFrom", navigatingFrom);
    } else {
      __result. putString("navigatingFrom", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) arguments.get("navigatingFrom");
      __result.set("navigatingFrom", navigatingFrom);
    } else {
      // Writes null so the handle always contains the key.
      __result. set("navigatingFrom", null);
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
    EnrolledInAutoPayInAutoPayFragmentArgs that = (EnrolledInAutoPayInAutoPayFragmentArgs) object;
    // Presence must match before the values are compared, so new Builder().build() does not equal
    // fromBundle of an empty Bundle.
    if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
      return false;
    }
    if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Equal values always give equal hashes. A null value yields 31.
    result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EnrolledInAutoPayInAutoPayFragmentArgs{"
        + "navigatingFrom=" + getNavigatingFrom()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull EnrolledInAutoPayInAutoPayFragmentArgs original) {
      // Copies the original's map, so later setters change only the builder.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EnrolledInAutoPayInAutoPayFragmentArgs build() {
      // Each build call makes a separate instance from the builder's current entries.
      EnrolledInAutoPayInAutoPayFragmentArgs result = new EnrolledInAutoPayInAutoPayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigatingFrom(@Nullable String navigatingFrom) {
      // Adds the key even for null, which sets the value to null explicitly.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }
  }
}
