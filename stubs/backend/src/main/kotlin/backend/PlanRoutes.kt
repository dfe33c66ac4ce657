/*
 * Stands in for the app's plan servers (PlanApi): renewal/switch eligibility from the contract's
 * end date, plan offers priced for the meter's utility, and plan changes that take effect on
 * their start date.
 */
package backend

import java.time.LocalDate
import java.util.Locale

private const val RENEWAL_WINDOW_DAYS = 60L

/** Average price in cents per kWh at [kwh] a month, delivery charges included. */
fun avgPrice(plan: Plan, tdsp: Tdsp?, kwh: Double): String = String.format(
    Locale.US, "%.1f", (plan.energy * kwh + plan.base + (tdsp?.perKwh ?: 0.0) * kwh + (tdsp?.fixed ?: 0.0)) / kwh * 100,
)

fun Req.swapDetails(c: Contract): Map<String, Any?> {
    val open = !state.isPrepay(c) && c.swap == null
    val renewal = open && !day(c.end).isAfter(state.today().plusDays(RENEWAL_WINDOW_DAYS))
    return linkedMapOf(
        "swapOffers" to (open && !renewal), "renewalOffers" to renewal, "swapPendingDate" to ymd(c.swap?.begins ?: ""),
        "pendingSwap" to (c.swap != null), "strESIID" to c.esid,
    )
}

/** A plan as the offer models (PlanOffer, TosPlanOffer) read it. */
fun Req.offerJson(plan: Plan, tdsp: Tdsp?, begins: LocalDate, rank: Int, monthlyKwh: Double, address: String, extra: Map<String, Any?> = emptyMap()): Map<String, Any?> {
    val ends = if (plan.term == 0) "9999-12-31" else iso(begins.plusMonths(plan.term.toLong()).minusDays(1))
    val co2 = monthlyKwh * 12 * plan.renewable / 100 * (state.impact["co2LbsPerKwh"] ?: 0.0)
    return linkedMapOf(
        "averageMonthlyPlanUsage" to money(monthlyKwh), "avgPrice" to avgPrice(plan, tdsp, monthlyKwh.coerceAtLeast(1.0)), "baseCharge" to money(plan.base),
        "bccEmail" to "", "campaignCode" to plan.campaign, "cancellationFee" to money(plan.cancelFee), "disclaimer" to "Prices include delivery charges of ${tdsp?.name ?: "your utility"}.",
        "eflDocId" to plan.efl, "eflsmartCode" to plan.efl, "eflURL" to "$base/docs/${plan.efl}.pdf", "energyCharge" to String.format(Locale.US, "%.1f", plan.energy * 100),
        "energyTypeDescription" to "${plan.renewable}% renewable", "energyTypeIcon" to if (plan.renewable >= 100) "ic_leaf" else "", "genericDisclaimer" to "Average prices are for the usage shown.",
        "incentives" to plan.incentives, "isSimpleFlat" to plan.simpleFlat, "marketingText" to plan.marketing, "newContractBegins" to iso(begins), "newContractEnds" to ends,
        "numberOfTreesSaved" to (co2 / (state.impact["co2LbsPerTree"] ?: 1.0)).toInt().toString(), "offerCode" to plan.offer, "offerDescription" to plan.description,
        "offerFamily" to plan.type, "offerHeadline" to plan.headline, "offerName" to plan.name, "offerRank" to rank.toString(), "offerTeaser" to plan.teaser,
        "pendingSwap" to false, "planDisclaimer" to "", "planType" to plan.type, "price" to avgPrice(plan, tdsp, 1000.0), "productContent" to plan.description,
        "productDisclaimer" to "", "promoCode" to plan.promo, "renewalOffers" to false, "serviceAddress" to address, "specialOfferDescription" to plan.incentives,
        "specialOfferIcon" to "", "swapOffers" to false, "swapPendingDate" to "", "tdspCharge" to String.format(Locale.US, "%.2f", (tdsp?.perKwh ?: 0.0) * 100),
        "termLength" to plan.term.toString(), "tosDocId" to plan.tos, "tossmartCode" to plan.tos, "tosURL" to "$base/docs/${plan.tos}.pdf",
        "yraacsmartCode" to plan.yraac, "yraacURL" to "$base/docs/${plan.yraac}.pdf", "yrracDocId" to plan.yraac,
        "efl500KWHPrice" to avgPrice(plan, tdsp, 500.0), "efl1000KWHPrice" to avgPrice(plan, tdsp, 1000.0), "efl2000KWHPrice" to avgPrice(plan, tdsp, 2000.0),
    ) + extra
}

/** Average monthly kWh of a meter over the last year (1000 when it has no readings). */
fun Req.monthlyKwh(esid: String): Double {
    val days = state.readings[esid]?.tailMap(state.today().minusDays(365))
    return if (days.isNullOrEmpty()) 1000.0 else days.values.sumOf { it.sum() } / days.size * 30.4
}

private fun Req.requestedContract(): Contract? =
    state.contract(f("contractId")) ?: state.accounts.values.flatMap { it.contracts }.firstOrNull { it.esid == f("esid") && it.esid.isNotBlank() }

fun Router.planRoutes() {
    api("rest/protected/billResource/v1/checkSwapEligibility") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        val first = requestedContract()?.takeIf { it in a.contracts }
        ok("contractAccountDO" to mapOf("listOfContracts" to (listOfNotNull(first) + (a.contracts - first)).map { swapDetails(it!!) }))
    }
    api("rest/protected/swapResource/getPlanOffers") {
        val c = requestedContract() ?: return@api refuse("We could not find that contract.")
        val tdsp = state.tdspForEsid(c.esid)
        val details = swapDetails(c)
        val renewal = details["renewalOffers"] == true
        val begins = if (renewal) maxOf(day(c.end), state.today()).plusDays(1) else state.today().plusDays(1)
        val kwh = monthlyKwh(c.esid)
        val address = state.premise(c.esid)?.address?.line() ?: ""
        val current = state.plan(c.offer) ?: Plan(offer = c.offer)
        val offers = if (details["swapOffers"] != true && !renewal) emptyList()
        else state.plans.filter { it.category != "PREPAY" && (renewal || it.offer != c.offer) }
        ok(
            "plans" to offers.mapIndexed { i, p -> offerJson(p, tdsp, begins, i + 1, kwh, address, mapOf("renewalOffers" to renewal, "swapOffers" to !renewal)) },
            "allPlansDisclaimer" to "Prices shown include ${tdsp?.name ?: "utility"} delivery charges.",
            "currentPlan" to offerJson(current, tdsp, day(c.start), 0, kwh, address, details - "strESIID" + ("newContractEnds" to c.end)),
        )
    }
    api("rest/protected/swapResource/submitSwap") {
        val c = requestedContract() ?: return@api refuse("We could not find that contract.")
        val plan = state.plan(f("offerCode"))?.takeIf { it.category != "PREPAY" } ?: return@api refuse("That plan is no longer offered.")
        val details = swapDetails(c)
        if (details["swapOffers"] != true && details["renewalOffers"] != true) return@api refuse("This service address cannot change plans right now.")
        val earliest = if (details["renewalOffers"] == true) maxOf(day(c.end), state.today()).plusDays(1) else state.today().plusDays(1)
        val begins = runCatching { LocalDate.parse(f("newContractBegins")) }.getOrNull()?.takeIf { !it.isBefore(earliest) } ?: earliest
        val ends = if (plan.term == 0) "9999-12-31" else iso(begins.plusMonths(plan.term.toLong()).minusDays(1))
        c.swap = Swap(plan.offer, iso(begins), ends, state.nextId("000"))
        state.mail += Mail(f("toEmail").ifBlank { state.partner(state.accountOf(c)).email }, "Your new plan", "${plan.name} starts on ${us(begins)}.")
        ok("idocnumber" to c.swap!!.order)
    }
}
