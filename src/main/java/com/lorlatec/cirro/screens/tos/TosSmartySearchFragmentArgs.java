/*
 * Holds the one navigation argument for TosSmartySearchFragment, a nullable address string, and
 * moves it between a Bundle, a SavedStateHandle and this object. The two readers fail fast when
 * the key is absent, and the two writers emit it only when it is present. Builder assembles a map
 * that build() copies into a new instance.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TosSmartySearchFragmentArgs implements NavArgs {
  /**
   * Whether the key is present matters apart from its value: an address stored as null still
   * counts as set, and equals compares presence separately.
   */
  private final HashMap arguments = new HashMap();

  private TosSmartySearchFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TosSmartySearchFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so setAddress calls made after build() leave the built instance
    // unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TosSmartySearchFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TosSmartySearchFragmentArgs __result = new TosSmartySearchFragmentArgs();
    bundle.setClassLoader(TosSmartySearchFragmentArgs.class.getClassLoader());
    // Only a missing key throws; a key mapped to null passes, and that null is stored and later
    // returned by getAddress.
    if (bundle.containsKey("address")) {
      String address;
      address = bundle.getString("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TosSmartySearchFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TosSmartySearchFragmentArgs __result = new TosSmartySearchFragmentArgs();
    if (savedStateHandle.contains("address")) {
      String address;
      address = savedStateHandle.get("address");
      __result.arguments.put("address", address);
    } else {
      throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Nullable
  public String getAddress() {
    return (String) arguments.get("address");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Skipping an absent key keeps a round trip through toBundle and fromBundle faithful. Every
    // instance this class creates holds the key, so in practice it is always written.
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.putString("address", address);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("address")) {
      String address = (String) arguments.get("address");
      __result.set("address", address);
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
    TosSmartySearchFragmentArgs that = (TosSmartySearchFragmentArgs) object;
    // Presence is checked before values, so two instances whose getAddress both return null still
    // differ if only one of them holds the key.
    if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
      return false;
    }
    if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For address "a" the hash is 31*1 + 97 = 128; a null address gives 31.
    result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TosSmartySearchFragmentArgs{"
        + "address=" + getAddress()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits here do not reach that instance.
     */
    public Builder(TosSmartySearchFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes the address up front so the required key is always present, even when the value is
     * null.
     */
    public Builder(@Nullable String address) {
      this.arguments.put("address", address);
    }

    @NonNull
    public TosSmartySearchFragmentArgs build() {
      TosSmartySearchFragmentArgs result = new TosSmartySearchFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAddress(@Nullable String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }
  }
}
