/*
 * Holds the web view screen's two optional string arguments, urlLink and urlTitle, in a map and
 * converts them to and from a Bundle and a SavedStateHandle. The reading factories and both
 * writers always handle both keys, putting null for any that is missing. The Builder, by contrast,
 * leaves unset keys out of the map. Builder.build copies the builder's map into a new instance, so
 * later setter calls on the builder do not change arguments already built.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WebViewFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private WebViewFragmentArgs() {
  }

  /**
   * putAll copies the entries, so the built object keeps its own map apart from the builder's.
   */
  private WebViewFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromBundle(Bundle bundle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    // Sets the class loader on the caller's Bundle itself, before any value is read from it.
    bundle.setClassLoader(WebViewFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("urlLink")) {
      String urlLink;
      urlLink = bundle.getString("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      // A missing key is stored as null, so arguments read from a Bundle always have both keys
      // present.
      __result.arguments.put("urlLink", null);
    }
    if (bundle.containsKey("urlTitle")) {
      String urlTitle;
      urlTitle = bundle.getString("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static WebViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    WebViewFragmentArgs __result = new WebViewFragmentArgs();
    if (savedStateHandle.contains("urlLink")) {
      String urlLink;
      // The value is read as a generic and assigned to a String, so a non-String value stored
      // under this key throws ClassCastException here.
      urlLink = savedStateHandle.get("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      __result.arguments.put("urlLink", null);
    }
    if (savedStateHandle.contains("urlTitle")) {
      String urlTitle;
      urlTitle = savedStateHandle.get("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getUrlLink() {
    return (String) arguments.get("urlLink");
  }

  @SuppressWarnings("unchecked")
  public String getUrlTitle() {
    return (String) arguments.get("urlTitle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    // Each call returns a new Bundle; keys absent from the map are still written, holding null.
    Bundle __result = new Bundle();
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.putString("urlLink", urlLink);
    } else {
      __result.putString("urlLink", null);
    }
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.putString("urlTitle", urlTitle);
    } else {
      __result.putString("urlTitle", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.set("urlLink", urlLink);
    } else {
      __result.set("urlLink", null);
    }
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.set("urlTitle", urlTitle);
    } else {
      __result.set("urlTitle", null);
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
    WebViewFragmentArgs that = (WebViewFragmentArgs) object;
    // Key presence is compared first. fromBundle on an empty Bundle stores both keys as null,
    // while new Builder().build() stores neither, so the two are not equal although every getter
    // returns null.
    if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
      return false;
    }
    if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
      return false;
    }
    if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
      return false;
    }
    if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses values only, so both objects in the example above hash to 961: 1, then 31 times 1 plus
    // 0, then 31 times 31 plus 0.
    result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
    result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "urlLink=" + getUrlLink()
        + ", urlTitle=" + getUrlTitle()
        + "}";
  }

  /**
   * Builds a new WebViewFragmentArgs, either from scratch or starting from the keys and values of
   * an existing one.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(WebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public WebViewFragmentArgs build() {
      WebViewFragmentArgs result = new WebViewFragmentArgs(arguments);
      return result;
    }

    public Builder setUrlLink(String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    public Builder setUrlTitle(String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    @SuppressWarnings("unchecked")
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }
  }
}
