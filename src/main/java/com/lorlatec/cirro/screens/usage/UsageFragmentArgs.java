/*
 * Holds the one required chartType navigation argument for the usage screen and converts it
 * between a Bundle, a SavedStateHandle and this typed form. fromBundle and fromSavedStateHandle
 * read the key "chartType" and reject a missing or null value. toBundle and toSavedStateHandle
 * write it back under the same key, and the nested Builder creates an instance or copies one. All
 * state lives in one map keyed by argument name, so the key string must match in every reader and
 * writer.
 */
package com.lorlatec.cirro.screens.usage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.melroria.core.screens.usage.ChartType;

import java.io.Serializable;
import java.util.HashMap;

public class UsageFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value. Only "chartType" is ever stored, and every method looks
   * it up by that exact key.
   */
  private final HashMap arguments = new HashMap();

  private UsageFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UsageFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later Builder setter calls do not change
    // an instance that is already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static UsageFragmentArgs fromBundle(Bundle bundle) {
    UsageFragmentArgs __result = new UsageFragmentArgs();
    // The class loader is set before reading so that the bundle can rebuild the ChartType value
    // from its stored form.
    bundle.setClassLoader(UsageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("chartType")) {
      // A value can travel in a Bundle only if ChartType is Parcelable or Serializable. Enums are
      // Serializable, so an enum passes this check.
      if (!Parcelable.class.isAssignableFrom(ChartType.class) && !Serializable.class.isAssignableFrom(ChartType.class)) {
        throw new UnsupportedOperationException(ChartType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ChartType chartType;
      // Bundle.get returns Object, so the cast throws ClassCastException if a value of another
      // type was stored under this key.
      chartType = (ChartType) bundle.get("chartType");
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chartType", chartType);
    } else {
      // There is no default, so a caller must always supply chartType. An empty bundle fails here.
      throw new IllegalArgumentException("Required argument \"chartType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static UsageFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    UsageFragmentArgs __result = new UsageFragmentArgs();
    // Unlike fromBundle, this sets no class loader and does no Parcelable or Serializable check.
    // It applies the same rules for a missing or null value.
    if (savedStateHandle.contains("chartType")) {
      ChartType chartType;
      chartType = (ChartType) savedStateHandle.get("chartType");
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chartType", chartType);
    } else {
      throw new IllegalArgumentException("Required argument \"chartType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChartType getChartType() {
    // The result is non-null because fromBundle, fromSavedStateHandle and both Builder
    // constructors either store a non-null chartType or throw.
    return (ChartType) arguments.get("chartType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chartType")) {
      ChartType chartType = (ChartType) arguments.get("chartType");
      // Picks the write call by ChartType's type. Parcelable types use putParcelable, and other
      // Serializable types, such as an enum, use putSerializable. A null value also takes the
      // putParcelable path, because casting null always succeeds.
      if (Parcelable.class.isAssignableFrom(ChartType.class) || chartType == null) {
        __result.putParcelable("chartType", Parcelable.class.cast(chartType));
      } else if (Serializable.class.isAssignableFrom(ChartType.class)) {
        __result.putSerializable("chartType", Serializable.class.cast(chartType));
      } else {
        throw new UnsupportedOperationException(ChartType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("chartType")) {
      ChartType chartType = (ChartType) arguments.get("chartType");
      // Uses the same branch choice as toBundle. Both branches store the same object under
      // "chartType" and differ only in the cast.
      if (Parcelable.class.isAssignableFrom(ChartType.class) || chartType == null) {
        __result.set("chartType", Parcelable.class.cast(chartType));
      } else if (Serializable.class.isAssignableFrom(ChartType.class)) {
        __result.set("chartType", Serializable.class.cast(chartType));
      } else {
        throw new UnsupportedOperationException(ChartType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    UsageFragmentArgs that = (UsageFragmentArgs) object;
    // Key presence is compared before the values, so presence counts as well as the value.
    if (arguments.containsKey("chartType") != that.arguments.containsKey("chartType")) {
      return false;
    }
    if (getChartType() != null ? !getChartType().equals(that.getChartType()) : that.getChartType() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // For a chartType with hash h, the result is 31 + h, and it is 31 when chartType is null.
    // Equal instances therefore always hash equally.
    result = 31 * result + (getChartType() != null ? getChartType().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "UsageFragmentArgs{"
        + "chartType=" + getChartType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UsageFragmentArgs original) {
      // Copies the source's map, so changes made through setChartType leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ChartType chartType) {
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chartType", chartType);
    }

    @NonNull
    public UsageFragmentArgs build() {
      // Each call copies the current map into a new instance, so one Builder can produce several
      // independent results.
      UsageFragmentArgs result = new UsageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChartType(@NonNull ChartType chartType) {
      if (chartType == null) {
        throw new IllegalArgumentException("Argument \"chartType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chartType", chartType);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChartType getChartType() {
      return (ChartType) arguments.get("chartType");
    }
  }
}
