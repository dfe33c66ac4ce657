/*
 * Gives the renewal-complete screen its route back to the dashboard and the shared global routes.
 * The local action carries no arguments, since it is a bare ActionOnlyNavDirections around one
 * action id. Each global method returns what MainGraphDirections builds.
 */
package com.lorlatec.cirro.screens.account.plans;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.lorlatec.cirro.MainGraphDirections;
import com.lorlatec.cirro.R;

public class RenewalCompleteFragmentDirections {

    /**
     * Prevents instances; only the static methods are meant to be used.
     */
    private RenewalCompleteFragmentDirections() {
    }

    @NonNull
    public static NavDirections actionRenewalCompleteFragmentToDashboardFragment() {
        // Made anew on each call. The action id has to be defined for this screen in the
        // navigation graph for the navigator to resolve it.
        return new ActionOnlyNavDirections(R.id.action_renewalCompleteFragment_to_dashboardFragment);
    }

    @NonNull
    public static MainGraphDirections.ActionGlobalLoginFragment actionGlobalLoginFragment() {
        // Forwarded, so this screen uses the same global login route and argument-carrying builder
        // type as the plan offers and sign-up directions.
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

    /**
     * Returns the main graph's web view builder, which is separate from the sign-up screen's own
     * local web view action.
     */
    @NonNull
    public static MainGraphDirections.ActionGlobalToWebViewFragment actionGlobalToWebViewFragment() {
        return MainGraphDirections.actionGlobalToWebViewFragment();
    }
}
