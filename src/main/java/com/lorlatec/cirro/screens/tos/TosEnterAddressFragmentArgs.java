/*
 * Carries one optional argument, a TOSSmartyAddress, into the enter-address screen and converts it
 * between three forms: a Bundle, a SavedStateHandle and this typed object. fromBundle and
 * fromSavedStateHandle read the argument in, toBundle and toSavedStateHandle write it out, and
 * Builder lets a caller assemble or copy an instance. Both read paths record the key even when it
 * is absent, storing null. The value's type must be Parcelable or Serializable, or fromBundle,
 * toBundle and toSavedStateHandle throw UnsupportedOperationException.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.core.models.tos.TOSSmartyAddress;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class TosEnterAddressFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; whether the key is present takes part in equality, not just the
   * value.
   */
  private final HashMap arguments = new HashMap();

  private TosEnterAddressFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TosEnterAddressFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TosEnterAddressFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TosEnterAddressFragmentArgs __result = new TosEnterAddressFragmentArgs();
    // Sets the class loader before reading, so the custom address type can be unparcelled from the
    // Bundle.
    bundle.setClassLoader(TosEnterAddressFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("tosSmartyAddress")) {
      TOSSmartyAddress tosSmartyAddress;
      // The check tests the declared class, not the stored value, so it gives the same answer on
      // every call; a type that is neither Parcelable nor Serializable fails here even when the
      // stored value is null.
      if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
        tosSmartyAddress = (TOSSmartyAddress) bundle.get("tosSmartyAddress");
      } else {
        throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("tosSmartyAddress", tosSmartyAddress);
    } else {
      // A missing key still becomes a null entry, so args read from an empty Bundle equal args
      // read from a Bundle that holds null.
      __result.arguments.put("tosSmartyAddress", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TosEnterAddressFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TosEnterAddressFragmentArgs __result = new TosEnterAddressFragmentArgs();
    if (savedStateHandle.contains("tosSmartyAddress")) {
      TOSSmartyAddress tosSmartyAddress;
      // Unlike fromBundle, this path makes no Parcelable or Serializable check and no explicit
      // cast.
      tosSmartyAddress = savedStateHandle.get("tosSmartyAddress");
      __result.arguments.put("tosSmartyAddress", tosSmartyAddress);
    } else {
      __result.arguments.put("tosSmartyAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public TOSSmartyAddress getTosSmartyAddress() {
    return (TOSSmartyAddress) arguments.get("tosSmartyAddress");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("tosSmartyAddress")) {
      TOSSmartyAddress tosSmartyAddress = (TOSSmartyAddress) arguments.get("tosSmartyAddress");
      // A null value takes the Parcelable branch whatever the type, because
      // Parcelable.class.cast(null) succeeds and putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || tosSmartyAddress == null) {
        __result.putParcelable("tosSmartyAddress", Parcelable.class.cast(tosSmartyAddress));
      } else if (Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
        __result.putSerializable("tosSmartyAddress", Serializable.class.cast(tosSmartyAddress));
      } else {
        throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // When the key was never set, as with an empty Builder, a null entry is still written, so
      // the destination finds the key.
      __result.putSerializable("tosSmartyAddress", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Follows the same branches as toBundle, including the null and missing-key cases, but writes
    // into a new SavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("tosSmartyAddress")) {
      TOSSmartyAddress tosSmartyAddress = (TOSSmartyAddress) arguments.get("tosSmartyAddress");
      if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || tosSmartyAddress == null) {
        __result.set("tosSmartyAddress", Parcelable.class.cast(tosSmartyAddress));
      } else if (Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
        __result.set("tosSmartyAddress", Serializable.class.cast(tosSmartyAddress));
      } else {
        throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("tosSmartyAddress", null);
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
    TosEnterAddressFragmentArgs that = (TosEnterAddressFragmentArgs) object;
    // Args built from an empty Builder lack the key, so they differ from args read from any
    // Bundle, which always has it, although both return null.
    if (arguments.containsKey("tosSmartyAddress") != that.arguments.containsKey("tosSmartyAddress")) {
      return false;
    }
    if (getTosSmartyAddress() != null ? !getTosSmartyAddress().equals(that.getTosSmartyAddress()) : that.getTosSmartyAddress() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses only the address value, so instances that differ only in key presence collide,
    // which equals allows.
    result = 31 * result + (getTosSmartyAddress() != null ? getTosSmartyAddress().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TosEnterAddressFragmentArgs{"
        + "tosSmartyAddress=" + getTosSmartyAddress()
        + "}";
  }

  /**
   * Mutable helper for assembling args; each build call copies the current map into a new
   * instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TosEnterAddressFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty; unless setTosSmartyAddress is called, the built args have no address key.
     */
    public Builder() {
    }

    @NonNull
    public TosEnterAddressFragmentArgs build() {
      TosEnterAddressFragmentArgs result = new TosEnterAddressFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTosSmartyAddress(@Nullable TOSSmartyAddress tosSmartyAddress) {
      this.arguments.put("tosSmartyAddress", tosSmartyAddress);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TOSSmartyAddress getTosSmartyAddress() {
      return (TOSSmartyAddress) arguments.get("tosSmartyAddress");
    }
  }
}
