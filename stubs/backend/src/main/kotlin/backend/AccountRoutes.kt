/*
 * Stands in for the app's login, registration, profile, account-details, product, impact and
 * support-report endpoints (LoginApi, RegistrationApi, AccountApi, ProductApi.productUpdate and the
 * undeclared ImpactApi and SupportApi).
 */
package backend

import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

private const val LOCKED = "Your account has been locked out, try again in 15 minutes."
private const val MAX_TRIES = 5

fun addressDO(x: Address) = linkedMapOf(
    "strStreetNum" to x.streetNumber, "strStreetName" to x.streetName, "strApartNum" to x.apt, "strCity" to x.city,
    "strState" to x.state, "strZip" to x.zip, "country" to x.country, "poBox" to x.poBox,
)

/** The account the request names, when it belongs to the logged-in user. */
fun Req.sessionAccount(): Account? = state.account(f("accountNumber").ifBlank { f("contractAccountNumber") })
    ?.takeIf { a -> user?.accounts?.any { state.account(it) === a } ?: true }

fun Req.accountDetails(a: Account): Map<String, Any?> {
    val p = state.partner(a)
    val contracts = a.contracts.map { c ->
        val plan = state.plan(c.offer) ?: Plan()
        val tdsp = state.tdspForEsid(c.esid)
        linkedMapOf(
            "serviceAddressDO" to addressDO(state.premise(c.esid)?.address ?: Address()),
            "currentPlan" to mapOf("strOfferTeaser" to plan.name, "strContractTerm" to plan.term.toString(), "strOfferCategory" to plan.category, "strOfferCode" to plan.offer),
            "strESIID" to c.esid, "strContractID" to c.id, "strAvgPrice" to avgPrice(plan, tdsp, 1000.0), "strCancelFee" to money(plan.cancelFee),
            "strContractStartDate" to ymd(c.start), "strContractEndDate" to ymd(c.end), "eflDocID" to plan.efl, "tosDocID" to plan.tos,
            "yraacDocID" to plan.yraac, "caName" to p.name(), "strOfferCategory" to plan.category, "isSimpleFlat" to plan.simpleFlat,
            "tdspCode" to (tdsp?.code ?: ""), "tdspName" to (tdsp?.name ?: ""), "tdspPhoneNumber" to (tdsp?.phone ?: ""), "tdspOutageUrl" to (tdsp?.outageUrl ?: ""),
        )
    }
    val autoPay = a.autoPayMethod()
    return linkedMapOf(
        "resultCode" to "0", "resultDisplayText" to "", "emailID" to p.email, "statusCode" to "ACTIVE",
        "phoneDO" to p.phones.map { mapOf("remark" to it.type, "phoneNumber" to it.number) },
        "currentDateTime" to LocalDateTime.now(state.clock).format(DateTimeFormatter.ofPattern("MM/dd/yyyy HH:mm:ss")),
        "billingAddress" to a.mailing.line(),
        "contractAccountDO" to linkedMapOf(
            "strContractAccountNumber" to a.number, "billingAddressDO" to addressDO(a.mailing), "caname" to p.name(),
            "strExFirstName" to p.firstName, "strExLastName" to p.lastName, "listOfContracts" to contracts,
            "strNCAStatus" to "", "strNCCAStatus" to "", "strBPNumber" to a.bp, "strCurrentInvoiceID" to (a.bills.firstOrNull()?.invoice ?: ""),
            "strAutoPayFlag" to when (autoPay?.type) { "C" -> "G"; "B" -> "D"; else -> "" }, "strCheckDigit" to a.checkDigit,
            "strPaperFlag" to if (a.paperless) "" else "X", "strEbillFlag" to if (a.paperless) "X" else "",
            "strRetroEligible" to if (a.bills.size >= 12) "Y" else "N", "strCustSegment" to a.segment,
        ),
    )
}

private fun Req.loginResponse(errorCode: String, text: String, u: OnlineUser? = null): Resp {
    val contracts = u?.accounts.orEmpty().mapNotNull { state.account(it) }.flatMap { a ->
        a.contracts.map { c ->
            val x = state.premise(c.esid)?.address ?: Address()
            mapOf(
                "bussinessPartnerNumber" to a.bp, "collectiveContractAccountNumber" to "", "contractAccountNumber" to a.number,
                "caCheckDigit" to a.checkDigit, "contractNumber" to c.id, "esiId" to c.esid, "legacyContractAccountNumber" to "",
                "moveInDate" to ymd(c.start), "moveOutDate" to ymd(c.moveOut),
                "serviceAddressDO" to addressDO(x) + mapOf("strAddressID" to c.esid, "strAddressLine" to x.line(), "strCountry" to x.country, "strPOBox" to x.poBox, "strZipComplete" to x.zip),
            )
        }
    }
    val session = if (errorCode.isEmpty() && u != null) state.random(24).also { state.sessions[it] = u.userName } else ""
    val body = mapOf(
        "brandName" to "CE", "companyCode" to "0391", "errorCode" to errorCode, "errorDescription" to text, "messageCode" to "",
        "messageText" to text, "resultCode" to if (errorCode.isEmpty()) "0" else "1", "resultDescription" to text, "resultDisplayText" to text,
        "smsession" to session, "statusCode" to if (errorCode.isEmpty()) "SUCCESS" else "FAILURE",
        "contractDOList" to if (errorCode.isEmpty()) contracts else null,
        "cssUser" to u?.let { mapOf("cssUserId" to it.cssUserId, "email" to it.userName, "usingTemp" to it.usingTemp, "lock" to (it.lockedUntil > System.currentTimeMillis()), "success" to errorCode.isEmpty(), "firstTime" to false) },
    )
    return json(body, headers = if (session.isEmpty()) emptyMap() else mapOf("Set-Cookie" to "SMSESSION=$session; Path=/; HttpOnly"))
}

/** Login per RestUtils.validateLoginResponse: HTTP 200, errorCode blank on success. */
private fun Req.login(): Resp {
    val u = state.user(f("userEmailAddress")) ?: return loginResponse("LOGIN_INVALID", "The username or password you entered is incorrect.")
    if (u.lockedUntil > System.currentTimeMillis()) return loginResponse("LOGIN_INVALID", LOCKED)
    if (u.password != f("password")) {
        u.failedLogins++
        if (u.failedLogins >= MAX_TRIES) {
            u.lockedUntil = System.currentTimeMillis() + 15 * 60_000
            u.failedLogins = 0
            return loginResponse("LOGIN_INVALID", LOCKED)
        }
        return loginResponse("LOGIN_INVALID", "The username or password you entered is incorrect. ${MAX_TRIES - u.failedLogins} attempts left.")
    }
    u.failedLogins = 0
    val accounts = u.accounts.mapNotNull { state.account(it) }
    return when {
        u.inactive -> loginResponse("INACTIVE_PROFILE_CE", "Your online profile is inactive. Please call us to reactivate it.")
        accounts.isEmpty() -> loginResponse("NO_ACTIVE_CSP", "There is no active service on this profile.")
        accounts.map { it.bp }.distinct().size > 1 -> loginResponse("morethan1BP", "This profile belongs to more than one customer.")
        accounts.size > 5 -> loginResponse("morethan5CA", "This profile has more than five accounts.")
        else -> loginResponse("", "", u)
    }
}

private fun Req.registration(success: Boolean, text: String, a: Account? = null) = json(linkedMapOf(
    "brandName" to "CE", "companyCode" to "0391", "errorCode" to if (success) "" else "1", "errorDescription" to text,
    "messageCode" to "", "messageText" to text, "resultCode" to if (success) "0" else "1", "resultDescription" to text,
    "resultDisplayText" to text, "statusCode" to if (success) "SUCCESS" else "FAILURE", "success" to success,
    "businessPartnerNumber" to a?.bp, "businessPartnerName" to a?.let { state.partner(it).name() }, "contractAccountNumber" to a?.number,
    "masterBusinessPartnerNumber" to a?.bp, "identificationCode" to a?.let { state.partner(it).idType },
))

/** The registration account, when the last name matches its owner. */
private fun Req.registeringAccount(): Account? = state.account(f("contractAccountNumber"))?.takeIf {
    val p = state.partner(it)
    f("lastName").trim().let { n -> n.isNotEmpty() && (n.equals(p.lastName, true) || n.equals(p.name(), true)) }
}

private fun Req.rename(u: OnlineUser, name: String) {
    state.sessions.entries.filter { it.value == u.userName }.forEach { it.setValue(name) }
    u.userName = name
}

fun Router.accountRoutes() {
    api("rest/login") { login() }
    api("rest/protected/authorization/refreshtoken") { ok() }
    api("rest/health/ready") { Resp(200, "text/plain", "UP".toByteArray()) }
    api("rest/content/getMaintenanceSchedule/") {
        val o = state.outage
        ok("maintenanceSchedules" to listOfNotNull(o?.let {
            mapOf(
                "scheduledOutageStart" to it.start, "scheduledOutageEnd" to it.end, "nonScheduledOutageFlag" to "N",
                "nonScheduledOutageStart" to it.start, "nonScheduledOutageEnd" to it.end, "outageStatus" to "Y",
                "messagePriority" to if (it.trumpAll) "0" else "1",
                "messageCode" to if (it.trumpAll) "trumpall-outage-msg-txt" else "scheduled-outage-msg-txt", "outageMessage" to it.message,
            )
        }))
    }
    api("rest/protected/profile/validatePassword") {
        if (state.user(f("userName"))?.password == f("password")) ok() else refuse("The password you entered is incorrect.")
    }
    api("rest/protected/profile/forgotUserName") {
        val a = state.account(f("accountNumber"))
        val zips = a?.let { listOf(it.mailing.zip) + it.contracts.mapNotNull { c -> state.premise(c.esid)?.address?.zip } }.orEmpty()
        val users = state.users.filter { a != null && a.number in it.accounts }
        if (a == null || f("zip").take(5) !in zips || users.isEmpty()) return@api refuse("We could not find an online account with that account number and ZIP code.")
        users.forEach { state.mail += Mail(it.userName, "Your username", "Your username is ${it.userName}.") }
        ok()
    }
    api("rest/register/sendTempPassword") {
        val u = state.user(f("emailAddress"))
        val text = if (u == null) "We could not find an online account with that e-mail address." else ""
        if (u != null) {
            u.password = "Tmp" + state.random(6) + "x"
            u.usingTemp = true
            u.failedLogins = 0
            u.lockedUntil = 0
            state.mail += Mail(u.userName, "Your temporary password", "Log in with ${u.password} and choose a new password.")
        }
        json(linkedMapOf(
            "brandName" to "CE", "companyCode" to "0391", "errorCode" to if (u == null) "1" else "", "errorDescription" to text,
            "messageCode" to "", "messageText" to text, "resultCode" to if (u == null) "1" else "0", "resultDescription" to text,
            "resultDisplayText" to text, "statusCode" to if (u == null) "FAILURE" else "SUCCESS", "success" to (u != null),
        ))
    }
    api("rest/register/validateAccount") {
        val a = registeringAccount() ?: return@api registration(false, "We could not find an account with that number and last name.")
        registration(true, "", a)
    }
    api("rest/register/validatePersonalIdentification") {
        val a = registeringAccount() ?: return@api registration(false, "We could not find an account with that number and last name.")
        val p = state.partner(a)
        val expected = if (p.idType == "esiid") a.contracts.first().esid.takeLast(5) else p.idValue
        if (f("identifactionValue").trim() != expected) return@api registration(false, "The verification has failed, please try again")
        registration(true, "", a)
    }
    api("rest/register/addnewuser") {
        val a = state.account(f("contractAccountNumber")) ?: return@api registration(false, "We could not find that account.")
        val email = f("emailAddress").trim()
        if (email.isEmpty() || f("password").isEmpty()) return@api registration(false, "An e-mail address and a password are required.")
        if (state.user(email) != null) return@api registration(false, "An online account already uses this e-mail address.")
        state.users += OnlineUser(email, f("password"), cssUserId = state.users.maxOf { it.cssUserId } + 1, accounts = mutableListOf(a.number))
        state.partner(a).let { if (it.email.isBlank()) it.email = email }
        registration(true, "", a)
    }
    api("rest/protected/billResource/getAccountDetails") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        json(accountDetails(a))
    }
    api("rest/protected/profile/updateBillingAddress") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        if (f("streetName").isBlank() && f("poBox").isBlank() || f("city").isBlank() || f("zip").isBlank()) return@api refuse("Please enter a complete mailing address.")
        a.mailing = Address(f("streetNum"), f("streetName").uppercase(), f("aptNum"), f("city").uppercase(), f("state").ifBlank { "TX" }, f("zip"), f("poBox"), f("country").ifBlank { "USA" })
        ok("businessPartnerNumber" to a.bp, "streetNumber" to a.mailing.streetNumber, "streetName" to a.mailing.streetName, "aptNumber" to a.mailing.apt,
            "city" to a.mailing.city, "state" to a.mailing.state, "zipCode" to a.mailing.zip, "poBox" to a.mailing.poBox, "country" to a.mailing.country)
    }
    api("rest/protected/profile/changeUsername") {
        val u = state.user(f("oldUserName")) ?: user ?: return@api refuse("We could not find that online account.")
        val name = f("userName").trim()
        if (name.isEmpty()) return@api refuse("Please enter a username.")
        if (state.user(name).let { it != null && it !== u }) return@api refuse("That username is already taken.")
        val old = u.userName
        rename(u, name)
        ok("username" to name, "oldUserName" to old)
    }
    api("rest/protected/profile/updateContactInfo") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        val p = state.partner(a)
        val email = f("email").trim()
        val u = state.user(f("userName")) ?: state.user(f("existingEmail")) ?: user
        if (email.isNotEmpty() && !email.equals(p.email, true) && state.user(email).let { it != null && it !== u }) {
            return@api refuse("That e-mail address is already used by another online account.")
        }
        val phones = listOf("HOME" to f("homePhone"), "WORK" to f("workPhone"), "CELL" to f("cellPhone")).filter { it.second.isNotBlank() }
        if (phones.isNotEmpty()) p.phones = phones.map { Phone(it.first, it.second.filter(Char::isDigit)) }.toMutableList()
        if (email.isNotEmpty() && !email.equals(p.email, true)) {
            p.email = email
            u?.let { rename(it, email) }
        }
        if (f("marketingPref").isNotBlank()) p.prefs["prodServMktFlag"] = f("marketingPref")
        ok()
    }
    api("rest/protected/profile/updatePassword") {
        val u = state.user(f("userName")) ?: state.user(f("emailAddress")) ?: user ?: return@api refuse("We could not find that online account.")
        val fail = when {
            u.password != f("oldPassword") -> "Your current password is incorrect."
            f("newPassword").isBlank() -> "Please enter a new password."
            f("newPassword") == f("oldPassword") -> "Your new password must be different from the current one."
            else -> ""
        }
        if (fail.isNotEmpty()) return@api refuse(fail, "1", "errorCode" to "1", "errorDescription" to fail)
        u.password = f("newPassword")
        u.usingTemp = false
        ok("username" to u.userName, "emailAddress" to f("emailAddress"), "contractAccountNumber" to f("contractAccountNumber"), "errorCode" to "", "errorDescription" to "")
    }
    api("rest/protected/preferences/protected/readContactAlertPref") {
        val p = state.partners[f("businessPartner")] ?: state.account(f("contractAccount"))?.let { state.partner(it) }
            ?: return@api refuse("We could not find that customer.")
        fun group(vararg keys: String) = keys.associateWith { p.prefs[it] ?: if (it.endsWith("Exceeds")) "" else "N" }
        ok(
            "preferencesList" to p.prefs.filterValues { it == "Y" }.keys.joinToString(","),
            "marketingPref" to group("efficiencyMktFlag", "prodServMktFlag", "thirdPartyMktFlag"),
            "billAlert" to group("myBillIsDuePref", "myCostExceeds", "myCostExceedsPref", "myProjBillExceeds", "myProjBillExceedsPref"),
            "usageAlert" to group("myDailyUsageExceeds", "myDailyUsageExceedsPref", "myDayUsageSpikesPref"),
            "ppemailPref" to group("dailyBalSumEmailPref", "lowBalEmailPref", "payConfEmailPref", "weeklyBalSumEmailPref"),
            "ppphonePref" to group("lowBalPhonePref", "payConfPhonePref", "weeklyBalSumPhonePref"),
            "pptextPref" to group("dailyBalSumTextPref", "lowBalTextPref", "paymentConfTextPref", "weeklyBalSummTextPref"),
        )
    }
    api("rest/protected/profile/productUpdate") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        when (f("action").ifBlank { "1" }) {
            "1" -> ok("productDO" to a.contracts.map { c -> mapOf("esid" to c.esid, "products" to c.programs.map { mapOf("manuPartNo" to it.part, "objectId" to it.id) }) })
            "2" -> {
                val c = a.contracts.firstOrNull { it.esid == f("extUi") } ?: a.contracts.first()
                if (f("manuPartNo").isBlank()) return@api refuse("Please choose a program.")
                if (c.programs.any { it.part.equals(f("manuPartNo"), true) }) return@api refuse("This service address is already enrolled in that program.")
                c.programs += Program(f("manuPartNo").uppercase(), state.nextId("PRG-"))
                ok()
            }
            "3" -> {
                val c = a.contracts.firstOrNull { c -> c.programs.any { it.id == f("objectId") } }
                    ?: return@api refuse("That program enrolment was not found.")
                c.programs.removeAll { it.id == f("objectId") }
                ok()
            }
            else -> refuse("Unknown action.")
        }
    }
    api("rest/protected/impact/getEnvironmentalImpacts") {
        val a = sessionAccount() ?: return@api refuse("We could not find that account.")
        val co2 = a.contracts.sumOf { greenKwh(it, day(it.start)) } * (state.impact["co2LbsPerKwh"] ?: 0.0)
        fun item(op: String, per: String?) = mapOf("operand" to op, "value" to money(co2 / (per?.let { state.impact[it] } ?: 1.0)))
        ok("customerSince" to (a.contracts.minOfOrNull { it.start } ?: ""), "environmentImpacts" to listOf(
            item("CUMCO2AV", null), item("CUMTREES", "co2LbsPerTree"), item("CUMMND", "co2LbsPerMile"), item("CUMNEWS", "co2LbsPerNewspaper"),
        ))
    }
    api("rest/protected/impact/getCommunityEnvironmentalImpacts") {
        val jan1 = state.today().withDayOfYear(1)
        val co2 = state.accounts.values.flatMap { it.contracts }.sumOf { greenKwh(it, jan1) } * (state.impact["co2LbsPerKwh"] ?: 0.0)
        ok("toatlTreesPlantedForCurrentYr" to (co2 / (state.impact["co2LbsPerTree"] ?: 1.0)).toLong(), "totalPoundOfCO2ForCurrentYr" to co2.toLong())
    }
    api("rest/protected/support/sendErrorReport") {
        val report = listOf("contractAccountNumber", "emailAddress", "errorType", "errorDetails", "platform", "osVersion", "appVersion",
            "deviceType", "internetConnection", "submissionDate", "submissionIP").associateWith { f(it) }
        if (report["errorType"].isNullOrBlank()) return@api json(mapOf("sendMailSuccessFlag" to false, "resultCode" to "1", "resultDisplayText" to "Please choose the type of error."))
        if (report["errorDetails"].isNullOrBlank()) return@api json(mapOf("sendMailSuccessFlag" to false, "resultCode" to "1", "resultDisplayText" to "Please describe the error."))
        state.errorReports += report
        state.mail += Mail("support@example.com", "App error report: ${report["errorType"]}", gson.toJson(report))
        // SendErrorReportResponse.isValid wants the mail flag with a blank resultCode.
        json(mapOf("sendMailSuccessFlag" to true, "resultCode" to "", "resultDisplayText" to ""))
    }
}

/** Renewable kWh of a contract's meter from [from] to today. */
private fun Req.greenKwh(c: Contract, from: java.time.LocalDate) =
    state.kwh(c.esid, maxOf(from, day(c.start)), state.today()) * (state.plan(c.offer)?.renewable ?: 0) / 100.0
