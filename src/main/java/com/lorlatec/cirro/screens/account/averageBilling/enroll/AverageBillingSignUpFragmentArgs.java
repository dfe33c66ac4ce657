/*
 * Carries the optional UpdateAverageBillingForm into the average billing sign-up screen. It
 * converts the form between a plain map and the Bundle or SavedStateHandle forms used by
 * navigation and saved state. fromBundle and fromSavedStateHandle rebuild an instance, toBundle
 * and toSavedStateHandle write it back under the same key, and Builder assembles an instance by
 * hand or as an edited copy. Every path stores the key, as null when absent, except a Builder
 * whose form was never set.
 */
package com.lorlatec.cirro.screens.account.averageBilling.enroll;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.core.models.payment.UpdateAverageBillingForm;

import java.io.Serializable;
import java.util.HashMap;

public class AverageBillingSignUpFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private AverageBillingSignUpFragmentArgs() {
  }

  private AverageBillingSignUpFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries into this instance's own map, so later setter calls on the
    // Builder do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AverageBillingSignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AverageBillingSignUpFragmentArgs __result = new AverageBillingSignUpFragmentArgs();
    // Sets the class loader before reading, so the Bundle can recreate the app's own form class
    // when it unparcels or deserializes the value.
    bundle.setClassLoader(AverageBillingSignUpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("averageBillingForm")) {
      UpdateAverageBillingForm averageBillingForm;
      // Reads the value untyped and casts it. This check only guards that the form type can be
      // stored in a Bundle at all, and it throws otherwise.
      if (Parcelable.class.isAssignableFrom(UpdateAverageBillingForm.class) || Serializable.class.isAssignableFrom(UpdateAverageBillingForm.class)) {
        averageBillingForm = (UpdateAverageBillingForm) bundle.get("averageBillingForm");
      } else {
        throw new UnsupportedOperationException(UpdateAverageBillingForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("averageBillingForm", averageBillingForm);
    } else {
      // A missing key is stored as null, so the result equals one built from a bundle that holds
      // an explicit null.
      __result.arguments.put("averageBillingForm", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AverageBillingSignUpFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AverageBillingSignUpFragmentArgs __result = new AverageBillingSignUpFragmentArgs();
    if (savedStateHandle.contains("averageBillingForm")) {
      UpdateAverageBillingForm averageBillingForm;
      averageBillingForm = savedStateHandle.get("averageBillingForm");
      __result.arguments.put("averageBillingForm", averageBillingForm);
    } else {
      __result.arguments.put("averageBillingForm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UpdateAverageBillingForm getAverageBillingForm() {
    return (UpdateAverageBillingForm) arguments.get("averageBillingForm");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("averageBillingForm")) {
      UpdateAverageBillingForm averageBillingForm = (UpdateAverageBillingForm) arguments.get("averageBillingForm");
      // Null values take the Parcelable path because casting null succeeds, so any null form is
      // written with putParcelable, whatever the form type.
      if (Parcelable.class.isAssignableFrom(UpdateAverageBillingForm.class) || averageBillingForm == null) {
        __result.putParcelable("averageBillingForm", Parcelable.class.cast(averageBillingForm));
      } else if (Serializable.class.isAssignableFrom(UpdateAverageBillingForm.class)) {
        __result.putSerializable("averageBillingForm", Serializable.class.cast(averageBillingForm));
      } else {
        throw new UnsupportedOperationException(UpdateAverageBillingForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Writes the key with a null value even when it is absent, so fromBundle on the result
      // stores null under the key.
      __result.putSerializable("averageBillingForm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("averageBillingForm")) {
      UpdateAverageBillingForm averageBillingForm = (UpdateAverageBillingForm) arguments.get("averageBillingForm");
      if (Parcelable.class.isAssignableFrom(UpdateAverageBillingForm.class) || averageBillingForm == null) {
        __result.set("averageBillingForm", Parcelable.class.cast(averageBillingForm));
      } else if (Serializable.class.isAssignableFrom(UpdateAverageBillingForm.class)) {
        __result.set("averageBillingForm", Serializable.class.cast(averageBillingForm));
      } else {
        throw new UnsupportedOperationException(UpdateAverageBillingForm.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("averageBillingForm", null);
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
    AverageBillingSignUpFragmentArgs that = (AverageBillingSignUpFragmentArgs) object;
    // A Builder-made instance whose form was never set differs from one holding an explicit null,
    // though both return null from getAverageBillingForm.
    if (arguments.containsKey("averageBillingForm") != that.arguments.containsKey("averageBillingForm")) {
      return false;
    }
    if (getAverageBillingForm() != null ? !getAverageBillingForm().equals(that.getAverageBillingForm()) : that.getAverageBillingForm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With no form this gives 31 * 1 + 0 = 31. Unlike the actions' hashes, no action id is mixed
    // in.
    result = 31 * result + (getAverageBillingForm() != null ? getAverageBillingForm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AverageBillingSignUpFragmentArgs{"
        + "averageBillingForm=" + getAverageBillingForm()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull AverageBillingSignUpFragmentArgs original) {
      // Starts from a copy of the original's entries, so edits through this Builder leave the
      // original unchanged. A key absent in the original stays absent.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public AverageBillingSignUpFragmentArgs build() {
      AverageBillingSignUpFragmentArgs result = new AverageBillingSignUpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAverageBillingForm(@Nullable UpdateAverageBillingForm averageBillingForm) {
      // Stores the value even when it is null, so the built instance reports the key as present.
      this.arguments.put("averageBillingForm", averageBillingForm);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UpdateAverageBillingForm getAverageBillingForm() {
      return (UpdateAverageBillingForm) arguments.get("averageBillingForm");
    }
  }
}
