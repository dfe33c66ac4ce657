/*
 * Holds the choose-account screen's arguments: two flags and an optional redirect URI, kept in one
 * untyped map under the same key strings that Bundle and SavedStateHandle use. fromBundle and
 * fromSavedStateHandle fill every key and use false or null for any key that is absent, so the
 * getters read a complete map. toBundle and toSavedStateHandle write the values back with the same
 * defaults. Builder either copies an existing instance's map or starts empty, then passes its map
 * to the private constructor, which copies the entries. equals, hashCode and toString all read
 * through the getters.
 */
package com.lorlatec.cirro.screens.chooseAccount;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChooseAccountFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names and values are boxed Boolean or String. After either factory
   * method runs, all three keys are present; an instance built by a Builder holds only the keys
   * that were set.
   */
  private final HashMap arguments = new HashMap();

  private ChooseAccountFragmentArgs() {
  }

  /**
   * putAll copies the entries, so the builder's map and this instance's map stay independent from
   * then on.
   */
  private ChooseAccountFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ChooseAccountFragmentArgs fromBundle(Bundle bundle) {
    ChooseAccountFragmentArgs __result = new ChooseAccountFragmentArgs();
    // Set before the first containsKey, because that first read is what unparcels a bundle
    // received from a Parcel, and the loader must already be in place.
    bundle.setClassLoader(ChooseAccountFragmentArgs.class.getClassLoader());
    // An absent flag defaults to false. For example, a bundle holding only redirectUri yields
    // navigatingFromLogin=false and navigatingFromAccount=false.
    if (bundle.containsKey("navigatingFromLogin")) {
      boolean navigatingFromLogin;
      navigatingFromLogin = bundle.getBoolean("navigatingFromLogin");
      __result.arguments.put("navigatingFromLogin", navigatingFromLogin);
    } else {
      __result.arguments.put("navigatingFromLogin", false);
    }
    if (bundle.containsKey("navigatingFromAccount")) {
      boolean navigatingFromAccount;
      navigatingFromAccount = bundle.getBoolean("navigatingFromAccount");
      __result.arguments.put("navigatingFromAccount", navigatingFromAccount);
    } else {
      __result.arguments.put("navigatingFromAccount", false);
    }
    if (bundle.containsKey("redirectUri")) {
      String redirectUri;
      redirectUri = bundle.getString("redirectUri");
      __result.arguments.put("redirectUri", redirectUri);
    } else {
      // A missing redirectUri is stored as an explicit null entry, so containsKey still reports
      // the key and equals treats it like a supplied null.
      __result.arguments.put("redirectUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ChooseAccountFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ChooseAccountFragmentArgs __result = new ChooseAccountFragmentArgs();
    // Uses the same defaults as fromBundle. contains checks that the key is present, and the
    // stored object is unboxed into a boolean.
    if (savedStateHandle.contains("navigatingFromLogin")) {
      boolean navigatingFromLogin;
      navigatingFromLogin = savedStateHandle.get("navigatingFromLogin");
      __result.arguments.put("navigatingFromLogin", navigatingFromLogin);
    } else {
      __result.arguments.put("navigatingFromLogin", false);
    }
    if (savedStateHandle.contains("navigatingFromAccount")) {
      boolean navigatingFromAccount;
      navigatingFromAccount = savedStateHandle.get("navigatingFromAccount");
      __result.arguments.put("navigatingFromAccount", navigatingFromAccount);
    } else {
      __result.arguments.put("navigatingFromAccount", false);
    }
    if (savedStateHandle.contains("redirectUri")) {
      String redirectUri;
      redirectUri = savedStateHandle.get("redirectUri");
      __result.arguments.put("redirectUri", redirectUri);
    } else {
      __result.arguments.put("redirectUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getNavigatingFromLogin() {
    // Unboxes the stored Boolean and relies on the key being present, which both factory methods
    // ensure.
    return (boolean) arguments.get("navigatingFromLogin");
  }

  @SuppressWarnings("unchecked")
  public boolean getNavigatingFromAccount() {
    return (boolean) arguments.get("navigatingFromAccount");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getRedirectUri() {
    // Returns null both when the URI was passed as null and when the key is absent.
    return (String) arguments.get("redirectUri");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes every key whether or not it is in the map, so a round trip through fromBundle gives
    // back the same three values.
    if (arguments.containsKey("navigatingFromLogin")) {
      boolean navigatingFromLogin = (boolean) arguments.get("navigatingFromLogin");
      __result.putBoolean("navigatingFromLogin", navigatingFromLogin);
    } else {
      __result.putBoolean("navigatingFromLogin", false);
    }
    if (arguments.containsKey("navigatingFromAccount")) {
      boolean navigatingFromAccount = (boolean) arguments.get("navigatingFromAccount");
      __result.putBoolean("navigatingFromAccount", navigatingFromAccount);
    } else {
      __result.putBoolean("navigatingFromAccount", false);
    }
    if (arguments.containsKey("redirectUri")) {
      String redirectUri = (String) arguments.get("redirectUri");
      __result.putString("redirectUri", redirectUri);
    } else {
      __result.putString("redirectUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle and produces a handle holding all three keys, which fromSavedStateHandle
    // can read back.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("navigatingFromLogin")) {
      boolean navigatingFromLogin = (boolean) arguments.get("navigatingFromLogin");
      __result.set("navigatingFromLogin", navigatingFromLogin);
    } else {
      __result.set("navigatingFromLogin", false);
    }
    if (arguments.containsKey("navigatingFromAccount")) {
      boolean navigatingFromAccount = (boolean) arguments.get("navigatingFromAccount");
      __result.set("navigatingFromAccount", navigatingFromAccount);
    } else {
      __result.set("navigatingFromAccount", false);
    }
    if (arguments.containsKey("redirectUri")) {
      String redirectUri = (String) arguments.get("redirectUri");
      __result.set("redirectUri", redirectUri);
    } else {
      __result.set("redirectUri", null);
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
    ChooseAccountFragmentArgs that = (ChooseAccountFragmentArgs) object;
    // Key presence is compared before the value, so an instance lacking a key never equals one
    // that has it.
    if (arguments.containsKey("navigatingFromLogin") != that.arguments.containsKey("navigatingFromLogin")) {
      return false;
    }
    if (getNavigatingFromLogin() != that.getNavigatingFromLogin()) {
      return false;
    }
    if (arguments.containsKey("navigatingFromAccount") != that.arguments.containsKey("navigatingFromAccount")) {
      return false;
    }
    if (getNavigatingFromAccount() != that.getNavigatingFromAccount()) {
      return false;
    }
    if (arguments.containsKey("redirectUri") != that.arguments.containsKey("redirectUri")) {
      return false;
    }
    // The string comparison is null-safe: two nulls match, and null never matches a non-null
    // string.
    if (getRedirectUri() != null ? !getRedirectUri().equals(that.getRedirectUri()) : that.getRedirectUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the values with a multiplier of 31. For (true, false, null): 1*31+1=32,
    // 32*31+0=992, 992*31+0=30752. Equal instances hash alike because both sides read the same
    // getters.
    int result = 1;
    result = 31 * result + (getNavigatingFromLogin() ? 1 : 0);
    result = 31 * result + (getNavigatingFromAccount() ? 1 : 0);
    result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChooseAccountFragmentArgs{"
        + "navigatingFromLogin=" + getNavigatingFromLogin()
        + ", navigatingFromAccount=" + getNavigatingFromAccount()
        + ", redirectUri=" + getRedirectUri()
        + "}";
  }

  /**
   * A mutable assembler for these arguments. Each setter stores into its own map until build is
   * called.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so setters here change only the builder and
     * never the original.
     */
    public Builder(ChooseAccountFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public ChooseAccountFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and built again
      // without altering instances it already built.
      ChooseAccountFragmentArgs result = new ChooseAccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setNavigatingFromLogin(boolean navigatingFromLogin) {
      // Setters return this for chaining. A later call for the same key replaces the earlier
      // value.
      this.arguments.put("navigatingFromLogin", navigatingFromLogin);
      return this;
    }

    @NonNull
    public Builder setNavigatingFromAccount(boolean navigatingFromAccount) {
      this.arguments.put("navigatingFromAccount", navigatingFromAccount);
      return this;
    }

    @NonNull
    public Builder setRedirectUri(@Nullable String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromLogin() {
      return (boolean) arguments.get("navigatingFromLogin");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAccount() {
      return (boolean) arguments.get("navigatingFromAccount");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getRedirectUri() {
      return (String) arguments.get("redirectUri");
    }
  }
}
