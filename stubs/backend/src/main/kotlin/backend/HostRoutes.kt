/*
 * Stands in for the app's other hosts: the blog (WordPress API), the document server, the survey
 * (Wheelock) API, the hosted card/bank entry page, Firebase Remote Config values and the EV API
 * with its vehicle-linking page.
 */
package backend

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.URLEncoder
import java.time.YearMonth
import java.util.Base64
import javax.imageio.ImageIO

private fun enc(s: String) = URLEncoder.encode(s, "UTF-8")

private fun esc(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;")

/** A PDF of a named document, or of a plan's Electricity Facts Label / terms generated from its data. */
private fun Req.document(id: String): Resp? {
    state.documents[id]?.let { return pdf(id, listOf(it.title to it.lines)) }
    val plan = state.plans.firstOrNull { it.efl == id } ?: return null
    val lines = listOf(
        "Plan: ${plan.name} (${plan.offer})", "Type: ${plan.type}, term ${if (plan.term == 0) "month to month" else "${plan.term} months"}",
        "Energy charge: ${money(plan.energy * 100)} cents per kWh", "Base charge: $${money(plan.base)} per month",
        "Early cancellation fee: $${money(plan.cancelFee)}", "Renewable content: ${plan.renewable}%", "Average price per kWh (cents), delivery included:",
    ) + state.tdsps.map { t -> "  ${t.name}: 500 kWh ${avgPrice(plan, t, 500.0)}, 1000 kWh ${avgPrice(plan, t, 1000.0)}, 2000 kWh ${avgPrice(plan, t, 2000.0)}" }
    return pdf(id, listOf("Electricity Facts Label" to lines))
}

private fun png(seed: Int): Resp {
    val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
    val g = img.createGraphics()
    g.color = Color(seed and 0xFFFFFF)
    g.fillRect(0, 0, 64, 64)
    g.dispose()
    return Resp(200, "image/png", ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
}

private fun luhn(n: String) = n.reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0

private fun aba(n: String) = n.length == 9 && n.all(Char::isDigit) &&
    n.map { it - '0' }.let { d -> (3 * (d[0] + d[3] + d[6]) + 7 * (d[1] + d[4] + d[7]) + d[2] + d[5] + d[8]) % 10 == 0 }

/** Card brand as the app's card-type codes (PCIPresenter) and stored method types know it. */
private fun brand(n: String) = when {
    n.startsWith("4") -> "001" to "ZVIS"
    n.take(2).toInt() in 51..55 || n.take(2).toInt() in 22..27 -> "002" to "ZMCD"
    n.startsWith("6011") || n.startsWith("65") -> "004" to "ZDSC"
    n.startsWith("34") || n.startsWith("37") -> "005" to "ZAMX"
    else -> null
}

private fun field(label: String, name: String, value: String = "") = "<p><label>$label <input name=\"$name\" value=\"${esc(value)}\"></label></p>"

private fun Req.payForm(bank: Boolean, error: String = "") = html(
    "<h1>${if (bank) "Add a bank account" else "Add a card"}</h1>" + (if (error.isNotEmpty()) "<p class=\"error\">${esc(error)}</p>" else "") +
        "<form method=\"post\">" + field("Name on account", "name", f("name")) +
        (if (bank) field("Routing number", "routing", f("routing")) + field("Account number", "account")
        else field("Card number", "number") + field("Expiration month (MM)", "expMonth", f("expMonth")) + field("Expiration year (YYYY)", "expYear", f("expYear"))) +
        field("Billing ZIP", "zip", f("zip")) + field("Nickname", "nickname", f("nickname")) +
        "<p><label><input type=\"checkbox\" name=\"store\" value=\"Y\" checked> Save this payment method</label></p><button type=\"submit\">Continue</button></form>",
    if (error.isEmpty()) 200 else 400,
)

/** Checks the entry, makes a token for it and sends the browser to the URL the app's PCI screen reads. */
private fun Req.paySubmit(bank: Boolean): Resp {
    val name = f("name").trim()
    val zip = f("zip").trim()
    val store = if (f("store") == "Y") "Y" else "N"
    if (name.isEmpty()) return payForm(bank, "Please enter the name on the account.")
    if (!Regex("\\d{5}").matches(zip)) return payForm(bank, "Please enter a 5-digit ZIP code.")
    val params = linkedMapOf("cardName" to name, "zip" to zip, "accountNickName" to f("nickname").trim(), "storeFlag" to store)
    val method = if (bank) {
        val account = f("account").filter(Char::isDigit)
        if (!aba(f("routing").trim())) return payForm(true, "The routing number is not valid.")
        if (account.length !in 4..17) return payForm(true, "The account number is not valid.")
        PayMethod("7" + state.random(11) + account.takeLast(4), "B", routing = f("routing").trim()).also {
            params["bankToken"] = it.token
            params["routingNo"] = it.routing
        }
    } else {
        val number = f("number").filter(Char::isDigit)
        val type = brand(number.padEnd(2, '0'))
        if (number.length !in 13..19 || !luhn(number) || type == null) return payForm(false, "The card number is not valid.")
        val month = f("expMonth").trim().toIntOrNull()
        val year = f("expYear").trim().let { if (it.length == 2) "20$it" else it }.toIntOrNull()
        if (month == null || month !in 1..12 || year == null || YearMonth.of(year, month).isBefore(YearMonth.from(state.today()))) {
            return payForm(false, "The expiration date is not valid.")
        }
        PayMethod("8" + state.random(11) + number.takeLast(4), "C", type.second, month.toString().padStart(2, '0'), year.toString()).also {
            params["ccToken"] = it.token
            params["cardType"] = type.first
            params["expiry"] = "${it.expMonth}/${it.expYear}"
        }
    }
    method.name = name
    method.zip = zip
    method.nickname = f("nickname").trim()
    state.issuedTokens[method.token] = IssuedToken(method)
    return redirect("$base/pay/complete?" + params.entries.joinToString("&") { "${it.key}=${enc(it.value)}" })
}

private fun evJson(vararg fields: Pair<String, Any?>, status: Int = 200) = json(linkedMapOf<String, Any?>("errorCode" to "0", "errorMessage" to "") + fields, status)

private fun evError(code: String, text: String, status: Int = 200) = evJson("errorCode" to code, "errorMessage" to text, status = status)

/** Brings a charging battery up to date: it gains chargeKw per hour until full. */
private fun update(v: Vehicle) {
    if (v.chargingSince == 0L) return
    val now = System.currentTimeMillis()
    v.percent = minOf(1.0, v.percent + v.chargeKw * (now - v.chargingSince) / 3_600_000.0 / v.capacityKwh)
    v.chargingSince = if (v.percent >= 1.0) 0 else now
}

/** Runs [block] for the path's vehicle when the Authorization token was granted for it. */
private fun Req.vehicleCall(block: (Vehicle) -> Resp): Resp {
    val ids = state.ev.tokens[header("Authorization").removePrefix("Bearer").trim()] ?: return evError("401", "The access token is not valid.", 401)
    val v = state.ev.vehicles.firstOrNull { it.id == params["id"] && it.id in ids } ?: return evError("404", "This vehicle is not linked.", 404)
    update(v)
    return block(v)
}

fun Router.hostRoutes() {
    on("GET", "/remote-config") { json(state.remoteConfig.mapValues { it.value.replace("{base}", base) }) }
    on("GET", "/wp-json/wp/v2/posts") {
        // WordPress rejects a per_page value outside 1 to 100 with a 400 error, but this stub
        // applies no such check. A missing or non-numeric value falls back to 10, which is also
        // the WordPress default.
        json(state.blog.posts.sortedByDescending { it.date }.take(f("per_page").toIntOrNull() ?: 10).map {
            // Here every post's date is set to 09:00 and date_gmt to 14:00. WordPress instead
            // reports date in the site's time zone and derives date_gmt from the post's actual
            // time.
            mapOf(
                "id" to it.id, "date" to "${it.date}T09:00:00", "date_gmt" to "${it.date}T14:00:00", "title" to mapOf("rendered" to it.title),
                "excerpt" to mapOf("rendered" to "<p>${it.excerpt}</p>"), "link" to "$base/blog/${it.slug}/", "featured_media" to it.media,
                "_links" to mapOf("wp:featuredmedia" to listOf(mapOf("href" to "$base/wp-json/wp/v2/media/${it.media}"))),
            )
        })
    }
    on("GET", "/wp-json/wp/v2/media/{id}") {
        val m = state.blog.media.firstOrNull { it.id.toString() == params["id"] }
            ?: return@on json(mapOf("code" to "rest_post_invalid_id", "message" to "Invalid post ID."), 404)
        // The WordPress media endpoint also returns fields such as source_url, media_type and
        // media_details. This stub returns only id and guid.rendered.
        json(mapOf("id" to m.id, "guid" to mapOf("rendered" to "$base/wp-content/uploads/${m.file}")))
    }
    on("GET", "/wp-content/uploads/{file}") { png(params["file"].hashCode()) }
    on("GET", "/blog/{slug}/") {
        val p = state.blog.posts.firstOrNull { it.slug == params["slug"] } ?: return@on html("<h1>Not found</h1>", 404)
        html("<h1>${esc(p.title)}</h1><p>${esc(p.excerpt)}</p>")
    }
    on(null, "/files/{id}") { document(params["id"]!!.removeSuffix(".pdf")) ?: json(mapOf("message" to "No such document"), 404) }
    on("GET", "/docs/{id}") { document(params["id"]!!.removeSuffix(".pdf")) ?: json(mapOf("message" to "No such document"), 404) }
    on("GET", "/api/v3/auth/token") {
        val c = state.remoteConfig
        val expected = "Basic " + Base64.getEncoder().encodeToString("${c["config_wheelockApi_user"]}:${c["config_wheelockApi_password"]}".toByteArray())
        if (header("Authorization").trim() != expected) return@on json(mapOf("name" to "auth", "description" to "Invalid credentials"), 401)
        json(mapOf("name" to "auth", "description" to "Token issued", "timer" to "0.01", "token" to state.random(32).also { state.surveyTokens += it }))
    }
    on("POST", "/api/v3/post/cirro/app/en") {
        if (header("X-Auth-Token") !in state.surveyTokens) {
            return@on json(mapOf("name" to "post", "results" to mapOf("status" to 401, "error" to mapOf("message" to "Invalid token"))), 401)
        }
        if (f("csat").toIntOrNull() == null || f("nps").toIntOrNull() == null) {
            return@on json(mapOf("name" to "post", "results" to mapOf("status" to 400, "error" to mapOf("message" to "csat and nps are required"))), 400)
        }
        state.surveys += form
        json(mapOf("name" to "post", "description" to "Survey response stored", "timer" to "0.02", "results" to mapOf("status" to 200, "success" to mapOf("message" to "Thank you for your feedback"))))
    }
    on("GET", "/pay/complete") { html("<h1>Payment method ready</h1>") }
    // The app's page paths (string resources pci_*_URL) may have one or two segments, e.g. pay/card, pay/autopay/bank.
    for (pattern in listOf("/pay/{kind}", "/pay/{scope}/{kind}")) {
        on("GET", pattern) { payForm("bank" in params["kind"]!!) }
        on("POST", pattern) { paySubmit("bank" in params["kind"]!!) }
    }
    on("GET", "/ev/register") {
        html("<h1>Link your vehicle</h1><ul>" + state.ev.vehicles.joinToString("") { "<li>${it.year} ${esc(it.make)} ${esc(it.model)}</li>" } +
            "</ul><form method=\"post\"><button type=\"submit\">Allow access</button></form>")
    }
    on("POST", "/ev/register") {
        val token = state.random(32)
        state.ev.tokens[token] = state.ev.vehicles.map { it.id }
        redirect("$base/ev/registered?token=$token&vehicleIds=${enc(state.ev.vehicles.joinToString(",") { it.id })}")
    }
    on("GET", "/ev/registered") { html("<h1>Vehicle linked</h1>") }
    on("POST", "/ev/vehicles/{id}/batch") {
        vehicleCall { v ->
            val co2 = v.distance * (state.impact["co2LbsPerMile"] ?: 0.0)
            evJson(
                "accessToken" to "", "make" to v.make, "model" to v.model, "year" to v.year,
                "state" to when { v.chargingSince > 0 -> "CHARGING"; v.percent >= 1.0 -> "FULLY_CHARGED"; else -> "NOT_CHARGING" },
                "percentRemaining" to round3(v.percent), "range" to round2(v.percent * v.fullRange), "pluggedIn" to v.pluggedIn,
                "chargeKwhEstimation" to round2((1 - v.percent) * v.capacityKwh), "scheduledChargIndicator" to (v.override?.get("action") ?: "STOP"),
                "co2Avoided" to round2(co2), "evCostSavings" to round2(v.distance * (state.ev.gasCostPerMile - state.ev.evCostPerMile)), "distance" to v.distance,
            )
        }
    }
    on("POST", "/ev/vehicles/{id}/charge") {
        vehicleCall { v ->
            when (json["action"]) {
                "START" -> when {
                    !v.pluggedIn -> evError("1", "The vehicle is not plugged in.")
                    v.percent >= 1.0 -> evError("2", "The battery is already full.")
                    else -> { if (v.chargingSince == 0L) v.chargingSince = System.currentTimeMillis(); evJson("status" to "CHARGING") }
                }
                "STOP" -> { v.chargingSince = 0; evJson("status" to "NOT_CHARGING") }
                else -> evError("3", "Unknown action.")
            }
        }
    }
    on("POST", "/ev/vehicles/{id}/schedule/charge") {
        vehicleCall { v ->
            val action = json["action"]?.toString()
            if (action != "START" && action != "STOP") return@vehicleCall evError("3", "Unknown action.")
            if (json["chargeOverrideFlag"] == true && !Regex("\\d\\d-\\d\\d-\\d{4}").matches(json["chargeOverrideDate"]?.toString() ?: "")) {
                return@vehicleCall evError("4", "The override date must be MM-dd-yyyy.")
            }
            v.override = json
            evJson("status" to action)
        }
    }
    on("POST", "/ev/vehicles/{id}/home/location") {
        vehicleCall { v ->
            if (json["streetName"]?.toString().isNullOrBlank() || json["zipCode"]?.toString().isNullOrBlank()) return@vehicleCall evError("5", "Street and ZIP code are required.")
            v.home = json
            evJson()
        }
    }
    // A document id given instead of a URL resolves against the document host's root.
    // Other single pages the remote configuration links to (chat, app store, prepay, ...) get a plain page.
    on("GET", "/{id}") {
        document(params["id"]!!.removeSuffix(".pdf"))
            ?: if (state.remoteConfig.values.any { it == "{base}$path" }) html("<h1>${esc(params["id"]!!)}</h1>") else json(mapOf("message" to "Not found"), 404)
    }
}
