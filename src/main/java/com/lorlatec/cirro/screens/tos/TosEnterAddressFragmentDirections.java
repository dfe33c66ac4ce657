/*
 * Lists the actions that leave the enter-address screen in the terms-of-service flow. Four carry
 * no arguments and lead to address match, verify address, transfer dates and an error screen. The
 * fifth leads to the address search screen and carries an address string. That action holds the
 * string in a map filled by its constructor and by setAddress, and getArguments turns it into the
 * Bundle the destination receives.
 */
package com.lorlatec.cirro.screens.tos;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.R;

import java.util.HashMap;

public class TosEnterAddressFragmentDirections {
  private TosEnterAddressFragmentDirections() {
  }

  public static NavDirections actionTosEnterAddressFragmentToTosAddressMatchFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_fragment_to_tos_address_match_fragment);
  }

  public static NavDirections actionTosEnterAddressFragmentToTosVerifyAddressFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_fragment_to_tos_verify_address_fragment);
  }

  public static NavDirections actionTosEnterAddressFragmentToTosTransferDatesFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_fragment_to_tos_transfer_dates_fragment);
  }

  public static NavDirections actionTosEnterAddressFragmentToTosErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_enter_address_fragment_to_tosErrorFragment);
  }

  /**
   * The address parameter must be passed but may be null; it is stored at once, so the key is
   * always present.
   */
  public static ActionTosEnterAddressFragmentToTosSmartySearchFragment actionTosEnterAddressFragmentToTosSmartySearchFragment(
      @Nullable String address) {
    return new ActionTosEnterAddressFragmentToTosSmartySearchFragment(address);
  }

  public static class ActionTosEnterAddressFragmentToTosSmartySearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Storing the value here, even null, puts the address key in place from construction on.
     */
    private ActionTosEnterAddressFragmentToTosSmartySearchFragment(@Nullable String address) {
      this.arguments.put("address", address);
    }

    public ActionTosEnterAddressFragmentToTosSmartySearchFragment setAddress(
        @Nullable String address) {
      // Replaces the address given at construction and returns this for chaining.
      this.arguments.put("address", address);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this branch always runs, and a null address is
      // written as a null string entry.
      if (arguments.containsKey("address")) {
        String address = (String) arguments.get("address");
        __result.putString("address", address);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_enter_address_fragment_to_tos_smarty_search_fragment;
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
      ActionTosEnterAddressFragmentToTosSmartySearchFragment that = (ActionTosEnterAddressFragmentToTosSmartySearchFragment) object;
      // Both constructors store the key, so presence never differs between two instances; the
      // value comparison below decides.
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
      // Example: a null address adds 0, so result is 31 * (31 * 1 + 0) + actionId, which is 961 +
      // actionId.
      result = 31 * result + (getAddress() != null ? getAddress().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the action id and the address, showing address=null when none was given.
      return "ActionTosEnterAddressFragmentToTosSmartySearchFragment(actionId=" + getActionId() + "){"
          + "address=" + getAddress()
          + "}";
    }
  }
}
