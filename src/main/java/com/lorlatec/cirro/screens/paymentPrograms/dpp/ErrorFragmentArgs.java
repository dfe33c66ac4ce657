/*
 * Reads and writes the single required argument of the dpp error screen, errorMessage. Values
 * enter through fromBundle or fromSavedStateHandle, both of which throw when the key is missing or
 * null. They can also enter through the Builder, which enforces the same non-null rule. toBundle
 * and toSavedStateHandle write the map back out under the same key, so a value read in by one of
 * the from methods can be passed back to it.
 */
package com.lorlatec.cirro.screens.paymentPrograms.dpp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Keeps errorMessage in a map, and instances come only from the static readers or the Builder.
 */
public class ErrorFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ErrorFragmentArgs() {
  }

  private ErrorFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's map, so later Builder setters do not change an instance that has
    // already been built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    // Setting the class loader lets the bundle unparcel values that need this app's classes before
    // any key is read.
    bundle.setClassLoader(ErrorFragmentArgs.class.getClassLoader());
    // A missing key and a present-but-null value both throw IllegalArgumentException, each with
    // its own message. As a result, a successfully built instance always holds a non-null message.
    if (bundle.containsKey("errorMessage")) {
      String errorMessage;
      errorMessage = bundle.getString("errorMessage");
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ErrorFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ErrorFragmentArgs __result = new ErrorFragmentArgs();
    // Follows the same checks as fromBundle but reads from a SavedStateHandle, which has no class
    // loader to set.
    if (savedStateHandle.contains("errorMessage")) {
      String errorMessage;
      errorMessage = savedStateHandle.get("errorMessage");
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getErrorMessage() {
    // Returns the message stored by whichever reader or Builder created this instance.
    return (String) arguments.get("errorMessage");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key is always present in an instance that was read in, so the bundle written here passes
    // fromBundle's checks.
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.putString("errorMessage", errorMessage);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      // Writes under the same key that fromSavedStateHandle reads, so the two methods can
      // round-trip a value.
      __result.set("errorMessage", errorMessage);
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
    ErrorFragmentArgs that = (ErrorFragmentArgs) object;
    // Checks key presence first and then compares the messages with a null-aware equals. No action
    // id is involved here.
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds only the message hash. For example, a message hash of h gives 31*1+h = 31+h.
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ErrorFragmentArgs{"
        + "errorMessage=" + getErrorMessage()
        + "}";
  }

  /**
   * Builds an instance step by step. Every constructor and setter keeps errorMessage present and
   * non-null, so build never yields an instance missing the argument.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ErrorFragmentArgs original) {
      // Copies an existing instance's map so it can be changed without touching the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts a fresh builder and rejects null for the same reason the readers do.
     */
    public Builder(@NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
    }

    @NonNull
    public ErrorFragmentArgs build() {
      // The new instance copies this map, so the same builder can go on to build other variants.
      ErrorFragmentArgs result = new ErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setErrorMessage(@NonNull String errorMessage) {
      if (errorMessage == null) {
        throw new IllegalArgumentException("Argument \"errorMessage\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }
  }
}
