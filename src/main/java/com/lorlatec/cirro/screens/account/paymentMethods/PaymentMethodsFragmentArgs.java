/*
 * Holds the five arguments the payment methods screen receives and converts them between a Bundle,
 * a SavedStateHandle and its own map. fromBundle and fromSavedStateHandle read each key and use
 * false or null for any key that is missing, so objects built that way always hold all five keys.
 * toBundle and toSavedStateHandle write all five keys back out with the same defaults. Builder
 * makes or copies an instance without a Bundle, and its map is copied into the new object on
 * build. The key names match those written by EditPaymentMethodFragmentDirections, so a Bundle
 * from that action reads back as the same five values.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaymentMethodsFragmentArgs implements NavArgs {
  /**
   * Filled only by the static factories or by Builder through the private constructors; nothing
   * outside the class can write to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the factories, which fill every key themselves after construction.
   */
  private PaymentMethodsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PaymentMethodsFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this object's own map, so later setter calls on the Builder
    // do not change an instance already built. The stored values are Booleans or a String, so a
    // shallow copy is enough.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentMethodsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PaymentMethodsFragmentArgs __result = new PaymentMethodsFragmentArgs();
    // The class loader is set before any read, because a Bundle unparcels its contents lazily on
    // first access.
    bundle.setClassLoader(PaymentMethodsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isPaymentMethodSelectable")) {
      // A missing key falls to the else branch below and becomes false, so an empty Bundle gives
      // false, false, null, false, false.
      boolean isPaymentMethodSelectable = bundle.getBoolean("isPaymentMethodSelectable");
      __result.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
    } else {
      __result.arguments.put("isPaymentMethodSelectable", false);
    }
    if (bundle.containsKey("isPaymentMethodEdited")) {
      boolean isPaymentMethodEdited = bundle.getBoolean("isPaymentMethodEdited");
      __result.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
    } else {
      __result.arguments.put("isPaymentMethodEdited", false);
    }
    if (bundle.containsKey("navigatingFrom")) {
      // getString can return null even when the key is present, for example from the null that the
      // action's getArguments writes. That null is stored and later returned by getNavigatingFrom.
      String navigatingFrom = bundle.getString("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      __result.arguments.put("navigatingFrom", null);
    }
    if (bundle.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = bundle.getBoolean("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    if (bundle.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = bundle.getBoolean("navigatingFromAutopay");
      __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.arguments.put("navigatingFromAutopay", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PaymentMethodsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PaymentMethodsFragmentArgs __result = new PaymentMethodsFragmentArgs();
    // contains is checked first so that a missing key gets its default instead of a null from get,
    // which could not be unboxed into a boolean.
    if (savedStateHandle.contains("isPaymentMethodSelectable")) {
      boolean isPaymentMethodSelectable = savedStateHandle.get("isPaymentMethodSelectable");
      __result.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
    } else {
      __result.arguments.put("isPaymentMethodSelectable", false);
    }
    if (savedStateHandle.contains("isPaymentMethodEdited")) {
      boolean isPaymentMethodEdited = savedStateHandle.get("isPaymentMethodEdited");
      __result.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
    } else {
      __result.arguments.put("isPaymentMethodEdited", false);
    }
    if (savedStateHandle.contains("navigatingFrom")) {
      String navigatingFrom = savedStateHandle.get("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      __result.arguments.put("navigatingFrom", null);
    }
    if (savedStateHandle.contains("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = savedStateHandle.get("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    if (savedStateHandle.contains("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = savedStateHandle.get("navigatingFromAutopay");
      __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.arguments.put("navigatingFromAutopay", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPaymentMethodSelectable() {
    // Unboxes the stored Boolean. Instances from either factory always hold this key.
    return (boolean) arguments.get("isPaymentMethodSelectable");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsPaymentMethodEdited() {
    return (boolean) arguments.get("isPaymentMethodEdited");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNavigatingFrom() {
    return (String) arguments.get("navigatingFrom");
  }

  @SuppressWarnings("unchecked")
  public boolean getNavigatingFromBillingDrawer() {
    return (boolean) arguments.get("navigatingFromBillingDrawer");
  }

  @SuppressWarnings("unchecked")
  public boolean getNavigatingFromAutopay() {
    return (boolean) arguments.get("navigatingFromAutopay");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Mirrors fromBundle, so fromBundle(args.toBundle()) holds the same five values as args. A new
    // Bundle is built on each call.
    Bundle __result = new Bundle();
    if (arguments.containsKey("isPaymentMethodSelectable")) {
      boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
      __result.putBoolean("isPaymentMethodSelectable", isPaymentMethodSelectable);
    } else {
      __result.putBoolean("isPaymentMethodSelectable", false);
    }
    if (arguments.containsKey("isPaymentMethodEdited")) {
      boolean isPaymentMethodEdited = (boolean) arguments.get("isPaymentMethodEdited");
      __result.putBoolean("isPaymentMethodEdited", isPaymentMethodEdited);
    } else {
      __result.putBoolean("isPaymentMethodEdited", false);
    }
    if (arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) arguments.get("navigatingFrom");
      __result.putString("navigatingFrom", navigatingFrom);
    } else {
      // The key is written even when its value is null, keeping all five keys present for the
      // reader.
      __result.putString("navigatingFrom", null);
    }
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.putBoolean("navigatingFromBillingDrawer", false);
    }
    if (arguments.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
      __result.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.putBoolean("navigatingFromAutopay", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Writes into a new handle with the same keys and defaults as toBundle, so
    // fromSavedStateHandle can read it back unchanged.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isPaymentMethodSelectable")) {
      boolean isPaymentMethodSelectable = (boolean) arguments.get("isPaymentMethodSelectable");
      __result.set("isPaymentMethodSelectable", isPaymentMethodSelectable);
    } else {
      __result.set("isPaymentMethodSelectable", false);
    }
    if (arguments.containsKey("isPaymentMethodEdited")) {
      boolean isPaymentMethodEdited = (boolean) arguments.get("isPaymentMethodEdited");
      __result.set("isPaymentMethodEdited", isPaymentMethodEdited);
    } else {
      __result.set("isPaymentMethodEdited", false);
    }
    if (arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) arguments.get("navigatingFrom");
      __result.set("navigatingFrom", navigatingFrom);
    } else {
      __result.set("navigatingFrom", null);
    }
    if (arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
      __result.set("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.set("navigatingFromBillingDrawer", false);
    }
    if (arguments.containsKey("navigatingFromAutopay")) {
      boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
      __result.set("navigatingFromAutopay", navigatingFromAutopay);
    } else {
      __result.set("navigatingFromAutopay", false);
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
    PaymentMethodsFragmentArgs that = (PaymentMethodsFragmentArgs) object;
    // Compares key presence and then value for each argument; unlike the action class, there is no
    // action id to compare. A Builder-made instance with a key left unset is not equal to a
    // fromBundle instance that holds the default for that key.
    if (arguments.containsKey("isPaymentMethodSelectable") != that.arguments.containsKey("isPaymentMethodSelectable")) {
      return false;
    }
    if (getIsPaymentMethodSelectable() != that.getIsPaymentMethodSelectable()) {
      return false;
    }
    if (arguments.containsKey("isPaymentMethodEdited") != that.arguments.containsKey("isPaymentMethodEdited")) {
      return false;
    }
    if (getIsPaymentMethodEdited() != that.getIsPaymentMethodEdited()) {
      return false;
    }
    if (arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
      return false;
    }
    if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
      return false;
    }
    if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
      return false;
    }
    if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
      return false;
    }
    if (arguments.containsKey("navigatingFromAutopay") != that.arguments.containsKey("navigatingFromAutopay")) {
      return false;
    }
    if (getNavigatingFromAutopay() != that.getNavigatingFromAutopay()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with isPaymentMethodSelectable true, the others false and navigatingFrom null, the
    // result goes 1, 32, 992, 30752, 953312, 29552672. With every value false or null it ends at
    // 28629151.
    int result = 1;
    result = 31 * result + (getIsPaymentMethodSelectable() ? 1 : 0);
    result = 31 * result + (getIsPaymentMethodEdited() ? 1 : 0);
    result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
    result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
    result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists every argument value, for logging.
    return "PaymentMethodsFragmentArgs{"
        + "isPaymentMethodSelectable=" + getIsPaymentMethodSelectable()
        + ", isPaymentMethodEdited=" + getIsPaymentMethodEdited()
        + ", navigatingFrom=" + getNavigatingFrom()
        + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
        + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
        + "}";
  }

  /**
   * A mutable helper that collects arguments before build. It keeps its own map, separate from any
   * instance it builds or copies.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts empty: keys stay absent until set, and build keeps them absent, unlike fromBundle,
     * which fills defaults. toBundle still writes defaults for absent keys.
     */
    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PaymentMethodsFragmentArgs original) {
      // Copies the entries, so editing this Builder leaves the original instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public PaymentMethodsFragmentArgs build() {
      // The private constructor copies the map, so the Builder can be changed and built again
      // without affecting earlier results.
      PaymentMethodsFragmentArgs result = new PaymentMethodsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsPaymentMethodSelectable(boolean isPaymentMethodSelectable) {
      // Overwrites any earlier value, and returns this for chaining.
      this.arguments.put("isPaymentMethodSelectable", isPaymentMethodSelectable);
      return this;
    }

    @NonNull
    public Builder setIsPaymentMethodEdited(boolean isPaymentMethodEdited) {
      this.arguments.put("isPaymentMethodEdited", isPaymentMethodEdited);
      return this;
    }

    @NonNull
    public Builder setNavigatingFrom(@Nullable String navigatingFrom) {
      // Null is stored as a present key, which equals treats as different from never calling this
      // setter.
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromBillingDrawer(boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromAutopay(boolean navigatingFromAutopay) {
      this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentMethodSelectable() {
      // Reads this Builder's own map, not any instance already built.
      return (boolean) arguments.get("isPaymentMethodSelectable");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsPaymentMethodEdited() {
      return (boolean) arguments.get("isPaymentMethodEdited");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) arguments.get("navigatingFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAutopay() {
      return (boolean) arguments.get("navigatingFromAutopay");
    }
  }
}
