/*
 * Collects the navigation actions out of TosVerifyDetailsFragment. Four of the five routes carry
 * no data: service start date, service end date, confirmation and error. Each of these is an
 * ActionOnlyNavDirections around its action id. The route back to address entry returns its own
 * NavDirections type, which holds an optional TOSSmartyAddress. That address is set by a chaining
 * setter and turned into a Bundle entry by getArguments when navigation runs.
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

public class TosVerifyDetailsFragmentDirections {
  private TosVerifyDetailsFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionTosVerifyDetailsFragmentToTosServiceStartDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_verify_details_fragment_to_tos_service_start_date_fragment);
  }

  @NonNull
  public static NavDirections actionTosVerifyDetailsFragmentToTosServiceEndDateFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_verify_details_fragment_to_tos_service_end_date_fragment);
  }

  @NonNull
  public static NavDirections actionTosVerifyDetailsFragmentToTosConfirmationFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_verify_details_fragment_to_tos_confirmation_fragment);
  }

  @NonNull
  public static ActionTosVerifyDetailsFragmentToTosEnterAddressFragment actionTosVerifyDetailsFragmentToTosEnterAddressFragment(
      ) {
    // Returns an action with no address; getArguments will then write a null entry for the key.
    return new ActionTosVerifyDetailsFragmentToTosEnterAddressFragment();
  }

  @NonNull
  public static NavDirections actionTosVerifyDetailsFragmentToTosErrorFragment() {
    return new ActionOnlyNavDirections(R.id.action_tos_verify_details_fragment_to_tosErrorFragment);
  }

  @SuppressWarnings("WeakerAccess")
  public static class ActionTosVerifyDetailsFragmentToTosEnterAddressFragment implements NavDirections {
    /**
     * Map keyed by argument name; having the key, even with a null value, is what equals treats as
     * set.
     */
    private final HashMap arguments = new HashMap();

    private ActionTosVerifyDetailsFragmentToTosEnterAddressFragment() {
    }

    @NonNull
    
    @SuppressWarnings("unchecked")
    public ActionTosVerifyDetailsFragmentToTosEnterAddressFragment setTosSmartyAddress(
        TOSSmartyAddress tosSmartyAddress) {
      // Overwrites any earlier address and returns this for chaining.
      this.arguments.put("tosSmartyAddress", tosSmartyAddress);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("tosSmartyAddress")) {
        TOSSmartyAddress tosSmartyAddress = (TOSSmartyAddress) arguments.get("tosSmartyAddress");
        // The check reads the declared type, so every non-null value takes the same branch; null
        // values go to putParcelable.
        if (Parcelable.class.isAssignableFrom(TOSSmartyAddress.class) || tosSmartyAddress == null) {
          __result.putParcelable("tosSmartyAddress", Parcelable.class.cast(tosSmartyAddress));
        } else if (Serializable.class.isAssignableFrom(TOSSmartyAddress.class)) {
          __result.putSerializable("tosSmartyAddress", Serializable.class.cast(tosSmartyAddress));
        } else {
          // Thrown while the Bundle is built, and only for a non-null address of a type that is
          // neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(TOSSmartyAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Keeps the key present for the destination even when no address was set.
        __result.putSerializable("tosSmartyAddress", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_tos_verify_details_fragment_to_tos_enter_address_fragment;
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
      ActionTosVerifyDetailsFragmentToTosEnterAddressFragment that = (ActionTosVerifyDetailsFragmentToTosEnterAddressFragment) object;
      if (arguments.containsKey("tosSmartyAddress") != that.arguments.containsKey("tosSmartyAddress")) {
        return false;
      }
      if (getTosSmartyAddress() != null ? !getTosSmartyAddress().equals(that.getTosSmartyAddress()) : that.getTosSmartyAddress() != null) {
        return false;
      }
      // Both sides are the same class by this point, so this test passes whenever the earlier ones
      // do.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getTosSmartyAddress() != null ? getTosSmartyAddress().hashCode() : 0);
      // Example with no address and an action id of 5: (31*1 + 0)*31 + 5 = 966.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The text shows the action id and the stored address, and prints null both when the address
      // is unset and when it was set to null.
      return "ActionTosVerifyDetailsFragmentToTosEnterAddressFragment(actionId=" + getActionId() + "){"
          + "tosSmartyAddress=" + getTosSmartyAddress()
          + "}";
    }
  }
}
