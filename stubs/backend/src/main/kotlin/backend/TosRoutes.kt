/*
 * Stands in for the app's transfer-of-service (move) servers (TosApi): the served address list
 * with its ESIDs, address type-ahead and clean-up, utilities and their calendars, move plans and
 * AverageBilling carry-over, and the move order itself.
 */
package backend

import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

private val SUFFIX = mapOf(
    "STREET" to "ST", "AVENUE" to "AVE", "DRIVE" to "DR", "ROAD" to "RD", "LANE" to "LN", "BOULEVARD" to "BLVD",
    "COURT" to "CT", "PARKWAY" to "PKWY", "PLACE" to "PL", "HIGHWAY" to "HWY",
)
private val MMDDYYYY = DateTimeFormatter.ofPattern("MMddyyyy")

/** Upper case, single spaces, standard street suffixes; "Apt", "Unit" and "#" dropped. */
private fun norm(s: String) = s.uppercase().replace(Regex("[.,#]"), " ").split(Regex("\\s+"))
    .filter { it.isNotEmpty() && it != "APT" && it != "UNIT" }.joinToString(" ") { SUFFIX[it] ?: it }

private fun Req.findPremise(number: String, street: String, apt: String, zip: String) = state.premises.firstOrNull {
    it.address.streetNumber == number.trim() && norm(it.address.streetName) == norm(street) &&
        (zip.isBlank() || it.address.zip == zip.take(5)) && (apt.isBlank() || norm(it.address.apt) == norm(apt))
}

private fun Req.tdspJson(t: Tdsp?) = if (t == null) refuse("We do not serve this area.", "1", "companyCode" to "0391", "serviceId" to "", "serviceIdDescription" to "")
else ok("companyCode" to "0391", "serviceId" to t.code, "serviceIdDescription" to t.name)

/** The utility switch hold: a meter whose account owes a past-due amount. */
private fun Req.switchHold(esid: String) =
    if (state.accounts.values.any { a -> a.pastDue > 0 && a.dpp == null && a.contracts.any { it.esid == esid } }) "Y" else "N"

private fun Req.esidDTO(esid: String): Map<String, Any?> {
    val p = state.premise(esid)
    return mapOf(
        "esidNumber" to esid, "meterType" to p?.meterType, "switchHoldStatus" to switchHold(esid), "recentDisconnectFlag" to "N",
        "premiseType" to p?.premise, "esidStatus" to p?.status, "esidCount" to if (p == null) "0" else "1", "hasError" to (p == null),
        "esidError" to if (p == null) "ESID not found" else "", "esidTDSP" to (state.tdspForEsid(esid)?.code ?: ""), "esidCheckFlag" to (p != null),
    )
}

private fun dates(days: List<LocalDate>) = days.joinToString(";") { it.format(MMDDYYYY) }

fun Router.tosRoutes() {
    val tos = "rest/protected/tos"
    api("$tos/checkPendingMVO") {
        val c = state.contract(f("contractNumber")) ?: return@api refuse("We could not find that contract.")
        val a = state.accountOf(c)
        val pending = c.moveOut.isNotBlank() && !day(c.moveOut).isBefore(state.today())
        ok(
            "pendingMoveOutExists" to if (pending) "Y" else "N", "moveOutDate" to if (pending) ymd(c.moveOut) else "", "forcedMoveOut" to "N",
            "tosAMBEnrollment" to if (a.ambAmount > 0) "Y" else "N", "depositAmount" to "0.00",
            "ambDeferredBalance" to money(a.bills.filter { a.ambAmount > 0 && it.date >= a.ambSince }.sumOf { it.amount - a.ambAmount }),
        )
    }
    api("$tos/checkPendingMVI") {
        val m = state.moves.lastOrNull { it.esid == f("pointofDeliveryID") && !day(it.moveIn).isBefore(state.today()) }
        ok("companyCode" to "0391", "contractNumber" to (m?.order ?: ""), "moveInDate" to ymd(m?.moveIn ?: ""))
    }
    api("rest/protected/validate/getSmartyAddressToken/") {
        ok("token" to state.random(20).also { state.typeaheadTokens += it })
    }
    api("rest/protected/validate/serviceAddrTypeahead/") {
        if (header("Authorization").removePrefix("Bearer").trim() !in state.typeaheadTokens) {
            return@api json(mapOf("resultCode" to "401", "resultDisplayText" to "Invalid address token"), 401)
        }
        val words = norm(f("q")).split(" ").filter { it.isNotEmpty() }
        val residentialOnly = f("premise").ifBlank { "RES" } == "RES"
        json(state.premises.filter { !residentialOnly || it.premise == "RESIDENTIAL" }.mapNotNull { p ->
            val x = p.address
            val text = "${x.street()}${if (x.apt.isNotBlank()) " APT ${x.apt}" else ""}, ${x.city} ${x.state} ${x.zip}"
            val tokens = norm(text).split(" ")
            if (words.isEmpty() || !words.all { w -> tokens.any { it.startsWith(w) } }) return@mapNotNull null
            mapOf(
                "addressText" to text, "street" to x.street(), "aptUnit" to x.apt, "aptDesignator" to if (x.apt.isNotBlank()) "APT" else null,
                "city" to x.city, "state" to x.state, "zipCode" to x.zip, "esiId" to p.esid, "tdsp" to (state.tdspForZip(x.zip)?.code ?: ""),
                "confidenceScore" to if (norm(text).startsWith(words.joinToString(" "))) 1.0 else 0.8,
            )
        }.take(10))
    }
    api("$tos/getTdspByZip") { tdspJson(state.tdspForZip(f("zip"))) }
    api("$tos/getTDSPFromESID") { tdspJson(state.tdspForEsid(f("esid"))) }
    api("rest/protected/validate/cleanup-address") {
        val p = findPremise(f("streetNum"), f("streetName"), f("aptNumber"), f("zipCode"))
            ?: return@api ok("noMatch" to true, "isPartialMatch" to false, "matchStatus" to "NONE", "resultDisplayText" to "We could not find this address.")
        val x = p.address
        val exact = f("streetName").trim() == x.streetName && f("city").trim() == x.city && f("zipCode").trim() == x.zip && f("aptNumber").trim() == x.apt
        ok(
            "streetNum" to x.streetNumber, "streetName" to x.streetName, "aptNumber" to x.apt, "city" to x.city, "state" to x.state,
            "country" to x.country, "zipCode" to x.zip, "poBox" to x.poBox, "isPartialMatch" to !exact, "noMatch" to false,
            "matchStatus" to if (exact) "EXACT" else "PARTIAL", "premiseType" to p.premise, "served" to (state.tdspForZip(x.zip) != null),
        )
    }
    api("$tos/ESIDForAddress") {
        val p = findPremise(f("streetNumber"), f("streetName"), f("apartmentNumber"), f("zip"))
            ?: return@api refuse("No ESID was found for this address.", "1", "pointofDeliveryID" to "", "serviceId" to "", "companyCode" to "0391")
        ok("companyCode" to "0391", "customerClass" to p.premise, "meterType" to p.meterType, "pointofDeliveryID" to p.esid, "serviceId" to (state.tdspForEsid(p.esid)?.code ?: ""))
    }
    api("$tos/getESIDProfile") {
        val p = state.premise(f("esid")) ?: return@api refuse("ESID not found.", "1", "esid" to f("esid"), "esidStatus" to "", "meterType" to "",
            "premiseType" to "", "recentDisconnectFlag" to "", "switchHoldStatus" to "")
        ok("esid" to p.esid, "esidStatus" to p.status, "meterType" to p.meterType, "premiseType" to p.premise, "recentDisconnectFlag" to "N", "switchHoldStatus" to switchHold(p.esid))
    }
    api("$tos/getOfferOfContract") {
        val c = state.contract(f("contractNumber")) ?: return@api refuse("We could not find that contract.")
        val plan = state.plan(c.offer) ?: Plan(offer = c.offer)
        val tdsp = state.tdspForEsid(c.esid)
        val x = state.premise(c.esid)?.address ?: Address()
        ok(
            "agreementTerms" to plan.tos, "customerRights" to plan.yraac, "electricityFactsLabel" to plan.efl, "campaignCode" to plan.campaign,
            "avgPrice" to listOf(500.0, 1000.0, 2000.0).map { mapOf("avgPrice" to avgPrice(plan, tdsp, it), "startDate" to ymd(c.start), "endDate" to ymd(c.end), "priceType" to "${it.toInt()} kWh", "season" to "ALL") },
            "contractExpiration" to ymd(c.end), "contractTerm" to plan.term.toString(), "currentPlan" to plan.name, "offerCellTrackingCode" to "",
            "offerCode" to plan.offer, "productPriceCode" to "${plan.offer}-P", "companyCode" to "0391", "streetNumber" to x.streetNumber,
            "streetName" to x.streetName, "apartmentNumber" to x.apt, "city" to x.city, "state" to x.state, "zip" to x.zip, "country" to x.country, "pobox" to x.poBox,
        )
    }
    api("$tos/tosmoveoutplans") {
        val tdsp = state.tdsps.firstOrNull { it.code == f("tdspCode") } ?: state.tdspForZip(f("servZipCode")) ?: state.tdspForEsid(f("esid"))
            ?: return@api refuse("We do not serve this address.", "1", "plans" to emptyList<Any>())
        val plans = state.plans.filter { it.category != "PREPAY" && (f("promoCode").isBlank() || it.promo.isBlank() || it.promo.equals(f("promoCode"), true)) }
        if (plans.isEmpty()) return@api refuse("No New Plans found!", "3", "plans" to emptyList<Any>())
        val kwh = monthlyKwh(f("esid"))
        val address = "${f("servStreetNum")} ${f("servStreetName")} ${f("servStreetAptNum")} ${f("servZipCode")}".replace(Regex("\\s+"), " ").trim()
        ok("plans" to plans.mapIndexed { i, p ->
            offerJson(p, tdsp, state.today().plusDays(tdsp.leadDays.toLong()), i + 1, kwh, address, mapOf(
                "totalMilesNotDriven" to (kwh * 12 * p.renewable / 100 * (state.impact["co2LbsPerKwh"] ?: 0.0) / (state.impact["co2LbsPerMile"] ?: 1.0)).toInt().toString(),
                "totalNewsPapersRecycled" to "0", "offerCellTrackCode" to "",
            ))
        }, "resultDescription" to "", "errorCode" to "", "errorDescription" to "", "statusCode" to "SUCCESS", "messageCode" to "", "messageText" to "")
    }
    api("$tos/tdspCalendarAvlDates") {
        val from = parseUs(f("startDate")) ?: state.today()
        val to = parseUs(f("endDate")) ?: from.plusDays(60)
        if (state.premise(f("newEsiId")) == null) return@api refuse("The new address has no ESID.", "1", "errorCode" to "ESID", "errorDescription" to "ESID not found")
        val newTdsp = state.tdsps.firstOrNull { it.code == f("newTdsp") } ?: state.tdspForEsid(f("newEsiId"))
        val oldTdsp = state.tdsps.firstOrNull { it.code == f("oldTdsp") } ?: state.tdspForEsid(f("oldEsiId"))
        ok(
            "mviAvailableDates" to dates(state.availableDays(newTdsp, from, to)), "mvoAvailableDates" to dates(state.availableDays(oldTdsp, from, to)),
            "mviEsidDTO" to esidDTO(f("newEsiId")), "mvoEsidDTO" to esidDTO(f("oldEsiId")), "errorCode" to "", "errorDescription" to "",
            "statusCode" to "SUCCESS", "messageCode" to "", "messageText" to "",
        )
    }
    api("$tos/getTDSPSpecificCalendarDates") {
        val from = parseUs(f("startDate")) ?: state.today()
        val t = state.tdsps.firstOrNull { it.code == f("tdsp") } ?: state.tdspForEsid(f("esid")) ?: return@api refuse("Unknown utility.")
        ok("dateString" to dates(state.availableDays(t, from, parseUs(f("endDate")) ?: from.plusDays(60))), "currentDate" to us(state.today()),
            "currentTime" to LocalTime.now(state.clock).format(DateTimeFormatter.ofPattern("HH:mm:ss")))
    }
    api("$tos/getTosAMBDetails") {
        val a = state.account(f("contractAccountNumber")) ?: return@api refuse("We could not find that account.")
        val bills = a.bills.take(12)
        val plan = state.plan(f("offerCode")) ?: state.contract(f("contractID"))?.let { state.plan(it.offer) }
        val tdsp = state.tdspForEsid(f("esid"))
        val kwh = if (bills.isEmpty()) 0.0 else bills.sumOf { it.kwh } / bills.size
        val initial = if (plan == null) 0.0 else kwh * (plan.energy + (tdsp?.perKwh ?: 0.0)) + plan.base + (tdsp?.fixed ?: 0.0)
        val deferred = a.bills.filter { a.ambAmount > 0 && it.date >= a.ambSince }.sumOf { it.amount - a.ambAmount }
        ok("exAmbInitial" to round2(initial), "exDeferredBalance" to round2(deferred),
            "exEligible" to if (bills.isNotEmpty() && plan != null && plan.category != "PREPAY") "Y" else "N")
    }
    api("$tos/saveTransferServiceDetails") {
        val a = state.account(f("contractAccountNumber")) ?: return@api refuse("We could not find that account.")
        val c = state.contract(f("contractNumber"))?.takeIf { it in a.contracts } ?: a.contracts.first()
        val p = state.premise(f("esid")) ?: return@api refuse("We could not find the new service address.")
        if (p.esid == c.esid) return@api refuse("The new address is the same as the current one.")
        val moveIn = parseUs(f("mviDate")) ?: return@api refuse("Please choose a start date.")
        val moveOut = parseUs(f("mvoDate")) ?: moveIn
        if (moveIn !in state.availableDays(state.tdspForEsid(p.esid), moveIn, moveIn)) {
            return@api refuse("The utility cannot start service on ${us(moveIn)}. Please choose another date.")
        }
        val order = state.nextId("00")
        c.moveOut = iso(moveOut)
        state.moves += Move(order, a.number, c.id, p.esid, p.address, iso(moveIn), iso(moveOut), f("offerCode"))
        state.mail += Mail(f("contactEmail").ifBlank { f("email") }, "Your move", "Service starts at ${p.address.line()} on ${us(moveIn)}; order $order.")
        ok("idoNumber" to order)
    }
}
