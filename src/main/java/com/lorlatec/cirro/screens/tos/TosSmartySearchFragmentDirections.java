/*
 * Builds the navigation action from TosSmartySearchFragment to the enter-address screen, which can
 * carry a TOSSmartyAddress. The static factory returns an action with nothing stored, and
 * setTosSmartyAddress adds the address and returns the same object for chaining. When navigation
 * runs, the library reads getActionId and getArguments. getArguments writes the address into a
 * Bundle as Parcelable or Serializable, depending on the address type.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.melroria.core.models.tos.TOSSmartyAddress;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class TosSmartySearchFragmentDirections {
  private TosSmartySearchFragmentDirections() {
  }

  @NonNull
  public static ActionFragmentTosSmartySearchToTosEnterAddressFragment actionFragmentTosSmartySearchToTosEnterAddressFragment(
      ) {
    return new ActionFragmentTosSmartySearchToTosEnterAddressFragment();
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionFragmentTosSmartySearchToTosEnterAddressFragment implements NavDirections {
    /**
     * Stays empty until setTosSmartyAddress is called; the setter may store null, which still
     * counts as set.
     */
    private final HashMap arguments = new HashMap();

    private ActionFragmentTosSmartySearchToTosEnterAddressFragment() {
    }

    @NonNull
    
    @SuppressWarnings("unchecked")
    public ActionFragmentTosSmartySearchToTosEnterAddressFragment setTosSmartyAddress(
        TOSSmartyAddress tosSmartyAddress) {
      this.arguments.put("tosSmartyAddress", tosSmartyAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tosSmartyAddress")) {
        TOSSmartyAddress tosSmartyAddress = (TOSSmartyAddress) arguments.get("tosSmartyAddress");
        // The type test is on the declared class, not on the value. A null value always takes the
        // Parcelable branch, where casting null yields null.
        if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || tosSmartyAddress == null) {
          __result.putParcelable("tosSmartyAddress", Parcelable.class.cast(tosSmartyAddress));
        } else if (Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
          __result.putSerializable("tosSmartyAddress", Serializable.class.cast(tosSmartyAddress));
        } else {
          // Reached only for a non-null address whose class implements neither interface.
          throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset address is still written as a null entry, so the destination always finds the
        // key.
        __result.putSerializable("tosSmartyAddress", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed id for this route; the stored address does not change it.
      return R.id.action_fragment_tos_smarty_search_to_tos_enter_address_fragment;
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
      ActionFragmentTosSmartySearchToTosEnterAddressFragment that = (ActionFragmentTosSmartySearchToTosEnterAddressFragment) object;
      // An unset address and an explicitly null one make unequal actions, even though
      // getTosSmartyAddress returns null for both.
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
      // With no address the result is 31*(31*1 + 0) + actionId, that is 961 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFragmentTosSmartySearchToTosEnterAddressFragment(actionId=" + getActionId() + "){"
          + "tosSmartyAddress=" + getTosSmartyAddress()
          + "}";
    }
  }
}
