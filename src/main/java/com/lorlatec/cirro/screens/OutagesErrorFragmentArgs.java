/*
 * Carries the one optional outageData navigation argument for the outages error screen and
 * converts it between a Bundle, a SavedStateHandle and an internal map. fromBundle and
 * fromSavedStateHandle fill the map and store the key even when the source lacks it, using null,
 * so getOutageData then returns null instead of failing. toBundle and toSavedStateHandle write the
 * value back, choosing Parcelable or Serializable storage by a runtime check on the AppOutages
 * class. The Builder edits its own map, and build copies that map into a new instance, so the
 * Builder can be reused afterwards.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.core.models.login.AppOutages;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class OutagesErrorFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name with untyped values, so each getter casts back to AppOutages; a key
   * stored with null counts as present, which matters to equals.
   */
  private final HashMap arguments = new HashMap();

  private OutagesErrorFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later Builder calls do not change an instance already built; the
   * AppOutages object itself is the same reference, not a copy.
   */
  private OutagesErrorFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  public static OutagesErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OutagesErrorFragmentArgs __result = new OutagesErrorFragmentArgs();
    // The Bundle needs a class loader that can see AppOutages before it unpacks that object;
    // without it, reading a custom parcelled class can fail.
    bundle.setClassLoader(OutagesErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("outageData")) {
      // The check runs on the class at runtime; if AppOutages is neither Parcelable nor
      // Serializable, reading throws here instead of attempting the cast.
      if (Parcelable.class.isAssignableFrom(AppOutages.class) || Serializable.class.isAssignableFrom(AppOutages.class)) {
        AppOutages outageData = (AppOutages) bundle.get("outageData");
        __result.arguments.put("outageData", outageData);
      } else {
        throw new UnsupportedOperationException(AppOutages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is recorded as null, so every instance from fromBundle has the key present
      // and compares equal to one built with an explicit null.
      __result.arguments.put("outageData", null);
    }
    return __result;
  }

  @NonNull
  public static OutagesErrorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    OutagesErrorFragmentArgs __result = new OutagesErrorFragmentArgs();
    if (savedStateHandle.contains("outageData")) {
      // Values in a SavedStateHandle are already objects, so no type check is made; a value of
      // another type under this key fails the cast with ClassCastException.
      AppOutages outageData = (AppOutages) savedStateHandle.get("outageData");
      __result.arguments.put("outageData", outageData);
    } else {
      __result.arguments.put("outageData", null);
    }
    return __result;
  }

  @Nullable
  public AppOutages getOutageData() {
    return (AppOutages) arguments.get("outageData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("outageData")) {
      AppOutages outageData = (AppOutages) arguments.get("outageData");
      // A null value takes this branch even if AppOutages is not Parcelable, because casting null
      // always succeeds, so the Bundle simply holds null under the key.
      if (Parcelable.class.isAssignableFrom(AppOutages.class) || outageData == null) {
        __result.putParcelable("outageData", (Parcelable) Parcelable.class.cast(outageData));
      } else if (Serializable.class.isAssignableFrom(AppOutages.class)) {
        __result.putSerializable("outageData", (Serializable) Serializable.class.cast(outageData));
      } else {
        throw new UnsupportedOperationException(AppOutages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance from a Builder that never called setOutageData, since both
      // from methods always store the key.
      __result.putSerializable("outageData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("outageData")) {
      AppOutages outageData = (AppOutages) arguments.get("outageData");
      if (Parcelable.class.isAssignableFrom(AppOutages.class) || outageData == null) {
        __result.set("outageData", (Parcelable) Parcelable.class.cast(outageData));
      } else if (Serializable.class.isAssignableFrom(AppOutages.class)) {
        __result.set("outageData", (Serializable) Serializable.class.cast(outageData));
      } else {
        throw new UnsupportedOperationException(AppOutages.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("outageData", null);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    OutagesErrorFragmentArgs that = (OutagesErrorFragmentArgs) object;
    // Presence is compared before the value, so a Builder instance with no key is not equal to one
    // holding an explicit null, though both getters return null.
    if (arguments.containsKey("outageData") != that.arguments.containsKey("outageData")) {
      return false;
    }
    if (getOutageData() != null ? !getOutageData().equals(that.getOutageData()) : that.getOutageData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value feeds the hash: null gives 31 * 1 + 0 = 31, any other value gives 31 + its
    // own hash code.
    result = 31 * result + (getOutageData() != null ? getOutageData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OutagesErrorFragmentArgs{"
        + "outageData=" + getOutageData()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    /**
     * Starts from a copy of the original's entries, so setting values here leaves the original
     * unchanged.
     */
    public Builder(@NonNull OutagesErrorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public OutagesErrorFragmentArgs build() {
      OutagesErrorFragmentArgs result = new OutagesErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOutageData(@Nullable AppOutages outageData) {
      this.arguments.put("outageData", outageData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public AppOutages getOutageData() {
      return (AppOutages) arguments.get("outageData");
    }
  }
}
