/*
 * Holds the two navigation arguments of the plan screen, a boolean isFromUsage and an optional
 * Serializable contractForm, in one untyped map keyed by argument name. fromBundle and
 * fromSavedStateHandle fill that map, putting false or null for any key the source lacks, and
 * toBundle and toSavedStateHandle write it back out under the same key strings, so the key names
 * must match in all four. The nested Builder starts empty or copies an instance's map, lets
 * callers set either key, and hands its map to the private constructor, which copies it. equals,
 * hashCode and toString read through the getters, so they see the same values callers do.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class PlanFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name. A key can be absent only in an instance built by a Builder whose
   * setter for that key was never called.
   */
  private final HashMap arguments = new HashMap();

  private PlanFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PlanFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the Builder do not change an instance
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    // Sets the class loader before any read so that a contractForm whose class belongs to the app
    // can be rebuilt when the Bundle unparcels its contents.
    bundle.setClassLoader(PlanFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isFromUsage")) {
      boolean isFromUsage;
      isFromUsage = bundle.getBoolean("isFromUsage");
      __result.arguments.put("isFromUsage", isFromUsage);
    } else {
      // A missing key becomes false rather than staying absent, so getIsFromUsage can unbox it
      // without meeting a null.
      __result.arguments.put("isFromUsage", false);
    }
    if (bundle.containsKey("contractForm")) {
      if (Parcelable.class.isAssignableFrom(Serializable.class) || Serializable.class.isAssignableFrom(Serializable.class)) {
        // bundle.get returns the raw stored object, and this cast throws ClassCastException if
        // anything other than a Serializable was put under this key.
        Serializable contractForm = (Serializable) bundle.get("contractForm");
        __result.arguments.put("contractForm", contractForm);
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Stored as an explicit null so the key counts as present in equals and toBundle.
      __result.arguments.put("contractForm", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PlanFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PlanFragmentArgs __result = new PlanFragmentArgs();
    if (savedStateHandle.contains("isFromUsage")) {
      boolean isFromUsage;
      // The handle returns a Boolean, which is unboxed into the local here.
      isFromUsage = savedStateHandle.get("isFromUsage");
      __result.arguments.put("isFromUsage", isFromUsage);
    } else {
      __result.arguments.put("isFromUsage", false);
    }
    if (savedStateHandle.contains("contractForm")) {
      Serializable contractForm;
      contractForm = savedStateHandle.get("contractForm");
      __result.arguments.put("contractForm", contractForm);
    } else {
      __result.arguments.put("contractForm", null);
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public boolean getIsFromUsage() {
    // Unboxes the stored Boolean, so the key must hold a non-null value. fromBundle and
    // fromSavedStateHandle always store one; a Builder-made instance has it only after
    // setIsFromUsage.
    return (boolean) arguments.get("isFromUsage");
  }

  @SuppressWarnings("unchecked")
  public @Nullable Serializable getContractForm() {
    return (Serializable) arguments.get("contractForm");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isFromUsage")) {
      boolean isFromUsage = (boolean) arguments.get("isFromUsage");
      // A missing key is written as false, which matches the default fromBundle uses.
      __result.putBoolean("isFromUsage", isFromUsage);
    } else {
      __result.putBoolean("isFromUsage", false);
    }
    if (arguments.containsKey("contractForm")) {
      Serializable contractForm = (Serializable) arguments.get("contractForm");
      // Serializable is not a subtype of Parcelable, so a null form goes through putParcelable and
      // a non-null form through putSerializable. Either way a reader gets back null or the same
      // object.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || contractForm == null) {
        __result.putParcelable("contractForm", (Parcelable) Parcelable.class.cast(contractForm));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.putSerializable("contractForm", (Serializable) Serializable.class.cast(contractForm));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only by a Builder-made instance that never set a form. The key is still written,
      // as null, so a reader sees it as present.
      __result.putSerializable("contractForm", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isFromUsage")) {
      boolean isFromUsage = (boolean) arguments.get("isFromUsage");
      __result.set("isFromUsage", isFromUsage);
    } else {
      __result.set("isFromUsage", false);
    }
    if (arguments.containsKey("contractForm")) {
      Serializable contractForm = (Serializable) arguments.get("contractForm");
      // Same choice as in toBundle: a null form is stored through the Parcelable cast and a
      // non-null one through the Serializable cast.
      if (Parcelable.class.isAssignableFrom(Serializable.class) || contractForm == null) {
        __result.set("contractForm", (Parcelable) Parcelable.class.cast(contractForm));
      } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
        __result.set("contractForm", (Serializable) Serializable.class.cast(contractForm));
      } else {
        throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("contractForm", null);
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
    PlanFragmentArgs that = (PlanFragmentArgs) object;
    // Two instances differ if only one holds the key, even when the values read back would match.
    if (arguments.containsKey("isFromUsage") != that.arguments.containsKey("isFromUsage")) {
      return false;
    }
    // Both getters unbox, so this step needs isFromUsage present in both instances.
    if (getIsFromUsage() != that.getIsFromUsage()) {
      return false;
    }
    if (arguments.containsKey("contractForm") != that.arguments.containsKey("contractForm")) {
      return false;
    }
    // Null-safe comparison. Two null forms are equal, a null and a non-null form are not, and
    // otherwise the form's own equals decides.
    if (getContractForm() != null ? !getContractForm().equals(that.getContractForm()) : that.getContractForm() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Worked example: isFromUsage true and contractForm null give 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + (getIsFromUsage() ? 1 : 0);
    result = 31 * result + (getContractForm() != null ? getContractForm().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PlanFragmentArgs{"
        + "isFromUsage=" + getIsFromUsage()
        + ", contractForm=" + getContractForm()
        + "}";
  }

  public static final class Builder {
    /**
     * Collects values before build. It may lack either key until the matching setter runs.
     */
    private final HashMap arguments = new HashMap();

    public Builder(PlanFragmentArgs original) {
      // Copies the entries, so editing this Builder leaves original unchanged. The contractForm
      // object itself is shared, not cloned.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PlanFragmentArgs build() {
      // The constructor copies this map, so one Builder can produce several independent instances.
      PlanFragmentArgs result = new PlanFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsFromUsage(boolean isFromUsage) {
      this.arguments.put("isFromUsage", isFromUsage);
      return this;
    }

    @NonNull
    public Builder setContractForm(@Nullable Serializable contractForm) {
      this.arguments.put("contractForm", contractForm);
      return this;
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    public boolean getIsFromUsage() {
      // Unboxes the stored value, so it throws unless setIsFromUsage was called or the Builder was
      // copied from an instance.
      return (boolean) arguments.get("isFromUsage");
    }

    @SuppressWarnings({"unchecked", "GrazieInspection"})
    @Nullable
    public Serializable getContractForm() {
      return (Serializable) arguments.get("contractForm");
    }
  }
}
