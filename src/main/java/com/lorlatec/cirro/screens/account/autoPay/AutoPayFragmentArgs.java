/*
 * Carries the three navigation arguments of the auto-pay screen in one untyped map and converts
 * them to and from a Bundle or a SavedStateHandle. Both static factories read each key when it is
 * present and otherwise store a default (false for the two flags, null for navigatingFrom), so
 * their results always hold all three keys. The Builder starts either empty or from a copy of an
 * existing instance, and it fills only the keys its setters touch. toBundle and toSavedStateHandle
 * apply the same defaults for any missing key. equals, hashCode and toString read the values back
 * through the typed getters.
 */
package com.lorlatec.cirro.screens.account.autoPay;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AutoPayFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name, with boxed Boolean or String values; a String value may be null.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; each factory then puts every key itself.
   */
  private AutoPayFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AutoPayFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the Builder do not change an instance that was
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AutoPayFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AutoPayFragmentArgs __result = new AutoPayFragmentArgs();
    // Sets the class loader before any read, so values unparcelled from the bundle are resolved
    // against this app's classes.
    bundle.setClassLoader(AutoPayFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("enableTopNavBack")) {
      boolean enableTopNavBack;
      enableTopNavBack = bundle.getBoolean("enableTopNavBack");
      __result.arguments.put("enableTopNavBack", enableTopNavBack);
    } else {
      // An absent key falls back to false, so fromBundle(new Bundle()) gives
      // enableTopNavBack=false, navigatingFrom=null and navigatingFromBillingDrawer=false.
      __result.arguments.put("enableTopNavBack", false);
    }
    if (bundle.containsKey("navigatingFrom")) {
      String navigatingFrom;
      navigatingFrom = bundle.getString("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      // Stores null explicitly, so the key still counts as present when equals checks containsKey.
      __result.arguments.put("navigatingFrom", null);
    }
    if (bundle.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer;
      navigatingFromBillingDrawer = bundle.getBoolean("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(api = Build.VERSION_CODES.M)
  @SuppressWarnings("unchecked")
  public static AutoPayFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AutoPayFragmentArgs __result = new AutoPayFragmentArgs();
    // Follows the same key-by-key rule as fromBundle but reads from the handle; the annotation
    // limits it to API level 23 and up.
    if (savedStateHandle.contains("enableTopNavBack")) {
      boolean enableTopNavBack;
      enableTopNavBack = savedStateHandle.get("enableTopNavBack");
      __result.arguments.put("enableTopNavBack", enableTopNavBack);
    } else {
      __result.arguments.put("enableTopNavBack", false);
    }
    if (savedStateHandle.contains("navigatingFrom")) {
      String navigatingFrom;
      navigatingFrom = savedStateHandle.get("navigatingFrom");
      __result.arguments.put("navigatingFrom", navigatingFrom);
    } else {
      __result.arguments.put("navigatingFrom", null);
    }
    if (savedStateHandle.contains("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer;
      navigatingFromBillingDrawer = savedStateHandle.get("navigatingFromBillingDrawer");
      __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.arguments.put("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  public boolean getEnableTopNavBack() {
    // Reads the map directly, so it returns whatever a factory default or a Builder setter stored.
    return (boolean) this.arguments.get("enableTopNavBack");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getNavigatingFrom() {
    return (String) this.arguments.get("navigatingFrom");
  }

  public boolean getNavigatingFromBillingDrawer() {
    return (boolean) this.arguments.get("navigatingFromBillingDrawer");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes all three keys every time, so fromBundle(toBundle()) gives back an instance that
    // holds every key.
    Bundle __result = new Bundle();
    if (this.arguments.containsKey("enableTopNavBack")) {
      boolean enableTopNavBack = (boolean) this.arguments.get("enableTopNavBack");
      __result.putBoolean("enableTopNavBack", enableTopNavBack);
    } else {
      __result.putBoolean("enableTopNavBack", false);
    }
    if (this.arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) this.arguments.get("navigatingFrom");
      __result.putString("navigatingFrom", navigatingFrom);
    } else {
      __result.putString("navigatingFrom", null);
    }
    if (this.arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) this.arguments.get("navigatingFromBillingDrawer");
      __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.putBoolean("navigatingFromBillingDrawer", false);
    }
    return __result;
  }

  @RequiresApi(api = Build.VERSION_CODES.M)
  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle rather than an existing one, using the same defaults as toBundle for
    // missing keys.
    SavedStateHandle __result = new SavedStateHandle();
    if (this.arguments.containsKey("enableTopNavBack")) {
      boolean enableTopNavBack = (boolean) this.arguments.get("enableTopNavBack");
      __result.set("enableTopNavBack", enableTopNavBack);
    } else {
      __result.set("enableTopNavBack", false);
    }
    if (this.arguments.containsKey("navigatingFrom")) {
      String navigatingFrom = (String) this.arguments.get("navigatingFrom");
      __result.set("navigatingFrom", navigatingFrom);
    } else {
      __result.set("navigatingFrom", null);
    }
    if (this.arguments.containsKey("navigatingFromBillingDrawer")) {
      boolean navigatingFromBillingDrawer = (boolean) this.arguments.get("navigatingFromBillingDrawer");
      __result.set("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
    } else {
      __result.set("navigatingFromBillingDrawer", false);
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
    AutoPayFragmentArgs that = (AutoPayFragmentArgs) object;
    // Key presence is compared before the value for each argument, so an instance that holds a key
    // and one that lacks it are unequal even if the value matches the default.
    if (this.arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
      return false;
    }
    if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
      return false;
    }
    if (this.arguments.containsKey("navigatingFrom") != that.arguments.containsKey("navigatingFrom")) {
      return false;
    }
    // Null-safe comparison: two null strings are equal, and null is never equal to a non-null
    // string.
    if (getNavigatingFrom() != null ? !getNavigatingFrom().equals(that.getNavigatingFrom()) : that.getNavigatingFrom() != null) {
      return false;
    }
    if (this.arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
      return false;
    }
    if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: enableTopNavBack=true, navigatingFrom=null and navigatingFromBillingDrawer=false
    // give 31*1+1=32, then 31*32+0=992, then 31*992+0=30752.
    int result = 1;
    result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
    result = 31 * result + (getNavigatingFrom() != null ? getNavigatingFrom().hashCode() : 0);
    result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // A null navigatingFrom prints as the text null through string concatenation.
    return "AutoPayFragmentArgs{"
        + "enableTopNavBack=" + getEnableTopNavBack()
        + ", navigatingFrom=" + getNavigatingFrom()
        + ", navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
        + "}";
  }

  /**
   * Collects arguments before build(); each setter returns this, so calls can be chained.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(AutoPayFragmentArgs original) {
      // Starts from a copy of the original's map, so only the keys changed afterwards differ from
      // it.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AutoPayFragmentArgs build() {
      // The constructor copies the map, so this Builder can keep being changed and built again
      // without affecting earlier results.
      AutoPayFragmentArgs result = new AutoPayFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEnableTopNavBack(boolean enableTopNavBack) {
      this.arguments.put("enableTopNavBack", enableTopNavBack);
      return this;
    }

    @NonNull
    public Builder setNavigatingFrom(@Nullable String navigatingFrom) {
      this.arguments.put("navigatingFrom", navigatingFrom);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromBillingDrawer(boolean navigatingFromBillingDrawer) {
      this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
      // Reads the Builder's own map, which holds only the keys set so far or copied in from an
      // original.
      return (boolean) this.arguments.get("enableTopNavBack");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getNavigatingFrom() {
      return (String) this.arguments.get("navigatingFrom");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
      return (boolean) this.arguments.get("navigatingFromBillingDrawer");
    }
  }
}
