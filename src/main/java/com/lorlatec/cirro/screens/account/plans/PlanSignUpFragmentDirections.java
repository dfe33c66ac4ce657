/*
 * Builds the navigation directions that lead away from the plan sign-up screen. The local actions
 * to the renewal-complete and web view screens are mutable objects. Each keeps its arguments in a
 * raw HashMap keyed by argument name, offers chained setters, and turns the map into a Bundle when
 * getArguments is called at navigation time. Global actions are forwarded to MainGraphDirections.
 * The renewal-complete action demands a plan offer and a confirmation number up front, while both
 * web view arguments are optional and may be null. The keys written here are the same ones
 * RenewalCompleteFragmentArgs reads back on the receiving side.
 */
package com.lorlatec.cirro.screens.account.plans;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

import java.io.Serializable;
import java.util.HashMap;

public class PlanSignUpFragmentDirections {

    /**
     * Private, so the class is used only through its static factories.
     */
    private PlanSignUpFragmentDirections() {
    }

    /**
     * Both arguments are required because the destination has no default values for them. A null
     * for either one makes the constructor throw IllegalArgumentException.
     */
    @NonNull
    public static ActionPlanSignUpFragmentToRenewalCompleteFragment actionPlanSignUpFragmentToRenewalCompleteFragment(
            @NonNull Serializable planOffer, @NonNull String confirmationNumber) {
        return new ActionPlanSignUpFragmentToRenewalCompleteFragment(planOffer, confirmationNumber);
    }

    /**
     * Starts with an empty map. Callers set the link and title afterwards, and any value left
     * unset still reaches the destination as a null entry.
     */
    @NonNull
    public static ActionPlanSignUpFragmentToWebViewFragment actionPlanSignUpFragmentToWebViewFragment() {
        return new ActionPlanSignUpFragmentToWebViewFragment();
    }

    /**
     * Global routes are forwarded untouched, so these methods return whatever MainGraphDirections
     * builds.
     */
    @NonNull
    public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
        return MainGraphDirections.actionGlobalLoginFragment();
    }

    @NonNull
    public static MainGraphDirections.ActionGlobalChooseAccountFragment actionGlobalChooseAccountFragment() {
        return MainGraphDirections.actionGlobalChooseAccountFragment();
    }

    @NonNull
    public static NavDirections actionGlobalDashboardFragment() {
        return MainGraphDirections.actionGlobalDashboardFragment();
    }

    @NonNull
    public static NavDirections actionGlobalAccountFragment() {
        return MainGraphDirections.actionGlobalAccountFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToReportAnErrorFragment() {
        return MainGraphDirections.actionGlobalToReportAnErrorFragment();
    }

    @NonNull
    public static MainGraphDirections.ActionGlobalToReportAnErrorDialogFragment actionGlobalToReportAnErrorDialogFragment() {
        return MainGraphDirections.actionGlobalToReportAnErrorDialogFragment();
    }

    @NonNull
    public static NavDirections actionGlobalToFeedbackWheelockFragment() {
        return MainGraphDirections.actionGlobalToFeedbackWheelockFragment();
    }

    @NonNull
    public static MainGraphDirections.ActionGlobalToViewContractDocumentsPdfFragment actionGlobalToViewContractDocumentsPdfFragment() {
        return MainGraphDirections.actionGlobalToViewContractDocumentsPdfFragment();
    }

    @NonNull
    public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
        return MainGraphDirections.actionGlobalToWebViewFragment();
    }

    /**
     * Directions to the renewal-complete screen. After construction an instance always holds both
     * keys, because the constructor and the setters reject null, so its getters never return null.
     */
    public static class ActionPlanSignUpFragmentToRenewalCompleteFragment implements NavDirections {
        /**
         * Raw map from argument name to value. The names must match the keys the destination
         * reads, "planOffer" and "confirmationNumber".
         */
        private final HashMap arguments = new HashMap();

        private ActionPlanSignUpFragmentToRenewalCompleteFragment(@NonNull Serializable planOffer,
                                                                  @NonNull String confirmationNumber) {
            // Each argument is checked just before it is stored. A null confirmation number throws
            // after the plan offer has already been put, but the half-filled object is never
            // returned.
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("planOffer", planOffer);
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("confirmationNumber", confirmationNumber);
        }

        /**
         * Replaces the offer on this same object and returns it, so calls can be chained. A null
         * throws and leaves the old value in place.
         */
        @NonNull
        public ActionPlanSignUpFragmentToRenewalCompleteFragment setPlanOffer(
                @NonNull Serializable planOffer) {
            if (planOffer == null) {
                throw new IllegalArgumentException("Argument \"planOffer\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("planOffer", planOffer);
            return this;
        }

        @NonNull
        public ActionPlanSignUpFragmentToRenewalCompleteFragment setConfirmationNumber(
                @NonNull String confirmationNumber) {
            if (confirmationNumber == null) {
                throw new IllegalArgumentException("Argument \"confirmationNumber\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("confirmationNumber", confirmationNumber);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so later setter calls show up the next time the
            // arguments are read.
            Bundle __result = new Bundle();
            if (arguments.containsKey("planOffer")) {
                Serializable planOffer = (Serializable) arguments.get("planOffer");
                // Parcelable.class.isAssignableFrom(Serializable.class) is false, so a non-null
                // offer goes to the putSerializable branch. Only a null value would take the first
                // branch, where casting null succeeds and a null is stored.
                if (Parcelable.class.isAssignableFrom(Serializable.class) || planOffer == null) {
                    __result.putParcelable("planOffer", (Parcelable) Parcelable.class.cast(planOffer));
                } else if (Serializable.class.isAssignableFrom(Serializable.class)) {
                    __result.putSerializable("planOffer", (Serializable) Serializable.class.cast(planOffer));
                } else {
                    throw new UnsupportedOperationException(Serializable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("confirmationNumber")) {
                // Stored with putString under the same key that
                // RenewalCompleteFragmentArgs.fromBundle reads with getString.
                __result.putString("confirmationNumber", (String) arguments.get("confirmationNumber"));
            }
            return __result;
        }

        /**
         * This id both selects the graph action and takes part in equals and hashCode.
         */
        @Override
        public int getActionId() {
            return R.id.action_planSignUpFragment_to_renewalCompleteFragment;
        }

        @NonNull
        public Serializable getPlanOffer() {
            return (Serializable) arguments.get("planOffer");
        }

        @NonNull
        public String getConfirmationNumber() {
            return (String) arguments.get("confirmationNumber");
        }

        /**
         * Two directions are equal only when three things hold. Each key must be present in both
         * or absent in both. The values must match by equals, with two nulls counting as equal.
         * The action ids must agree.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlanSignUpFragmentToRenewalCompleteFragment that = (ActionPlanSignUpFragmentToRenewalCompleteFragment) object;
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
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Folds the two values and the action id together by multiplying by 31 at each step, in
         * int arithmetic that may wrap; a null adds 0. For example, with both values null the
         * steps give 31, then 961, then 29791 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getPlanOffer() != null ? getPlanOffer().hashCode() : 0);
            result = 31 * result + (getConfirmationNumber() != null ? getConfirmationNumber().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        /**
         * Uses the values' own toString, so the whole plan offer's text appears wherever this
         * object is printed.
         */
        @Override
        public String toString() {
            return "ActionPlanSignUpFragmentToRenewalCompleteFragment(actionId=" + getActionId() + "){"
                    + "planOffer=" + getPlanOffer()
                    + ", confirmationNumber=" + getConfirmationNumber()
                    + "}";
        }
    }

    /**
     * Directions to the web view screen, with two optional string arguments and nothing required
     * at construction.
     */
    public static class ActionPlanSignUpFragmentToWebViewFragment implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionPlanSignUpFragmentToWebViewFragment() {
        }

        @NonNull
        public ActionPlanSignUpFragmentToWebViewFragment setUrlLink(@Nullable String urlLink) {
            this.arguments.put("urlLink", urlLink);
            return this;
        }

        @NonNull
        public ActionPlanSignUpFragmentToWebViewFragment setUrlTitle(@Nullable String urlTitle) {
            this.arguments.put("urlTitle", urlTitle);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // Unlike the renewal action, this always writes both keys, with null when a value is
            // unset, so the destination can read either key without checking whether it is
            // present.
            Bundle __result = new Bundle();
            if (arguments.containsKey("urlLink")) {
                String urlLink = (String) arguments.get("urlLink");
                __result.putString("urlLink", urlLink);
            } else {
                __result.putString("urlLink", null);
            }
            if (arguments.containsKey("urlTitle")) {
                String urlTitle = (String) arguments.get("urlTitle");
                __result.putString("urlTitle", urlTitle);
            } else {
                __result.putString("urlTitle", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_planSignUpFragment_to_webViewFragment;
        }

        @Nullable
        public String getUrlLink() {
            return (String) arguments.get("urlLink");
        }

        @Nullable
        public String getUrlTitle() {
            return (String) arguments.get("urlTitle");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionPlanSignUpFragmentToWebViewFragment that = (ActionPlanSignUpFragmentToWebViewFragment) object;
            // Key presence is compared before the values, and that check is what tells an explicit
            // null apart from an unset argument.
            if (arguments.containsKey("urlLink") != that.arguments.containsKey("urlLink")) {
                return false;
            }
            if (getUrlLink() != null ? !getUrlLink().equals(that.getUrlLink()) : that.getUrlLink() != null) {
                return false;
            }
            if (arguments.containsKey("urlTitle") != that.arguments.containsKey("urlTitle")) {
                return false;
            }
            if (getUrlTitle() != null ? !getUrlTitle().equals(that.getUrlTitle()) : that.getUrlTitle() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        /**
         * Combined the same way as the renewal action's hash. Unset and explicitly null arguments
         * both add 0, so they hash alike even though equals tells them apart.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getUrlLink() != null ? getUrlLink().hashCode() : 0);
            result = 31 * result + (getUrlTitle() != null ? getUrlTitle().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionPlanSignUpFragmentToWebViewFragment(actionId=" + getActionId() + "){"
                    + "urlLink=" + getUrlLink()
                    + ", urlTitle=" + getUrlTitle()
                    + "}";
        }
    }
}
