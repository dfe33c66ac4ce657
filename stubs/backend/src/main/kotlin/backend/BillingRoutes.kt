/*
 * Stands in for the app's billing servers: balance, payments, payment methods, AutoPay, paperless,
 * AverageBilling, deferred payment plans, payment extensions, payment and bill history and bill
 * PDFs (BillingApi, AutoPayApi, PaymentHistoryApi, ProductApi.paperlessEnrollment).
 */
package backend

import java.time.LocalDate
import java.time.YearMonth

private const val NO_ACCOUNT = "We could not find that account."

/** A stored method of the account, or a one-time method the payment page just tokenised. */
private fun Req.method(a: Account, token: String): PayMethod? =
    a.methods.firstOrNull { it.token == token } ?: state.issuedTokens[token]?.method

private fun fullYear(y: String) = if (y.length == 2) "20$y" else y

private fun expired(m: PayMethod, on: LocalDate) = m.type == "C" && m.expYear.isNotBlank() &&
    YearMonth.of(fullYear(m.expYear).toInt(), m.expMonth.toInt()).isBefore(YearMonth.from(on))

private fun methodJson(m: PayMethod) = linkedMapOf(
    "isAllowed" to true, "isRegisteredWithAutopay" to m.autoPay, "creditCardExpMonth" to m.expMonth, "creditCardExpYear" to m.expYear,
    "creditCardType" to m.brand, "nameOnAccount" to m.name, "paymentMethodType" to m.type, "paymentMethodNickName" to m.nickname,
    "paymentMethodToken" to m.token, "zipCode" to m.zip, "routingNumber" to m.routing, "onlinePayAccountId" to m.onlineId,
    "activationDate" to ymd(m.activated),
)

/** Lowers the balance now, or keeps the payment pending until its day ([State.settle] posts it then). */
private fun Req.pay(a: Account, token: String, amountText: String, dateText: String, tracking: Boolean): Resp {
    val m = method(a, token) ?: return refuse("This payment method is not on file. Please choose another one.")
    val amount = amountText.replace("$", "").replace(",", "").toDoubleOrNull() ?: 0.0
    if (amount <= 0.0) return refuse("Please enter a payment amount.")
    val today = state.today()
    val date = if (dateText.isBlank()) today else parseUs(dateText) ?: return refuse("The payment date is not valid.")
    if (date.isBefore(today)) return refuse("The payment date cannot be in the past.")
    if (date.isAfter(today.plusDays(60))) return refuse("Payments can be scheduled up to 60 days ahead.")
    if (expired(m, date)) return refuse("This card will have expired by the payment date.")
    val p = Payment(state.nextId(if (date.isAfter(today)) "ET-" else ""), round2(amount), iso(date), "Pending", m.token)
    a.payments.add(0, p)
    if (!date.isAfter(today)) state.post(a, p)
    state.mail += Mail(state.partner(a).email, "Payment ${p.status.lowercase()}", "Payment of $${money(p.amount)} on ${us(date)}, confirmation ${p.id}.")
    return ok("strXValidNum" to p.id, "eTrackingId" to if (tracking) p.id else "")
}

/** Installments offered for the past-due amount: three monthly parts, the first in a week. */
private fun Req.dppProposal(a: Account): Dpp {
    val part = round2(a.pastDue / 3)
    val first = round2(a.pastDue - 2 * part)
    val start = state.today().plusDays(7)
    return Dpp(a.pastDue, mutableListOf(iso(start) to first, iso(start.plusMonths(1)) to part, iso(start.plusMonths(2)) to part))
}

private fun Req.dppEligible(a: Account) = a.dpp == null && a.pastDue > 0 && a.extension == null && a.contracts.none { state.isPrepay(it) }

private fun Req.extensionEligible(a: Account) = a.extension == null && a.dpp == null && a.pastDue > 0 && a.autoPayMethod() == null

private fun Req.extensionDate(a: Account) = maxOf(day(a.dueDate), state.today()).plusDays(10)

private fun Req.ambEligible(a: Account) = a.ambAmount == 0.0 && a.bills.isNotEmpty() && a.pastDue == 0.0 && a.contracts.none { state.isPrepay(it) }

private fun Req.autoPay(a: Account, token: String, type: String): Resp {
    val m = a.methods.firstOrNull { it.token == token } ?: state.issuedTokens[token]?.method?.also {
        it.onlineId = state.nextId("OPA-")
        it.activated = iso(state.today())
        a.methods += it
    } ?: return refuse("This payment method is not on file. Please choose another one.")
    if (m.type != type) return refuse("This payment method cannot be used for this kind of AutoPay.")
    if (expired(m, state.today())) return refuse("This card has expired.")
    a.methods.forEach { it.autoPay = it === m }
    state.mail += Mail(state.partner(a).email, "AutoPay enrolment", "Your bills will be paid with ${m.nickname.ifBlank { m.token.takeLast(4) }}.")
    return ok()
}

fun Router.billingRoutes() {
    val bill = "rest/protected/billResource"
    api("$bill/getBalance") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val today = state.today()
        val ext = a.extension?.takeIf { !day(it.date).isBefore(today) }
        val lastPaid = a.payments.filter { it.status == "Paid" }.maxByOrNull { it.date }
        val pending = a.payments.filter { it.status == "Pending" }.minByOrNull { it.date }
        ok(
            "currentDueDate" to ymd(ext?.date ?: a.dueDate), "currentArBalance" to money(positive(a.balance)),
            "lastPayDate" to ymd(lastPaid?.date ?: ""), "lastPayAmt" to money(lastPaid?.amount ?: 0.0),
            "pastDueAmt" to money(if (ext != null || a.dpp != null) 0.0 else a.pastDue), "creditAmt" to money(positive(-a.balance)),
            "recentPendingPayDate" to ymd(pending?.date ?: ""),
        )
    }
    api("$bill/dppEligibilityCheck") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val plan = a.dpp ?: dppProposal(a).takeIf { dppEligible(a) }
        val today = iso(state.today())
        ok(
            "totalDppAmount" to plan?.let { money(it.total) }, "initialAmtIncInARFlag" to "Y",
            "dppAmountToBePaid" to plan?.installments?.firstOrNull { it.first >= today }?.let { mapOf("dppDueDate" to it.first, "dppAmountDue" to money(it.second)) },
            "dppValue" to plan?.installments?.map { mapOf("dppDueDate" to it.first, "dppAmountDue" to money(it.second)) },
            "dppInstPlanDetailsList" to plan?.installments?.mapIndexed { i, it ->
                mapOf("itemCount" to i + 1, "amount" to money(it.second), "dueDate" to it.first, "opbel" to (a.bills.getOrNull(1)?.invoice ?: ""), "dppDes" to "Installment ${i + 1} of ${plan.installments.size}")
            },
            "dppPlanEligible" to dppEligible(a), "dppPlanPending" to false, "dppPlanActive" to (a.dpp != null),
        )
    }
    api("NRGREST/rest/billResource/submitdpp") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT, "1", "dppSubmit" to false)
        if (!dppEligible(a)) return@api refuse("This account is not eligible for a deferred payment plan.", "1", "dppSubmit" to false)
        a.dpp = dppProposal(a).also { it.submitted = iso(state.today()) }
        state.mail += Mail(state.partner(a).email, "Deferred payment plan", "Your plan of $${money(a.pastDue)} in 3 installments is active.")
        ok("dppSubmit" to true)
    }
    api("$bill/paymentExtEligibilityCheck") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val ext = a.extension
        ok(
            "paymentExtension" to extensionEligible(a), "paymentExtensionDate" to us(ext?.let { day(it.date) } ?: extensionDate(a)),
            "payExtDueAmt" to money(ext?.amount ?: a.pastDue), "payExtPend" to "N", "payExtnActive" to if (ext != null) "Y" else "N",
        )
    }
    api("$bill/submitPaymentExtension") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        if (!extensionEligible(a)) return@api refuse("This account is not eligible for a payment extension.", "1", "paymentExtension" to false)
        val date = parseUs(f("paymentExtDate")) ?: extensionDate(a)
        if (!date.isAfter(state.today()) || date.isAfter(extensionDate(a))) return@api refuse("The extension date must be on or before ${us(extensionDate(a))}.", "1", "paymentExtension" to false)
        a.extension = Extension(iso(date), a.pastDue)
        state.mail += Mail(f("email").ifBlank { state.partner(a).email }, "Payment extension", "$${money(a.pastDue)} is now due on ${us(date)}.")
        ok("paymentExtension" to true)
    }
    api("$bill/getPaymentMethods") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        json(linkedMapOf("resultCode" to if (a.methods.isEmpty()) "3" else "0", "resultDisplayText" to "", "paymentMethods" to a.methods.map { methodJson(it) }))
    }
    api("$bill/savePayAccount") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT, "1", "successFlag" to false)
        val token = f("payAccountToken")
        val m = state.issuedTokens[token]?.method ?: return@api refuse("This payment method could not be verified. Please enter it again.", "1", "successFlag" to false)
        if (a.methods.any { it.token == token }) return@api refuse("This payment method is already saved.", "1", "successFlag" to false)
        if (f("payAccountNickName").isNotBlank()) m.nickname = f("payAccountNickName")
        m.onlineId = state.nextId("OPA-")
        m.activated = iso(state.today())
        m.autoPay = false
        a.methods += m
        ok("successFlag" to true)
    }
    api("$bill/modifyPayAccount") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT, "1", "successFlag" to false)
        val m = a.methods.firstOrNull { it.token == f("payAccountToken") } ?: return@api refuse("That payment method was not found.", "1", "successFlag" to false)
        when (f("updateFlag")) {
            "D" -> {
                if (m.autoPay) return@api refuse("This payment method is used for AutoPay. Turn off AutoPay or choose another method first.", "1", "successFlag" to false)
                a.methods.remove(m)
            }
            "U" -> {
                val month = f("ccExpMonth").ifBlank { m.expMonth }.padStart(2, '0')
                val year = fullYear(f("ccExpYear").ifBlank { m.expYear })
                val changed = PayMethod(m.token, m.type, expMonth = month, expYear = year)
                if (m.type == "C" && (month.toIntOrNull() !in 1..12 || expired(changed, state.today()))) {
                    return@api refuse("The expiration date is not valid.", "1", "successFlag" to false)
                }
                m.expMonth = if (m.type == "C") month else ""
                m.expYear = if (m.type == "C") year else ""
                if (f("payAccountNickName").isNotBlank()) m.nickname = f("payAccountNickName")
                if (f("nameOnAccount").isNotBlank()) m.name = f("nameOnAccount")
                if (f("zipCode").isNotBlank()) m.zip = f("zipCode")
            }
            else -> return@api refuse("Unknown update.", "1", "successFlag" to false)
        }
        ok("successFlag" to true)
    }
    api("$bill/submitCCPayment") { sessionAccount()?.let { pay(it, f("ccNumber"), f("paymentAmount"), f("paymentDate"), false) } ?: refuse(NO_ACCOUNT) }
    api("$bill/submitBankPayment") { sessionAccount()?.let { pay(it, f("bankAccountNumber"), f("paymentAmount"), f("paymentDate"), false) } ?: refuse(NO_ACCOUNT) }
    api("$bill/scheduleOneTimeCCPayment") { sessionAccount()?.let { pay(it, f("ccNumber"), f("paymentAmount"), f("scheduledDate"), true) } ?: refuse(NO_ACCOUNT) }
    api("$bill/doCancelPayment") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val p = a.payments.firstOrNull { it.id == f("paymentId") } ?: return@api refuse("We could not find that payment.")
        if (p.status != "Pending") return@api refuse("This payment has already been processed and cannot be cancelled.")
        a.payments.remove(p)
        ok()
    }
    api("rest/protected/history/fetchPaymentHistory") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val list = a.payments.sortedByDescending { it.date }.map { p ->
            val m = method(a, p.token)
            val bank = m?.type == "B"
            mapOf(
                "bankNumber" to if (bank) p.token else "", "ccNumber" to if (bank) "" else p.token, "ccType" to if (bank) "" else (m?.brand ?: ""),
                "paymentAmount" to money(p.amount), "paymentDate" to ymd(p.date), "paymentId" to p.id, "status" to p.status,
            )
        }
        json(linkedMapOf("resultCode" to if (list.isEmpty()) "3" else "0", "resultDisplayText" to if (list.isEmpty()) "No payments found." else "", "paymentDO" to list))
    }
    api("rest/protected/history/getBillHistory") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val from = parseUs(f("startDate")) ?: LocalDate.MIN
        val to = parseUs(f("endDate")) ?: LocalDate.MAX
        val list = a.bills.filter { !day(it.date).isBefore(from) && !day(it.date).isAfter(to) }
            .map { mapOf("invoiceDate" to ymd(it.date), "invoiceNumber" to it.invoice, "amountDue" to money(it.amount)) }
        json(linkedMapOf("resultCode" to if (list.isEmpty()) "3" else "0", "resultDisplayText" to if (list.isEmpty()) "No bills found for this period." else "", "billDo" to list))
    }
    api("$bill/getEBill") {
        val mine = user?.accounts.orEmpty().mapNotNull { state.account(it) }
        val a = mine.firstOrNull { a -> a.bills.any { it.invoice == f("invoiceId") } } ?: return@api json(mapOf("resultCode" to "404", "resultDisplayText" to "Bill not found."), 404)
        val b = a.bills.first { it.invoice == f("invoiceId") }
        val summary = listOf(
            "Account number: ${a.number}-${a.checkDigit}", "Customer: ${state.partner(a).name()}", "Mailing address: ${a.mailing.line()}",
            "Invoice: ${b.invoice}", "Bill date: ${us(day(b.date))}", "Service period: ${us(day(b.from))} - ${us(day(b.date))}",
            "Amount due: $${money(b.amount)}", "Due date: ${us(day(b.due))}",
        )
        // A second page details the usage of each service address, as a printed bill does.
        val details = a.contracts.map { c ->
            "Service at ${state.premise(c.esid)?.address?.line() ?: c.esid}: ${money(state.kwh(c.esid, day(b.from), day(b.date)))} kWh (${state.plan(c.offer)?.name ?: c.offer})"
        } + "Energy used: ${money(b.kwh)} kWh"
        pdf(b.invoice, listOf("Electricity bill" to summary, "Usage details" to details))
    }
    api("$bill/ambEligibilityCheck") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val bills = a.bills.take(12)
        val avg = if (bills.isEmpty()) 0.0 else round2(bills.sumOf { it.amount } / bills.size)
        val active = a.ambAmount > 0
        val since = a.bills.filter { active && it.date >= a.ambSince }
        ok(
            "ambAmt" to money(if (active) a.ambAmount else avg),
            "ambWebTab" to bills.map {
                mapOf("amtAdjust" to money(avg - it.amount), "amtFinal" to money(it.amount), "bbpBasis" to bills.size.toString(), "billAllocDate" to ymd(it.date),
                    "estSign" to if (avg >= it.amount) "+" else "-", "invoice" to it.invoice, "resStatus" to "0")
            },
            "deffAmt" to if (active) money(since.sumOf { it.amount } - since.size * a.ambAmount) else "",
            "prgStatus" to mapOf("abPlanActive" to if (active) "Y" else "N", "abPlanEligible" to if (ambEligible(a)) "Y" else "N"),
        )
    }
    api("$bill/saveAMBSignUp") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        if (!ambEligible(a)) return@api refuse("This account is not eligible for Average Billing.")
        val bills = a.bills.take(12)
        a.ambAmount = round2(bills.sumOf { it.amount } / bills.size)
        a.ambSince = iso(state.today())
        state.mail += Mail(f("toEmail").ifBlank { state.partner(a).email }, "Average Billing", "Your monthly Average Billing amount is $${money(a.ambAmount)}.")
        ok()
    }
    api("$bill/updatePaperFreeBilling") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        when (f("flag").lowercase()) {
            "true" -> a.paperless = true
            "false" -> a.paperless = false
            else -> return@api refuse("Unknown paperless choice.")
        }
        ok()
    }
    api("rest/protected/autoPay/submitCCAutoPay") { sessionAccount()?.let { autoPay(it, f("ccNumber"), "C") } ?: refuse(NO_ACCOUNT) }
    api("rest/protected/autoPay/submitBankAutoPay") { sessionAccount()?.let { autoPay(it, f("bankAccountNumber"), "B") } ?: refuse(NO_ACCOUNT) }
    api("rest/protected/autoPay/deEnroll") {
        val a = sessionAccount() ?: return@api refuse(NO_ACCOUNT)
        val m = a.autoPayMethod() ?: return@api refuse("This account is not enrolled in AutoPay.")
        m.autoPay = false
        ok()
    }
}
