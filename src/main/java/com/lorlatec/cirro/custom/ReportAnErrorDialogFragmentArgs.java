/*
 * Holds the two string arguments of the report-an-error dialog, title and message, in a map keyed
 * by their names. It converts them to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always put both keys and map an absent key to null, while the Builder puts
 * only the keys that were set. The getters return null in both cases. equals compares key presence
 * as well as values, so two instances can be unequal even when their getters agree.
 */
package com.lorlatec.cirro.custom;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unchecked")
public class ReportAnErrorDialogFragmentArgs implements NavArgs {
  /**
   * This is a raw map from argument name to value, and no method here changes it after
   * construction.
   */
  private final HashMap arguments = new HashMap();

  private ReportAnErrorDialogFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReportAnErrorDialogFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's map, so later builder setter calls don't change this instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ReportAnErrorDialogFragmentArgs fromBundle(Bundle bundle) {
    ReportAnErrorDialogFragmentArgs __result = new ReportAnErrorDialogFragmentArgs();
    // The class loader is set before any read, so parcelled contents in the Bundle are resolved
    // with this class's loader.
    bundle.setClassLoader(ReportAnErrorDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("dialogTitle")) {
      String dialogTitle;
      dialogTitle = bundle.getString("dialogTitle");
      __result.arguments.put("dialogTitle", dialogTitle);
    } else {
      // An absent key still gets an entry, so containsKey is true afterwards and equals treats it
      // like an explicit null.
      __result.arguments.put("dialogTitle", null);
    }
    if (bundle.containsKey("dialogMessage")) {
      String dialogMessage;
      dialogMessage = bundle.getString("dialogMessage");
      __result.arguments.put("dialogMessage", dialogMessage);
    } else {
      __result.arguments.put("dialogMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ReportAnErrorDialogFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    ReportAnErrorDialogFragmentArgs __result = new ReportAnErrorDialogFragmentArgs();
    if (savedStateHandle.contains("dialogTitle")) {
      String dialogTitle;
      // The generic get is unchecked, so a non-String value stored under this key fails with
      // ClassCastException on this assignment.
      dialogTitle = savedStateHandle.get("dialogTitle");
      __result.arguments.put("dialogTitle", dialogTitle);
    } else {
      __result.arguments.put("dialogTitle", null);
    }
    if (savedStateHandle.contains("dialogMessage")) {
      String dialogMessage;
      dialogMessage = savedStateHandle.get("dialogMessage");
      __result.arguments.put("dialogMessage", dialogMessage);
    } else {
      __result.arguments.put("dialogMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getDialogTitle() {
    return (String) arguments.get("dialogTitle");
  }

  @SuppressWarnings("unchecked")
  public String getDialogMessage() {
    return (String) arguments.get("dialogMessage");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written as explicit nulls, so the Bundle always holds both keys, and
    // fromBundle reads back the same values.
    if (arguments.containsKey("dialogTitle")) {
      String dialogTitle = (String) arguments.get("dialogTitle");
      __result.putString("dialogTitle", dialogTitle);
    } else {
      __result.putString("dialogTitle", null);
    }
    if (arguments.containsKey("dialogMessage")) {
      String dialogMessage = (String) arguments.get("dialogMessage");
      __result.putString("dialogMessage", dialogMessage);
    } else {
      __result.putString("dialogMessage", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("dialogTitle")) {
      String dialogTitle = (String) arguments.get("dialogTitle");
      __result.set("dialogTitle", dialogTitle);
    } else {
      __result.set("dialogTitle", null);
    }
    if (arguments.containsKey("dialogMessage")) {
      String dialogMessage = (String) arguments.get("dialogMessage");
      __result.set("dialogMessage", dialogMessage);
    } else {
      __result.set("dialogMessage", null);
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
    ReportAnErrorDialogFragmentArgs that = (ReportAnErrorDialogFragmentArgs) object;
    // A Builder instance that never called setDialogTitle lacks this key. It is therefore unequal
    // to a fromBundle instance with a null title, even though both getters return null.
    if (arguments.containsKey("dialogTitle") != that.arguments.containsKey("dialogTitle")) {
      return false;
    }
    if (getDialogTitle() != null ? !getDialogTitle().equals(that.getDialogTitle()) : that.getDialogTitle() != null) {
      return false;
    }
    if (arguments.containsKey("dialogMessage") != that.arguments.containsKey("dialogMessage")) {
      return false;
    }
    if (getDialogMessage() != null ? !getDialogMessage().equals(that.getDialogMessage()) : that.getDialogMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash uses values only and ignores key presence, which stays consistent with equals. With
    // both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    result = 31 * result + (getDialogTitle() != null ? getDialogTitle().hashCode() : 0);
    result = 31 * result + (getDialogMessage() != null ? getDialogMessage().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReportAnErrorDialogFragmentArgs{"
        + "dialogTitle=" + getDialogTitle()
        + ", dialogMessage=" + getDialogMessage()
        + "}";
  }

  /**
   * Collects arguments before build. Starting from an existing instance copies its map, including
   * which keys are present.
   */
  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(ReportAnErrorDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * build can be called many times; each call copies the map, so instances built earlier don't
     * see later setter calls.
     */
    public ReportAnErrorDialogFragmentArgs build() {
      ReportAnErrorDialogFragmentArgs result = new ReportAnErrorDialogFragmentArgs(arguments);
      return result;
    }

    public Builder setDialogTitle(String dialogTitle) {
      this.arguments.put("dialogTitle", dialogTitle);
      return this;
    }

    public Builder setDialogMessage(String dialogMessage) {
      this.arguments.put("dialogMessage", dialogMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getDialogTitle() {
      return (String) arguments.get("dialogTitle");
    }

    @SuppressWarnings("unchecked")
    public String getDialogMessage() {
      return (String) arguments.get("dialogMessage");
    }
  }
}
