/*
 * Holds the three optional string navigation arguments for the contract documents PDF screen in
 * one map keyed by name: urlTitle, contractDocumentNumber and urlLink. Values come in through
 * fromBundle, fromSavedStateHandle or the Builder. They go out through the typed getters, toBundle
 * or toSavedStateHandle. The two readers store null under any missing key, so their result holds
 * all three keys, whereas a Builder holds only the keys set on it or copied into it. Equality
 * compares both key presence and value, while hashing compares values only.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ViewContractDocumentsPdfFragmentArgs implements NavArgs {
  /**
   * A raw map from argument name to String value. For equals, a key mapped to null is not the same
   * as an absent key, though both read back as null.
   */
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ViewContractDocumentsPdfFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ViewContractDocumentsPdfFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Copies each of the three keys from the bundle and stores null when a key is absent. The result
   * therefore always contains every key.
   */
  @NonNull
  public static ViewContractDocumentsPdfFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ViewContractDocumentsPdfFragmentArgs __result = new ViewContractDocumentsPdfFragmentArgs();
    // The class loader is set before any key is read, because the first read may unparcel the
    // bundle's contents.
    bundle.setClassLoader(ViewContractDocumentsPdfFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("urlTitle")) {
      String urlTitle;
      urlTitle = bundle.getString("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    if (bundle.containsKey("contractDocumentNumber")) {
      String contractDocumentNumber;
      contractDocumentNumber = bundle.getString("contractDocumentNumber");
      __result.arguments.put("contractDocumentNumber", contractDocumentNumber);
    } else {
      __result.arguments.put("contractDocumentNumber", null);
    }
    if (bundle.containsKey("urlLink")) {
      String urlLink;
      urlLink = bundle.getString("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      __result.arguments.put("urlLink", null);
    }
    return __result;
  }

  /**
   * Follows the same pattern as fromBundle but reads from a SavedStateHandle. Each get result is
   * cast to String on assignment, so a non-String value stored under one of these keys would throw
   * ClassCastException.
   */
  @NonNull
  public static ViewContractDocumentsPdfFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ViewContractDocumentsPdfFragmentArgs __result = new ViewContractDocumentsPdfFragmentArgs();
    if (savedStateHandle.contains("urlTitle")) {
      String urlTitle;
      urlTitle = savedStateHandle.get("urlTitle");
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      __result.arguments.put("urlTitle", null);
    }
    if (savedStateHandle.contains("contractDocumentNumber")) {
      String contractDocumentNumber;
      contractDocumentNumber = savedStateHandle.get("contractDocumentNumber");
      __result.arguments.put("contractDocumentNumber", contractDocumentNumber);
    } else {
      __result.arguments.put("contractDocumentNumber", null);
    }
    if (savedStateHandle.contains("urlLink")) {
      String urlLink;
      urlLink = savedStateHandle.get("urlLink");
      __result.arguments.put("urlLink", urlLink);
    } else {
      __result.arguments.put("urlLink", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key holds null and when it is absent, for example on args built
   * from a Builder on which nothing was set.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrlTitle() {
    return (String) arguments.get("urlTitle");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getContractDocumentNumber() {
    return (String) arguments.get("contractDocumentNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUrlLink() {
    return (String) arguments.get("urlLink");
  }

  /**
   * Writes all three keys and puts null for any key missing from the map. For example, args built
   * with only urlLink set still produce a bundle with urlTitle and contractDocumentNumber mapped
   * to null.
   */
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.putString("urlTitle", urlTitle);
    } else {
      __result.putString("urlTitle", null);
    }
    if (arguments.containsKey("contractDocumentNumber")) {
      String contractDocumentNumber = (String) arguments.get("contractDocumentNumber");
      __result.putString("contractDocumentNumber", contractDocumentNumber);
    } else {
      __result.putString("contractDocumentNumber", null);
    }
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.putString("urlLink", urlLink);
    } else {
      __result.putString("urlLink", null);
    }
    return __result;
  }

  /**
   * Mirrors toBundle for a SavedStateHandle. Every key is set, and an absent key is written as
   * null.
   */
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.set("urlTitle", urlTitle);
    } else {
      __result.set("urlTitle", null);
    }
    if (arguments.containsKey("contractDocumentNumber")) {
      String contractDocumentNumber = (String) arguments.get("contractDocumentNumber");
      __result.set("contractDocumentNumber", contractDocumentNumber);
    } else {
      __result.set("contractDocumentNumber", null);
    }
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.set("urlLink", urlLink);
    } else {
      __result.set("urlLink", null);
    }
    return __result;
  }

  /**
   * Two args are equal only if, for each key in turn, both have the key or both lack it, and the
   * values are equal or both null. So Builder-made args without urlTitle differ from fromBundle
   * args that hold urlTitle as null.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    ViewContractDocumentsPdfFragmentArgs that = (ViewContractDocumentsPdfFragmentArgs) object;
    if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
      return false;
    }
    if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
      return false;
    }
    if (arguments.containsKey("contractDocumentNumber") != that.arguments.containsKey("contractDocumentNumber")) {
      return false;
    }
    if (getContractDocumentNumber() != null ? !getContractDocumentNumber().equals(that.getContractDocumentNumber()) : that.getContractDocumentNumber() != null) {
      return false;
    }
    if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
      return false;
    }
    if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
      return false;
    }
    return true;
  }

  /**
   * Combines the three values in order with multiplier 31, counting null as 0. Key presence is
   * ignored, which still agrees with equals because equal args have equal values. Example: with
   * all three values null, ((1*31+0)*31+0)*31+0 gives 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
    result = 31 * result + (getContractDocumentNumber() != null ? getContractDocumentNumber().hashCode() : 0);
    result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
    return result;
  }

  /**
   * Prints null for both an absent key and a key holding null.
   */
  @Override
  public String toString() {
    return "ViewContractDocumentsPdfFragmentArgs{"
        + "urlTitle=" + getUrlTitle()
        + ", contractDocumentNumber=" + getContractDocumentNumber()
        + ", urlLink=" + getUrlLink()
        + "}";
  }

  /**
   * Collects values in its own mutable map, which is copied into new args on build. Keys that are
   * never set stay absent rather than null.
   */
  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, so later setter calls leave the original args
     * unchanged.
     */
    public Builder(ViewContractDocumentsPdfFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ViewContractDocumentsPdfFragmentArgs build() {
      // The private constructor copies the map, so further setter calls on this Builder do not
      // alter args that were already built.
      ViewContractDocumentsPdfFragmentArgs result = new ViewContractDocumentsPdfFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUrlTitle(@Nullable String urlTitle) {
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    @NonNull
    public Builder setContractDocumentNumber(@Nullable String contractDocumentNumber) {
      this.arguments.put("contractDocumentNumber", contractDocumentNumber);
      return this;
    }

    @NonNull
    public Builder setUrlLink(@Nullable String urlLink) {
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    /**
     * Reads the pending value and returns null both for keys never set and for keys set to null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractDocumentNumber() {
      return (String) arguments.get("contractDocumentNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }
  }
}
