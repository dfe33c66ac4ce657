/*
 * Offers the three actions out of the terms-of-service intro screen: to support, to the FAQ and to
 * the address search screen. The first two carry no arguments. The search action takes an optional
 * address, which its constructor stores at once and setAddress can replace, and getArguments
 * copies it into the Bundle the destination reads.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

import java.util.HashMap;

public class TosIntroScreenFragmentDirections {
  private TosIntroScreenFragmentDirections() {
  }

  /**
   * Null is accepted and still stored under the address key, so the Bundle always carries that
   * key.
   */
  public static ActionFragmentTosIntroToFragmentTosSmartySearch actionFragmentTosIntroToFragmentTosSmartySearch(
      @Nullable String address) {
    return new ActionFragmentTosIntroToFragmentTosSmartySearch(address);
  }

  public static NavDirections actionFragmentTosIntroToFragmentSupport() {
    return new ActionOnlyNavDirections(R.id.action_fragment_tos_intro_to_fragment_support);
  }

  public static NavDirections actionFragmentTosIntroToFragmentTosFaq() {
    return new ActionOnlyNavDirections(R.id.action_fragment_tos_intro_to_fragment_tos_faq);
  }

  public static class ActionFragmentTosIntroToFragmentTosSmartySearch implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionFragmentTosIntroToFragmentTosSmartySearch(@Nullable String address) {
      this.arguments.put("address", address);
    }

    public ActionFragmentTosIntroToFragmentTosSmartySearch setAddress(@Nullable String address) {
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true after construction; a null address is written as a null string.
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This id is compared in equals and mixed into hashCode and toString.
      return R.id.action_fragment_tos_intro_to_fragment_tos_smarty_Search;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getAddress() {
      return (String) arguments.get("address");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionFragmentTosIntroToFragmentTosSmartySearch that = (ActionFragmentTosIntroToFragmentTosSmartySearch) object;
      // Both sides always hold the key, so only the address value and the action id can make two
      // instances differ.
      if (arguments.containsKey("address") != that.arguments.containsKey("address")) {
        return false;
      }
      if (getAddress() != null ? !getAddress().equals(that.getAddress()) : that.getAddress() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // For a non-null address a, result is 31 * (31 + a.hashCode()) + actionId, wrapping around
      // on int overflow.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTosIntroToFragmentTosSmartySearch(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + "}";
    }
  }
}
