/*
 * Carries the two boolean navigation arguments for the edit payment method screen,
 * navigatingFromBillingDrawer and navigatingFromAutopay, in a map keyed by name. The static
 * readers set each flag to false when its key is missing from the Bundle or SavedStateHandle. The
 * writers do the same in the other direction, so a toBundle then fromBundle round trip keeps both
 * values. The nested Builder sets the flags one at a time, and build copies its map. Equality,
 * hashing and toString cover both flags in a fixed order.
 */
package com.lorlatec.cirro.screens.account.paymentMethods;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditPaymentMethodFragmentArgs implements NavArgs {
    /**
     * Map from argument name to boxed Boolean. The two flags are independent, so all four
     * combinations can be stored.
     */
    private final HashMap arguments = new HashMap();

    private EditPaymentMethodFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private EditPaymentMethodFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EditPaymentMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditPaymentMethodFragmentArgs __result = new EditPaymentMethodFragmentArgs();
        // Sets the class loader before reading so parcelled bundle contents resolve against this
        // app's classes.
        bundle.setClassLoader(EditPaymentMethodFragmentArgs.class.getClassLoader());
        // Each flag is read on its own. For example, a bundle holding only
        // navigatingFromAutopay=true gives billing drawer false and autopay true.
        if (bundle.containsKey("navigatingFromBillingDrawer")) {
            boolean navigatingFromBillingDrawer = bundle.getBoolean("navigatingFromBillingDrawer");
            __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
        } else {
            __result.arguments.put("navigatingFromBillingDrawer", false);
        }
        if (bundle.containsKey("navigatingFromAutopay")) {
            boolean navigatingFromAutopay = bundle.getBoolean("navigatingFromAutopay");
            __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
        } else {
            __result.arguments.put("navigatingFromAutopay", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static EditPaymentMethodFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EditPaymentMethodFragmentArgs __result = new EditPaymentMethodFragmentArgs();
        if (savedStateHandle.contains("navigatingFromBillingDrawer")) {
            // The cast unboxes the stored object, so a present key holding null throws instead of
            // defaulting to false.
            boolean navigatingFromBillingDrawer = (boolean) savedStateHandle.get("navigatingFromBillingDrawer");
            __result.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
        } else {
            __result.arguments.put("navigatingFromBillingDrawer", false);
        }
        if (savedStateHandle.contains("navigatingFromAutopay")) {
            boolean navigatingFromAutopay = (boolean) savedStateHandle.get("navigatingFromAutopay");
            __result.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
        } else {
            __result.arguments.put("navigatingFromAutopay", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromBillingDrawer() {
        // The key must be present, or unboxing throws NullPointerException. Both static readers
        // guarantee it, but args built from an empty Builder lack it; the same holds for the
        // autopay getter below.
        return (boolean) arguments.get("navigatingFromBillingDrawer");
    }

    @SuppressWarnings("unchecked")
    public boolean getNavigatingFromAutopay() {
        return (boolean) arguments.get("navigatingFromAutopay");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // A missing key is written as false, so the bundle always carries both flags.
        if (arguments.containsKey("navigatingFromBillingDrawer")) {
            boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
            __result.putBoolean("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
        } else {
            __result.putBoolean("navigatingFromBillingDrawer", false);
        }
        if (arguments.containsKey("navigatingFromAutopay")) {
            boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
            __result.putBoolean("navigatingFromAutopay", navigatingFromAutopay);
        } else {
            __result.putBoolean("navigatingFromAutopay", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        // Mirrors toBundle: both keys are always set, and any missing one is set to false.
        if (arguments.containsKey("navigatingFromBillingDrawer")) {
            boolean navigatingFromBillingDrawer = (boolean) arguments.get("navigatingFromBillingDrawer");
            __result.set("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
        } else {
            __result.set("navigatingFromBillingDrawer", false);
        }
        if (arguments.containsKey("navigatingFromAutopay")) {
            boolean navigatingFromAutopay = (boolean) arguments.get("navigatingFromAutopay");
            __result.set("navigatingFromAutopay", navigatingFromAutopay);
        } else {
            __result.set("navigatingFromAutopay", false);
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
        EditPaymentMethodFragmentArgs that = (EditPaymentMethodFragmentArgs) object;
        // Each flag is checked in turn, key presence before value, and the first mismatch returns
        // false.
        if (arguments.containsKey("navigatingFromBillingDrawer") != that.arguments.containsKey("navigatingFromBillingDrawer")) {
            return false;
        }
        if (getNavigatingFromBillingDrawer() != that.getNavigatingFromBillingDrawer()) {
            return false;
        }
        if (arguments.containsKey("navigatingFromAutopay") != that.arguments.containsKey("navigatingFromAutopay")) {
            return false;
        }
        if (getNavigatingFromAutopay() != that.getNavigatingFromAutopay()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The order of the flags matters. With billing drawer true and autopay false, 32*31+0 =
        // 992; swapped, 31*31+1 = 962.
        result = 31 * result + (getNavigatingFromBillingDrawer() ? 1 : 0);
        result = 31 * result + (getNavigatingFromAutopay() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditPaymentMethodFragmentArgs{"
                + "navigatingFromBillingDrawer=" + getNavigatingFromBillingDrawer()
                + ", navigatingFromAutopay=" + getNavigatingFromAutopay()
                + "}";
    }

    /**
     * Starts empty or from a copy of existing args. Setters return the builder for chaining, and
     * build copies the map, so reusing the builder after build leaves earlier results unchanged.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull EditPaymentMethodFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public EditPaymentMethodFragmentArgs build() {
            EditPaymentMethodFragmentArgs result = new EditPaymentMethodFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setNavigatingFromBillingDrawer(boolean navigatingFromBillingDrawer) {
            // Setting a flag twice keeps only the last value, because the map entry is replaced.
            this.arguments.put("navigatingFromBillingDrawer", navigatingFromBillingDrawer);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setNavigatingFromAutopay(boolean navigatingFromAutopay) {
            this.arguments.put("navigatingFromAutopay", navigatingFromAutopay);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getNavigatingFromBillingDrawer() {
            return (boolean) arguments.get("navigatingFromBillingDrawer");
        }

        @SuppressWarnings("unchecked")
        public boolean getNavigatingFromAutopay() {
            return (boolean) arguments.get("navigatingFromAutopay");
        }
    }
}
