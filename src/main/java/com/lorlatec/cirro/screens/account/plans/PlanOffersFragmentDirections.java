/*
 * Hands out the navigation directions that the plan offers screen can follow, and does so only
 * through static factory calls. The two local actions each wrap one action resource id in
 * ActionOnlyNavDirections, which carries no arguments, so the destination gets an empty argument
 * set. Each global action is forwarded unchanged to MainGraphDirections, which decides the result
 * type and any arguments that action supports. Changing a global route therefore happens there, in
 * one place.
 */
package com.lorlatec.cirro.screens.account.plans;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class PlanOffersFragmentDirections {

    /**
     * The private constructor keeps the class a holder of static methods, so nothing can create an
     * instance.
     */
    private PlanOffersFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionPlanOffersFragmentToPlanOfferDetailsFragment() {
        // Returns a fresh object on each call. The action id has to be defined for the current
        // destination in the navigation graph, or the navigator cannot resolve it.
        return new ActionOnlyNavDirections(R.id.action_planOffersFragment_to_planOfferDetailsFragment);
    }

    @NonNull
    public static NavDirections actionPlanOffersFragmentToDashboardFragment() {
        return new ActionOnlyNavDirections(R.id.action_planOffersFragment_to_dashboardFragment);
    }

    /**
     * Returns the main graph's builder type rather than plain NavDirections, so callers can still
     * set that action's arguments before navigating.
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
}
