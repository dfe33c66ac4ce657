/*
 * Holds the two required navigation arguments for the blog web view screen, a link and a title, in
 * a string-keyed map. fromBundle and fromSavedStateHandle read and validate them, throwing
 * IllegalArgumentException when either key is absent or its value is null. toBundle and
 * toSavedStateHandle write them back under the same keys, so a round trip gives equal arguments.
 * The Builder enforces the same non-null rule before build() copies its map into a new instance.
 */
package com.lorlatec.cirro.screens;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BlogWebViewFragmentArgs implements NavArgs {
  /**
   * Keys are "urlLink" and "urlTitle", and every public path that fills this map puts non-null
   * String values under both.
   */
  private final HashMap arguments = new HashMap();

  private BlogWebViewFragmentArgs() {
  }

  private BlogWebViewFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  public static BlogWebViewFragmentArgs fromBundle(Bundle bundle) {
    BlogWebViewFragmentArgs __result = new BlogWebViewFragmentArgs();
    // Sets the loader the bundle uses when unparcelling its contents, and does so before the first
    // read.
    bundle.setClassLoader(BlogWebViewFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order: a missing or null link throws before the title is looked
    // at, so an empty bundle reports the link first.
    if (bundle.containsKey("urlLink")) {
      String urlLink;
      urlLink = bundle.getString("urlLink");
      // A key that is present with a null value is rejected just like a missing key, only with a
      // different message.
      if (urlLink == null) {
        throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urlLink", urlLink);
    } else {
      throw new IllegalArgumentException("Required argument \"urlLink\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("urlTitle")) {
      String urlTitle;
      urlTitle = bundle.getString("urlTitle");
      if (urlTitle == null) {
        throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"urlTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public static BlogWebViewFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    BlogWebViewFragmentArgs __result = new BlogWebViewFragmentArgs();
    if (savedStateHandle.contains("urlLink")) {
      String urlLink;
      // The cast throws ClassCastException, not IllegalArgumentException, if the handle stores a
      // non-String under this key.
      urlLink = (String) savedStateHandle.get("urlLink");
      if (urlLink == null) {
        throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urlLink", urlLink);
    } else {
      throw new IllegalArgumentException("Required argument \"urlLink\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("urlTitle")) {
      String urlTitle;
      urlTitle = (String) savedStateHandle.get("urlTitle");
      if (urlTitle == null) {
        throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("urlTitle", urlTitle);
    } else {
      throw new IllegalArgumentException("Required argument \"urlTitle\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public String getUrlLink() {
    return (String) arguments.get("urlLink");
  }

  public String getUrlTitle() {
    return (String) arguments.get("urlTitle");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The containsKey guards only skip keys that were never set, and instances built through this
    // class always have both.
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.putString("urlLink", urlLink);
    }
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.putString("urlTitle", urlTitle);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("urlLink")) {
      String urlLink = (String) arguments.get("urlLink");
      __result.set("urlLink", urlLink);
    }
    if (arguments.containsKey("urlTitle")) {
      String urlTitle = (String) arguments.get("urlTitle");
      __result.set("urlTitle", urlTitle);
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
    BlogWebViewFragmentArgs that = (BlogWebViewFragmentArgs) object;
    if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
      return false;
    }
    // Values are compared with null-safe equals, and the preceding containsKey check keeps an
    // absent key distinct from one mapped to null.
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
    // Folds link then title with multiplier 31 and uses 0 for null, so equal args give equal
    // hashes. For example, a link hash of 5 and a title hash of 7 give 31*(31*1+5)+7 = 31*36+7 =
    // 1123.
    result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
    result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlogWebViewFragmentArgs{"
        + "urlLink=" + getUrlLink()
        + ", urlTitle=" + getUrlTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies every entry of an existing instance, so changing one field keeps the other as it was.
     */
    public Builder(BlogWebViewFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Validation order matches fromBundle: the link is checked and stored before the title is
     * checked.
     */
    public Builder(String urlLink, String urlTitle) {
      if (urlLink == null) {
        throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urlLink", urlLink);
      if (urlTitle == null) {
        throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urlTitle", urlTitle);
    }

    public BlogWebViewFragmentArgs build() {
      BlogWebViewFragmentArgs result = new BlogWebViewFragmentArgs(arguments);
      return result;
    }

    public Builder setUrlLink(String urlLink) {
      if (urlLink == null) {
        throw new IllegalArgumentException("Argument \"urlLink\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urlLink", urlLink);
      return this;
    }

    public Builder setUrlTitle(String urlTitle) {
      if (urlTitle == null) {
        throw new IllegalArgumentException("Argument \"urlTitle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("urlTitle", urlTitle);
      return this;
    }

    public String getUrlLink() {
      return (String) arguments.get("urlLink");
    }

    public String getUrlTitle() {
      return (String) arguments.get("urlTitle");
    }
  }
}
