/*
 * Holds the single navigation argument of the plan offers screen, an optional contractId string,
 * in a map keyed by argument name. fromBundle and fromSavedStateHandle read that key and store an
 * empty string when it is missing. toBundle and toSavedStateHandle write it back under the same
 * key with the same empty default. The nested Builder starts empty or from a copy of an existing
 * instance, and passes its map to the private constructor, which copies it.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PlanOffersFragmentArgs implements NavArgs {
  /**
   * Holds contractId once it is read or set. It is empty only in an instance built by a Builder
   * that never called setContractId.
   */
  private final HashMap arguments = new HashMap();

  private PlanOffersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanOffersFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanOffersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanOffersFragmentArgs __result = new PlanOffersFragmentArgs();
    bundle.setClassLoader(PlanOffersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("contractId")) {
      String contractId;
      // getString returns null when the key maps to null, so a present but null id stays null
      // rather than taking the default.
      contractId = bundle.getString("contractId");
      __result.arguments.put("contractId", contractId);
    } else {
      // A missing key gets the empty default, so the key is always present after this method.
      __result.arguments.put("contractId", "");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanOffersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanOffersFragmentArgs __result = new PlanOffersFragmentArgs();
    if (savedStateHandle.contains("contractId")) {
      String contractId;
      // As in fromBundle, a stored null is kept, and only a missing key falls back to the default.
      contractId = savedStateHandle.get("contractId");
      __result.arguments.put("contractId", contractId);
    } else {
      __result.arguments.put("contractId", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @Nullable
  public String getContractId() {
    // Returns null for a null id and also for a Builder-made instance that never set one.
    return (String) arguments.get("contractId");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.putString("contractId", contractId);
    } else {
      // Reached only by a Builder-made instance with no id; it writes the same default fromBundle
      // would have used.
      __result.putString("contractId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.set("contractId", contractId);
    } else {
      // Same default as toBundle, so a round trip through either form keeps the same value.
      __result.set("contractId", "");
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
    PlanOffersFragmentArgs that = (PlanOffersFragmentArgs) object;
    // An instance whose id is set to null and one with no id at all are unequal, because only one
    // holds the key.
    if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
      return false;
    }
    // Null-safe: two null ids are equal, otherwise String.equals decides.
    if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: a null id gives 31*1+0 = 31; a non-null id gives 31 plus its String hash.
    result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanOffersFragmentArgs{"
        + "contractId=" + getContractId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(PlanOffersFragmentArgs original) {
      // Copies the entries of original, so changes made through this Builder leave original as it
      // was.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PlanOffersFragmentArgs build() {
      // The constructor copies this map, so one Builder can build several independent instances.
      PlanOffersFragmentArgs result = new PlanOffersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setContractId(@Nullable String contractId) {
      // null is stored as a present key, and the built instance then sends null rather than the
      // empty default.
      this.arguments.put("contractId", contractId);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public String getContractId() {
      return (String) arguments.get("contractId");
    }
  }
}
