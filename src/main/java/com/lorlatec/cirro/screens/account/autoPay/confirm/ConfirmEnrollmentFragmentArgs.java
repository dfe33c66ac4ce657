/*
 * Holds the one optional "navigatingFrom" string argument for a screen and moves it between a
 * Bundle, a SavedStateHandle and a private HashMap. fromBundle and fromSavedStateHandle copy the
 * key into the map and store null when it is missing, so instances built by them always contain
 * the key. The getter and toBundle/toSavedStateHandle then read back from that map. The Builder
 * keeps its own map, and build copies it into a new instance, so setter calls made after build
 * leave the built args unchanged. equals and hashCode depend only on the key and its string value.
 */
package com.lorlatec.cirro.screens.account.autoPay.confirm;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ConfirmEnrollmentFragmentArgs implements NavArgs {
  /**
   * Holds at most one entry, "navigatingFrom". A key mapped to null and an absent key both make
   * getNavigatingFrom return null, but equals treats them as different.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmEnrollmentFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmEnrollmentFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later Builder setter calls
    // cannot change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmEnrollmentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmEnrollmentFragmentArgs __result = new ConfirmEnrollmentFragmentArgs();
    // The class loader is set before any value is read, so the bundle unmarshals with this app's
    // classes.
    bundle.setClassLoader(ConfirmEnrollmentFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigatingFrom")) {
      String navigatingFrom;
      navigatingFrom = bundle.getString("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      // A missing key is stored as null, which makes the argument optional and keeps the key
      // present for equals.
      __result.arguments.put("navigatingFrom", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmEnrollmentFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmEnrollmentFragmentArgs __result = new ConfirmEnrollmentFragmentArgs();
    if (savedStateHandle.contains("navigatingFrom")) {
      String navigatingFrom;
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
    // The key can be absent only for args built by a Builder whose setter was never called. Null
    // is written in that case too, so new Builder().build().toBundle() still holds
    // "navigatingFrom" mapped to null.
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
      // Same rule as toBundle: the handle always gets the key, even when it was never set.
      __result.set("navigatingFrom", navigatingFrom);
    } else {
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
    ConfirmEnrollmentFragmentArgs that = (ConfirmEnrollmentFragmentArgs) object;
    // Key presence is compared before the value. Builder args with no setter call therefore differ
    // from fromBundle args whose key was absent, although both getters return null.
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
    // Presence is not hashed, which keeps hashCode consistent with equals. A null value gives 31 *
    // 1 + 0 = 31.
    result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmEnrollmentFragmentArgs{"
        + "navigatingFrom=" + getNavigatingFrom()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmEnrollmentFragmentArgs original) {
      // Copies the original's entries, so changing the builder never changes the original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ConfirmEnrollmentFragmentArgs build() {
      ConfirmEnrollmentFragmentArgs result = new ConfirmEnrollmentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigatingFrom(@Nullable String navigatingFrom) {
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
