/*
 * Carries the paperless screen's single boolean navigation argument, enableTopNavBack, in a map
 * keyed by the argument name, so whether it was set is tracked apart from its value. Instances
 * come from a Bundle, a SavedStateHandle or the nested Builder, and they can be written back to
 * either store. Both static readers fill in false when the key is missing. Equality and hashing
 * look only at this flag.
 */
package com.lorlatec.cirro.screens.account.paperless;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PaperlessFragmentArgs implements NavArgs {
    /**
     * Raw map from argument name to boxed value; enableTopNavBack is its only key, and whether
     * that key is present is compared in equals.
     */
    private final HashMap arguments = new HashMap();

    private PaperlessFragmentArgs() {
    }

    @SuppressWarnings("unchecked")
    private PaperlessFragmentArgs(@NonNull HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PaperlessFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PaperlessFragmentArgs __result = new PaperlessFragmentArgs();
        // Sets the class loader before any read, so parcelled values in the bundle resolve against
        // this app's classes.
        bundle.setClassLoader(PaperlessFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("enableTopNavBack")) {
            boolean enableTopNavBack = bundle.getBoolean("enableTopNavBack");
            __result.arguments.put("enableTopNavBack", enableTopNavBack);
        } else {
            __result.arguments.put("enableTopNavBack", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static PaperlessFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        PaperlessFragmentArgs __result = new PaperlessFragmentArgs();
        if (savedStateHandle.contains("enableTopNavBack")) {
            // The cast unboxes the stored object, so a key that is present but holds null throws
            // here instead of defaulting.
            boolean enableTopNavBack = (boolean) savedStateHandle.get("enableTopNavBack");
            __result.arguments.put("enableTopNavBack", enableTopNavBack);
        } else {
            __result.arguments.put("enableTopNavBack", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getEnableTopNavBack() {
        return (boolean) arguments.get("enableTopNavBack");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes false when the key was never set, so the bundle always carries the argument.
        if (arguments.containsKey("enableTopNavBack")) {
            boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
            __result.putBoolean("enableTopNavBack", enableTopNavBack);
        } else {
            __result.putBoolean("enableTopNavBack", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("enableTopNavBack")) {
            boolean enableTopNavBack = (boolean) arguments.get("enableTopNavBack");
            __result.set("enableTopNavBack", enableTopNavBack);
        } else {
            __result.set("enableTopNavBack", false);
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
        PaperlessFragmentArgs that = (PaperlessFragmentArgs) object;
        // Checks key presence before comparing values.
        if (arguments.containsKey("enableTopNavBack") != that.arguments.containsKey("enableTopNavBack")) {
            return false;
        }
        if (getEnableTopNavBack() != that.getEnableTopNavBack()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // For example, true gives 31*1+1 = 32 and false gives 31.
        result = 31 * result + (getEnableTopNavBack() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PaperlessFragmentArgs{"
                + "enableTopNavBack=" + getEnableTopNavBack()
                + "}";
    }

    /**
     * Gathers the flag before build(). The copying constructor duplicates an existing args map, so
     * setters change only the builder's copy.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        @SuppressWarnings("unchecked")
        public Builder(@NonNull PaperlessFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public PaperlessFragmentArgs build() {
            PaperlessFragmentArgs result = new PaperlessFragmentArgs(arguments);
            return result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Builder setEnableTopNavBack(boolean enableTopNavBack) {
            this.arguments.put("enableTopNavBack", enableTopNavBack);
            return this;
        }

        @SuppressWarnings("unchecked")
        public boolean getEnableTopNavBack() {
            return (boolean) arguments.get("enableTopNavBack");
        }
    }
}
