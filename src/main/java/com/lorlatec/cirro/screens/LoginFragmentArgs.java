/*
 * Holds the three login-screen arguments (isSplash, isDeepLinkRedirect, redirectUri) in a raw
 * HashMap keyed by argument name, and converts them to and from Bundle and SavedStateHandle. The
 * two static readers fill every key, using false, false and null for absent ones, so their
 * instances always hold all three. The Builder path stores only the keys that were set. The
 * getters, equals, hashCode and toString all read the same map, and the two writers use the same
 * key strings the readers look up.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginFragmentArgs implements NavArgs {
  /**
   * Backing store for all argument values; keys are the Bundle key names, values are boxed Boolean
   * or String.
   */
  private final HashMap arguments = new HashMap();
  private LoginFragmentArgs() {
  }

  /**
   * Copies the map instead of keeping the reference, so a Builder that keeps setting values after
   * build() does not change instances it already produced.
   */
  private LoginFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromBundle(Bundle bundle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    // Set before any read because a Bundle unparcels its contents lazily on first access and
    // resolves classes with this loader.
    bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSplash")) {
      boolean isSplash;
      isSplash = bundle.getBoolean("isSplash");
      __result.arguments.put("isSplash", isSplash);
    } else {
      // An absent key still gets an explicit entry, so the unboxing getters below always find a
      // Boolean on instances read through this method.
      __result.arguments.put("isSplash", false);
    }
    if (bundle.containsKey("isDeepLinkRedirect")) {
      boolean isDeepLinkRedirect;
      isDeepLinkRedirect = bundle.getBoolean("isDeepLinkRedirect");
      __result.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
    } else {
      __result.arguments.put("isDeepLinkRedirect", false);
    }
    if (bundle.containsKey("redirectUri")) {
      String redirectUri;
      redirectUri = bundle.getString("redirectUri");
      __result.arguments.put("redirectUri", redirectUri);
    } else {
      // Stored as an explicit null so containsKey stays true, which makes this equal to an
      // instance whose Builder set redirectUri to null.
      __result.arguments.put("redirectUri", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static LoginFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    LoginFragmentArgs __result = new LoginFragmentArgs();
    if (savedStateHandle.contains("isSplash")) {
      boolean isSplash;
      // get is generic, so the stored object is unboxed into boolean here; the key must hold a
      // Boolean, not null.
      isSplash = savedStateHandle.get("isSplash");
      __result.arguments.put("isSplash", isSplash);
    } else {
      __result.arguments.put("isSplash", false);
    }
    if (savedStateHandle.contains("isDeepLinkRedirect")) {
      boolean isDeepLinkRedirect;
      isDeepLinkRedirect = savedStateHandle.get("isDeepLinkRedirect");
      __result.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
    } else {
      __result.arguments.put("isDeepLinkRedirect", false);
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
  public boolean getIsSplash() {
    // Unboxes the stored value, so the key must be present: instances from the static readers
    // always have it, Builder-made ones only if setIsSplash was called.
    return (boolean) arguments.get("isSplash");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsDeepLinkRedirect() {
    return (boolean) arguments.get("isDeepLinkRedirect");
  }

  @SuppressWarnings("unchecked")
  public String getRedirectUri() {
    return (String) arguments.get("redirectUri");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches matter only for Builder-made instances with missing keys; they write the
    // same defaults the readers substitute: false, false and null.
    if (arguments.containsKey("isSplash")) {
      boolean isSplash = (boolean) arguments.get("isSplash");
      __result.putBoolean("isSplash", isSplash);
    } else {
      __result.putBoolean("isSplash", false);
    }
    if (arguments.containsKey("isDeepLinkRedirect")) {
      boolean isDeepLinkRedirect = (boolean) arguments.get("isDeepLinkRedirect");
      __result.putBoolean("isDeepLinkRedirect", isDeepLinkRedirect);
    } else {
      __result.putBoolean("isDeepLinkRedirect", false);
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
    // Writes the same three keys into a new handle, with the same defaults as toBundle when a key
    // is missing.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isSplash")) {
      boolean isSplash = (boolean) arguments.get("isSplash");
      __result.set("isSplash", isSplash);
    } else {
      __result.set("isSplash", false);
    }
    if (arguments.containsKey("isDeepLinkRedirect")) {
      boolean isDeepLinkRedirect = (boolean) arguments.get("isDeepLinkRedirect");
      __result.set("isDeepLinkRedirect", isDeepLinkRedirect);
    } else {
      __result.set("isDeepLinkRedirect", false);
    }
    if (arguments.containsKey("redirectUri")) {
      String redirectUri = (String) arguments.get("redirectUri");
      __result.set("redirectUri", redirectUri);
    } else {
      __result.set("redirectUri", null);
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
    LoginFragmentArgs that = (LoginFragmentArgs)object;
    // Each argument is checked in two steps: whether both sides hold the key, then whether the
    // values match.
    if (arguments.containsKey("isSplash") != that.arguments.containsKey("isSplash")) {
      return false;
    }
    if (getIsSplash() != that.getIsSplash()) {
      return false;
    }
    if (arguments.containsKey("isDeepLinkRedirect") != that.arguments.containsKey("isDeepLinkRedirect")) {
      return false;
    }
    if (getIsDeepLinkRedirect() != that.getIsDeepLinkRedirect()) {
      return false;
    }
    // An explicit null redirectUri and a missing one both read as null, but this presence check
    // still makes the two unequal.
    if (arguments.containsKey("redirectUri") != that.arguments.containsKey("redirectUri")) {
      return false;
    }
    // Two nulls match, a null against a non-null string does not, and otherwise String.equals
    // decides.
    if (getRedirectUri() != null ? !getRedirectUri().equals(that.getRedirectUri()) : that.getRedirectUri() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With isSplash true, isDeepLinkRedirect false and redirectUri null, result goes 1, 32, 992,
    // 30752.
    result = 31 * result + (getIsSplash() ? 1 : 0);
    result = 31 * result + (getIsDeepLinkRedirect() ? 1 : 0);
    result = 31 * result + (getRedirectUri() != null ? getRedirectUri().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // For a default instance this prints LoginFragmentArgs{isSplash=false,
    // isDeepLinkRedirect=false, redirectUri=null}.
    return "LoginFragmentArgs{"
        + "isSplash=" + getIsSplash()
        + ", isDeepLinkRedirect=" + getIsDeepLinkRedirect()
        + ", redirectUri=" + getRedirectUri()
        + "}";
  }

  /**
   * Mutable collector of argument values; each setter returns the Builder so calls chain, and
   * build() snapshots the current map into a new instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    public Builder(LoginFragmentArgs original) {
      // Starts from a copy of the original's map, so later setter calls leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public LoginFragmentArgs build() {
      // Adds no defaults, so an argument never set is absent from the built instance rather than
      // false or null.
      LoginFragmentArgs result = new LoginFragmentArgs(arguments);
      return result;
    }

    public Builder setIsSplash(boolean isSplash) {
      this.arguments.put("isSplash", isSplash);
      return this;
    }

    public Builder setIsDeepLinkRedirect(boolean isDeepLinkRedirect) {
      this.arguments.put("isDeepLinkRedirect", isDeepLinkRedirect);
      return this;
    }

    public Builder setRedirectUri(String redirectUri) {
      this.arguments.put("redirectUri", redirectUri);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSplash() {
      // Needs setIsSplash to have been called, or an original that held the key, before the
      // unboxing cast can succeed.
      return (boolean) arguments.get("isSplash");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsDeepLinkRedirect() {
      return (boolean) arguments.get("isDeepLinkRedirect");
    }

    @SuppressWarnings("unchecked")
    public String getRedirectUri() {
      return (String) arguments.get("redirectUri");
    }
  }
}
