/*
 * Holds the optional invoiceNumber argument for the bill PDF screen and converts it between a
 * Bundle, a SavedStateHandle and this object. fromBundle and fromSavedStateHandle always store the
 * key, with null when the source lacks it, while a Builder copies only keys that were set.
 * toBundle and toSavedStateHandle write the key in every case, with null as the fallback.
 */
package com.lorlatec.cirro.screens.account.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewBillPdfFragmentArgs implements NavArgs {
  /**
   * Argument map keyed by the same strings used in the Bundle and the SavedStateHandle.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ViewBillPdfFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ViewBillPdfFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the Builder's entries into this object's own map, so later Builder changes do not
    // reach an object that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ViewBillPdfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewBillPdfFragmentArgs __result = new ViewBillPdfFragmentArgs();
    // Sets the Bundle's class loader to this class's loader before any value is read from it.
    bundle.setClassLoader(ViewBillPdfFragmentArgs.class.getClassLoader());
    // A missing key becomes an explicit null entry; for example, an empty Bundle gives
    // invoiceNumber null with the key present.
    if (bundle.containsKey("invoiceNumber")) {
      String invoiceNumber;
      invoiceNumber = bundle.getString("invoiceNumber");
      __result.arguments.put("invoiceNumber", invoiceNumber);
    } else {
      __result.arguments.put("invoiceNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ViewBillPdfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewBillPdfFragmentArgs __result = new ViewBillPdfFragmentArgs();
    if (savedStateHandle.contains("invoiceNumber")) {
      String invoiceNumber;
      invoiceNumber = savedStateHandle.get("invoiceNumber");
      __result.arguments.put("invoiceNumber", invoiceNumber);
    } else {
      __result.arguments.put("invoiceNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getInvoiceNumber() {
    return (String) arguments.get("invoiceNumber");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("invoiceNumber")) {
      String invoiceNumber = (String) arguments.get("invoiceNumber");
      __result.putString("invoiceNumber", invoiceNumber);
    } else {
      __result.putString("invoiceNumber", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("invoiceNumber")) {
      String invoiceNumber = (String) arguments.get("invoiceNumber");
      __result.set("invoiceNumber", invoiceNumber);
    } else {
      __result.set("invoiceNumber", null);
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
    ViewBillPdfFragmentArgs that = (ViewBillPdfFragmentArgs) object;
    // An object read from an empty Bundle and one built by an untouched Builder both return null
    // here, but they differ in key presence and so are not equal.
    if (arguments.containsKey("invoiceNumber") != that.arguments.containsKey("invoiceNumber")) {
      return false;
    }
    if (getInvoiceNumber() != null ? !getInvoiceNumber().equals(that.getInvoiceNumber()) : that.getInvoiceNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getInvoiceNumber() != null ? getInvoiceNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewBillPdfFragmentArgs{"
        + "invoiceNumber=" + getInvoiceNumber()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Seeds the builder from an existing object, so setInvoiceNumber changes only the copy.
     */
    public Builder(ViewBillPdfFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ViewBillPdfFragmentArgs build() {
      ViewBillPdfFragmentArgs result = new ViewBillPdfFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setInvoiceNumber(@Nullable String invoiceNumber) {
      this.arguments.put("invoiceNumber", invoiceNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getInvoiceNumber() {
      return (String) arguments.get("invoiceNumber");
    }
  }
}
