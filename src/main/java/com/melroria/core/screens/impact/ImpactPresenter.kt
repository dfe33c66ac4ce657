/*
 * Loads an account's badges and environmental impact details from the account, impact and product
 * services, and passes the results to the impact screen. Each request goes through
 * subscribeInPresenter with one callback for success and one for failure. Each badge loader builds
 * its own set of Badge values and hands it to setBadges, so the screen gets up to three separate
 * sets, one per call. The calls share no state apart from the screen and the services, so they can
 * run in any order. Failures are logged, and only getEnvironmentalImpacts also shows a fallback
 * view.
 */
package com.melroria.core.screens.impact

import clog.Clog
import com.melroria.core.base.BasePresenter
import com.melroria.core.base.PresenterConfiguration
import com.melroria.core.models.account.details.AccountDetails
import com.melroria.core.models.account.details.CurrentPlan
import com.melroria.core.models.impact.Badge
import com.melroria.core.utils.BadgeType.*
import com.melroria.core.utils.getTimeDifference
import java.util.Date

class ImpactPresenter(view: ImpactScreen, configuration: PresenterConfiguration) : BasePresenter<ImpactScreen>(view, configuration) {

    fun getAccountDetailsBadges(accountNumber: String) {
        subscribeInPresenter(accountService.getAccountDetails(accountNumber),
                {
                    // The digital connoisseur badge is always earned, while the auto pay and
                    // tree-free badges follow the account's flags.
                    val accountDetailsBadges = mutableSetOf(
                            Badge(DIGITAL_CONNOISSEUR, true),
                            Badge(AUTO_PAY, it.autoPay),
                            Badge(TREE_FREE, it.isPaperlessEnrolled)
                    )

                    // add the longest, month to month contract plant
                    getMonthlyContractPlan(it)?.let { monthlyPlan ->
                        accountDetailsBadges += if (monthlyPlan.contractTerm == 36) {
                            // getMonthlyContractPlan returns only 36 or 60 month plans, so the
                            // else branch always means a 60 month term.
                            Badge(MONTH_PLANT_TERM_36, true, 36)
                        } else {
                            Badge(MONTH_PLANT_TERM_60, true, 60)
                        }
                    }

                    // set all account based badges
                    screen?.setBadges(accountDetailsBadges)
                },
                {
                    // On failure the screen gets no account badges, and whatever it already shows
                    // stays as it is.
                    Clog.e(it)
                })
    }

    fun getEnvironmentalImpactBadges(accountNumber: String) {
        // account environment impact badges
        subscribeInPresenter(impactService.getEnvironmentalImpacts(accountNumber),
                {
                    // These badges carry the service's cumulative figures rather than an earned
                    // flag.
                    val environmentalImpactBadges = mutableSetOf(
                            Badge(MILES_NOT_DRIVEN, it.cumulativeMilesNotDriven),
                            Badge(NEWS_PAPERS_RECYCLED, it.cumulativeNewspapers),
                            Badge(YOUNG_TREE_ABSORPTION, it.cumulativeTrees)
                    )

                    // calculate what is the YEAR_GME_CUSTOMER badge
                    val timeWithGMEDateDifference = getTimeDifference(it.customerSince, Date())
                    // only customers of at least one year get a year badge
                    if (timeWithGMEDateDifference.years >= 1)
                        environmentalImpactBadges += Badge(YEAR_GME_CUSTOMER, timeWithGMEDateDifference.years)

                    // set all environment impact badges
                    screen?.setBadges(environmentalImpactBadges)
                },
                {
                    Clog.e(it)
                })
    }

    /**
     * This makes the same products request as getProducts, but the result becomes badges; the
     * clean cruiser badge follows txDriverEnrolled.
     */
    fun getProductUpdateBadge(accountNumber: String) {
        // account product badges
        subscribeInPresenter(productService.getProducts(accountNumber),
                {
                    // set all product badges
                    screen?.setBadges(setOf(
                            Badge(SUN_CLUB, it.sunClubEnrolled),
                            Badge(CLEAN_CRUISER, it.txDriverEnrolled)
                    ))
                },
                {
                    Clog.e(it)
                })
    }

    /**
     * Returns the CurrentPlan with ContractTerm == 36/60, preferring 60
     */
    private fun getMonthlyContractPlan(accountDetails: AccountDetails): CurrentPlan? {
        // Example: for terms 12, 36 and 60, the 36 plan is kept first and then replaced by the 60
        // plan before the loop breaks. For two 36 plans, the later one wins. With no matching
        // contract, or with no contracts at all, the result is null and no term badge is added.
        var monthlyPlan: CurrentPlan? = null
        for (contract in accountDetails.contracts) {
            // only 36 and 60 month terms are considered
            if (contract.currentPlan.contractTerm == 36 || contract.currentPlan.contractTerm == 60) {
                // get first value
                monthlyPlan = contract.currentPlan
                // prefer 60 over 36, so stop at the first 60 month plan
                if (monthlyPlan.contractTerm == 60) {
                    break
                }
            }
        }

        return monthlyPlan
    }

    fun getProducts(accountNumber: String) {
        subscribeInPresenter(productService.getProducts(accountNumber),
                {
                    // Both enrollment flags are passed on so the screen can show or hide each
                    // product's views.
                    screen?.adjustViewIsTxDriverEnrolled(it.txDriverEnrolled)
                    screen?.adjustViewIsSunClubEnrolled(it.sunClubEnrolled)
                }, { Clog.e(it) })
    }

    fun getEnvironmentalImpacts(accountNumber: String) {
        subscribeInPresenter(impactService.getEnvironmentalImpacts(accountNumber),
                {
                    screen?.setEnvironmentalImpactsDetails(it)
                },
                {
                    Clog.e(it)
                    // Unlike the other loaders, a failure here also falls back to the default
                    // customer tenure card.
                    screen?.setDefaultCustomerTenureCard()
                })
    }

    /**
     * Community impacts are not tied to any account, so no account number is needed.
     */
    fun getCommunityEnvironmentalImpacts() {
        subscribeInPresenter(impactService.getCommunityEnvironmentalImpacts(),
                {
                    screen?.setCommunityEnvironmentalImpactsDetails(it)
                },
                {
                    Clog.e(it)
                })
    }
}
