/*
 * Holds the single navigation argument of the payment history screen, a boolean flag that defaults
 * to false, and converts it to and from a Bundle or a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store the key, filling in false when it is absent, while the Builder
 * stores it only once its setter is called. equals, hashCode and toString all read the value
 * through the getter.
 */
package com.lorlatec.cirro.screens.account.history;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentHistoryFragmentArgs implements NavArgs {
  /**
   * Untyped map keyed by argument name; values are boxed Booleans, unboxed by casts on read.
   */
  private final HashMap arguments = new HashMap();

  private PaymentHistoryFragmentArgs() {
  }

  private PaymentHistoryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentHistoryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentHistoryFragmentArgs __result = new PaymentHistoryFragmentArgs();
    // Lets the bundle load app classes for Parcelable or Serializable values; the boolean read
    // here does not need it.
    bundle.setClassLoader(PaymentHistoryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = bundle.getBoolean("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      // A missing key falls back to false, so the getter never meets a missing entry on instances
      // from this method.
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PaymentHistoryFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentHistoryFragmentArgs __result = new PaymentHistoryFragmentArgs();
    if (savedStateHandle.contains("navigatingFromBillingDrawer")) {
      // Only presence is checked: a key mapped to null would throw NullPointerException when
      // unboxed.
      boolean navigatingFromBillingDrawer = savedStateHandle.get("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  public boolean getNavigatingFromBillingDrawer() {
    // Unboxing needs the key present; an instance built from an empty Builder has none, so this
    // call and equals, hashCode and toString would throw NullPointerException.
    return (boolean) arguments.get("navigatingFromBillingDrawer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      // Writes false when absent, so the bundle always carries the key.
      __result.putBoolean("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.set("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.set("navigatingFromBillingDrawer", false);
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
    PaymentHistoryFragmentArgs that = (PaymentHistoryFragmentArgs) object;
    // Compares key presence before values, so an instance with no entry never equals one holding
    // an explicit false.
    if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
      return false;
    }
    if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the hash is 32 for true and 31 for false (31 * 1 plus 1 or 0).
    result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PaymentHistoryFragmentArgs{"
        + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(@NonNull PaymentHistoryFragmentArgs original) {
      // Copies the entries, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public PaymentHistoryFragmentArgs build() {
      // The constructor copies the map again, so changes to the Builder after build do not reach
      // the returned instance.
      PaymentHistoryFragmentArgs result = new PaymentHistoryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigatingFromBillingDrawer(boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }
  }
}
