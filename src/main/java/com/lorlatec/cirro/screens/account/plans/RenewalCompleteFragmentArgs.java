/*
 * Carries the two required arguments of the renewal-complete screen, a serializable plan offer and
 * a confirmation number string, in a raw HashMap. On the receiving side, instances come from
 * fromBundle or fromSavedStateHandle. Both throw IllegalArgumentException when either key is
 * missing or holds null. Instances can also come from the Builder, which applies the same null
 * checks. toBundle and toSavedStateHandle write the map back out under the same keys, so a value
 * that is read and written again round-trips. Equality and hashing cover only the two values, with
 * no action id.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class RenewalCompleteFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    /**
     * Used by the static readers, which fill the map after construction.
     */
    private RenewalCompleteFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private RenewalCompleteFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static RenewalCompleteFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RenewalCompleteFragmentArgs __result = new RenewalCompleteFragmentArgs();
        // Sets this class's loader on the bundle before any value is read, so a plan offer whose
        // class belongs to the app can be deserialized from it.
        bundle.setClassLoader(RenewalCompleteFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("planOffer")) {
            if (!Parcelable.class.isAssignableFrom(Serializable.class)
                    && !Serializable.class.isAssignableFrom(Serializable.class)) {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but holds null is rejected just like a missing key, only with
            // a different message.
            Serializable planOffer = (Serializable) bundle.get("planOffer");
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("planOffer", planOffer);
        } else {
            // There is no fallback value, so a bundle without the offer cannot produce arguments
            // at all.
            throw new IllegalArgumentException("Required argument \"planOffer\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("confirmationNumber")) {
            // Read with getString, matching the putString used by the directions and by toBundle.
            String confirmationNumber = bundle.getString("confirmationNumber");
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("confirmationNumber", confirmationNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "ConstantConditions"})
    @NonNull
    public static RenewalCompleteFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        // Applies the same presence and null checks as fromBundle, reading each value with get and
        // casting it. A stored value of the wrong type throws ClassCastException.
        RenewalCompleteFragmentArgs __result = new RenewalCompleteFragmentArgs();
        if (savedStateHandle.contains("planOffer")) {
            Serializable planOffer = (Serializable) savedStateHandle.get("planOffer");
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("planOffer", planOffer);
        } else {
            throw new IllegalArgumentException("Required argument \"planOffer\" is missing and does not have an android:defaultValue");
        }
        if (savedStateHandle.contains("confirmationNumber")) {
            String confirmationNumber = (String) savedStateHandle.get("confirmationNumber");
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("confirmationNumber", confirmationNumber);
        } else {
            throw new IllegalArgumentException("Required argument \"confirmationNumber\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Never null for instances from the readers or the Builder, since each of them rejects a null
     * offer.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public Serializable getPlanOffer() {
        return (Serializable) arguments.get("planOffer");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getConfirmationNumber() {
        return (String) arguments.get("confirmationNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        // Builds a fresh Bundle on each call. A key missing from the map is left out rather than
        // written as null.
        Bundle __result = new Bundle();
        if (arguments.containsKey("planOffer")) {
            Serializable planOffer = (Serializable) arguments.get("planOffer");
            // Parcelable.class.isAssignableFrom(Serializable.class) is false, so a non-null offer
            // is written with putSerializable, which is the form fromBundle reads back with
            // bundle.get.
            if (Parcelable.class.isAssignableFrom(Serializable.class) || planOffer == null) {
                __result.putParcelable("planOffer", (Parcelable) Parcelable.class.cast(planOffer));
            } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                __result.putSerializable("planOffer", (Serializable) Serializable.class.cast(planOffer));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("confirmationNumber")) {
            __result.putString("confirmationNumber", (String) arguments.get("confirmationNumber"));
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        // Mirrors toBundle for a new SavedStateHandle. The same type test means a non-null offer
        // is stored with set as a Serializable.
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("planOffer")) {
            Serializable planOffer = (Serializable) arguments.get("planOffer");
            if (Parcelable.class.isAssignableFrom(Serializable.class) || planOffer == null) {
                __result.set("planOffer", (Parcelable) Parcelable.class.cast(planOffer));
            } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                __result.set("planOffer", (Serializable) Serializable.class.cast(planOffer));
            } else {
                throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("confirmationNumber")) {
            __result.set("confirmationNumber", (String) arguments.get("confirmationNumber"));
        }
        return __result;
    }

    /**
     * Two argument sets are equal when each key is present on both sides or on neither, and the
     * values match, with two nulls counting as equal.
     */
    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        RenewalCompleteFragmentArgs that = (RenewalCompleteFragmentArgs) object;
        if (arguments.containsKey("planOffer") != that.arguments.containsKey("planOffer")) {
            return false;
        }
        if (getPlanOffer() != null ? !getPlanOffer().equals(that.getPlanOffer()) : that.getPlanOffer() != null) {
            return false;
        }
        if (arguments.containsKey("confirmationNumber") != that.arguments.containsKey("confirmationNumber")) {
            return false;
        }
        if (getConfirmationNumber() != null ? !getConfirmationNumber().equals(that.getConfirmationNumber()) : that.getConfirmationNumber() != null) {
            return false;
        }
        return true;
    }

    /**
     * Combines the values by multiplying by 31 at each step, in wrapping int arithmetic, with null
     * counting as 0. With both values null the result is 31 times 31, that is 961.
     */
    @Override
    public int hashCode() {
        int result = 1;
        result = 31 * result + (getPlanOffer() != null ? getPlanOffer().hashCode() : 0);
        result = 31 * result + (getConfirmationNumber() != null ? getConfirmationNumber().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "RenewalCompleteFragmentArgs{"
                + "planOffer=" + getPlanOffer()
                + ", confirmationNumber=" + getConfirmationNumber()
                + "}";
    }

    /**
     * Builds arguments on the sending side, either from scratch with both required values or as a
     * copy of existing arguments so that one of them can be changed.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull RenewalCompleteFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Like the directions constructor, checks and stores the offer before the number, and
         * throws on the first null.
         */
        public Builder(@NonNull Serializable planOffer, @NonNull String confirmationNumber) {
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("planOffer", planOffer);
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("confirmationNumber", confirmationNumber);
        }

        @NonNull
        public RenewalCompleteFragmentArgs build() {
            RenewalCompleteFragmentArgs result = new RenewalCompleteFragmentArgs(arguments);
            return result;
        }

        /**
         * Chained setter. A null throws and keeps the current value.
         */
        @NonNull
        public Builder setPlanOffer(@NonNull Serializable planOffer) {
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("planOffer", planOffer);
            return this;
        }

        @NonNull
        public Builder setConfirmationNumber(@NonNull String confirmationNumber) {
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("confirmationNumber", confirmationNumber);
            return this;
        }

        /**
         * Lets callers read back what the builder currently holds before building.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public Serializable getPlanOffer() {
            return (Serializable) arguments.get("planOffer");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getConfirmationNumber() {
            return (String) arguments.get("confirmationNumber");
        }
    }
}
