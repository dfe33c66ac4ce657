/*
 * Supplies the navigation actions that leave TosSplashFragment. The pending and intro routes carry
 * nothing and come back as ActionOnlyNavDirections built from their action id. The enter-address
 * route returns its own NavDirections type, which can carry a TOSSmartyAddress. That address is
 * set through a chaining setter and packed into a Bundle by getArguments when the navigation
 * library asks for it.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.melroria.core.models.tos.TOSSmartyAddress;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class TosSplashFragmentDirections {
  private TosSplashFragmentDirections() {
  }

  @NonNull
  public static ActionTosSplashFragmentToTosEnterAddressFragment actionTosSplashFragmentToTosEnterAddressFragment(
      ) {
    // Starts with no address stored; chain setTosSmartyAddress to attach one.
    return new ActionTosSplashFragmentToTosEnterAddressFragment();
  }

  @NonNull
  public static NavDirections actionTosSplashFragmentToTosPendingFragment() {
    // Only the action id travels with this route; its argument bundle is empty.
    return new ActionOnlyNavDirections(R.id.action_tos_splash_fragment_to_tos_pending_fragment);
  }

  @NonNull
  public static NavDirections actionTosSplashFragmentToFragmentTosIntro() {
    return new ActionOnlyNavDirections(R.id.action_tos_splash_fragment_to_fragment_tos_intro);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionTosSplashFragmentToTosEnterAddressFragment implements NavDirections {
    /**
     * Holds the optional address under the key tosSmartyAddress; the key exists only after the
     * setter has run.
     */
    private final HashMap arguments = new HashMap();

    private ActionTosSplashFragmentToTosEnterAddressFragment() {
    }

    @NonNull
    
    @SuppressWarnings("unchecked")
    public ActionTosSplashFragmentToTosEnterAddressFragment setTosSmartyAddress(
        TOSSmartyAddress tosSmartyAddress) {
      // Returns this so the call can follow the factory in one expression; calling it again
      // replaces the stored value.
      this.arguments.put("tosSmartyAddress", tosSmartyAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tosSmartyAddress")) {
        TOSSmartyAddress tosSmartyAddress = (TOSSmartyAddress) arguments.get("tosSmartyAddress");
        // The branch depends on the class TOSSmartyAddress and is chosen once per call. A null
        // value is sent through putParcelable, which accepts null.
        if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || tosSmartyAddress == null) {
          __result.putParcelable("tosSmartyAddress", Parcelable.class.cast(tosSmartyAddress));
        } else if (Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
          __result.putSerializable("tosSmartyAddress", Serializable.class.cast(tosSmartyAddress));
        } else {
          throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no stored address the key is still put, with a null value.
        __result.putSerializable("tosSmartyAddress", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_splash_fragment_to_tos_enter_address_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public TOSSmartyAddress getTosSmartyAddress() {
      return (TOSSmartyAddress) arguments.get("tosSmartyAddress");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionTosSplashFragmentToTosEnterAddressFragment that = (ActionTosSplashFragmentToTosEnterAddressFragment) object;
      // An action whose setter was called with null is not equal to one whose setter was never
      // called.
      if (arguments.containsKey("tosSmartyAddress") != that.arguments.containsKey("tosSmartyAddress")) {
        return false;
      }
      if (getTosSmartyAddress() != null ? !getTosSmartyAddress().equals(that.getTosSmartyAddress()) : that.getTosSmartyAddress() != null) {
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
      result = 31 * result + (getTosSmartyAddress() != null ? getTosSmartyAddress().hashCode() : 0);
      // Because getActionId is fixed for this class, two of these actions hash the same whenever
      // their addresses hash the same.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints null for the address both when it was never set and when it was set to null.
      return "ActionTosSplashFragmentToTosEnterAddressFragment(actionId=" + getActionId() + "){"
          + "tosSmartyAddress=" + getTosSmartyAddress()
          + "}";
    }
  }
}
