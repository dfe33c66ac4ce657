/*
 * Declares the single hook through which a component injects a PlanOffersFragment's fields.
 */
package com.lorlatec.cirro.screens.account.plans;

public interface PlanOffersFragment_GeneratedInjector {
    void injectPlanOffersFragment(PlanOffersFragment fragment);
}
