/*
 * Stands in for the data behind the app's servers (customer, billing, usage, plan, move and EV
 * systems): the in-memory state of the back-end stand-in, seeded from backend/seed.json.
 */
package backend

import com.google.gson.GsonBuilder
import java.time.Clock
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TreeMap
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.random.Random

class Address(
    var streetNumber: String = "", var streetName: String = "", var apt: String = "", var city: String = "",
    var state: String = "TX", var zip: String = "", var poBox: String = "", var country: String = "USA",
) {
    fun street() = "$streetNumber $streetName".trim()
    fun line() = listOf(street(), apt.takeIf { it.isNotBlank() }?.let { "APT $it" }, "$city, $state $zip")
        .filterNotNull().joinToString(", ")
}

class Phone(var type: String = "HOME", var number: String = "")

/** A business partner: the person (or firm) who owns contract accounts. */
class Partner(
    var bp: String = "", var firstName: String = "", var lastName: String = "", var fullName: String = "",
    var email: String = "", var phones: MutableList<Phone> = mutableListOf(), var idType: String = "ssn",
    var idValue: String = "", var prefs: MutableMap<String, String> = mutableMapOf(),
) {
    fun name() = fullName.ifBlank { "$firstName $lastName".trim() }
}

/** An online profile: what logs in. */
class OnlineUser(
    var userName: String = "", var password: String = "", var usingTemp: Boolean = false, var inactive: Boolean = false,
    var failedLogins: Int = 0, var lockedUntil: Long = 0, var cssUserId: Int = 0, var accounts: MutableList<String> = mutableListOf(),
)

class Program(var part: String = "", var id: String = "")

class Swap(var offer: String = "", var begins: String = "", var ends: String = "", var order: String = "")

class Contract(
    var id: String = "", var esid: String = "", var offer: String = "", var start: String = "", var end: String = "",
    var moveOut: String = "", var swap: Swap? = null, var programs: MutableList<Program> = mutableListOf(),
)

class PayMethod(
    var token: String = "", var type: String = "C", var brand: String = "", var expMonth: String = "", var expYear: String = "",
    var name: String = "", var nickname: String = "", var zip: String = "", var routing: String = "", var onlineId: String = "",
    var activated: String = "", var autoPay: Boolean = false,
)

/** A payment: status "Paid" once posted, "Pending" while scheduled. */
class Payment(var id: String = "", var amount: Double = 0.0, var date: String = "", var status: String = "Paid", var token: String = "")

class Bill(var invoice: String = "", var date: String = "", var due: String = "", var amount: Double = 0.0, var kwh: Double = 0.0, var from: String = "")

class Dpp(var total: Double = 0.0, var installments: MutableList<Pair<String, Double>> = mutableListOf(), var submitted: String = "")

class Extension(var date: String = "", var amount: Double = 0.0)

class Account(
    var number: String = "", var checkDigit: String = "", var bp: String = "", var segment: String = "RS",
    var mailing: Address = Address(), var contracts: MutableList<Contract> = mutableListOf(),
    var methods: MutableList<PayMethod> = mutableListOf(), var payments: MutableList<Payment> = mutableListOf(),
    var bills: MutableList<Bill> = mutableListOf(), var paperless: Boolean = false, var overdue: Boolean = false,
    var credit: Double = 0.0, var balance: Double = 0.0, var pastDue: Double = 0.0, var dueDate: String = "",
    /** Monthly AverageBilling amount once enrolled, 0 when not. */
    var ambAmount: Double = 0.0, var ambSince: String = "", var dpp: Dpp? = null, var extension: Extension? = null,
) {
    fun autoPayMethod() = methods.firstOrNull { it.autoPay }
}

class Premise(
    var esid: String = "", var address: Address = Address(), var premise: String = "RESIDENTIAL", var meterType: String = "AMSR",
    var status: String = "ACTIVE", var usageScale: Double = 0.0,
)

class Tdsp(
    var code: String = "", var name: String = "", var configId: String = "", var phone: String = "", var outageUrl: String = "",
    var perKwh: Double = 0.0, var fixed: Double = 0.0, var zips: List<String> = listOf(), var holidays: List<String> = listOf(),
    var leadDays: Int = 1,
)

class Plan(
    var offer: String = "", var campaign: String = "", var name: String = "", var teaser: String = "", var headline: String = "",
    var description: String = "", var marketing: String = "", var term: Int = 12, var energy: Double = 0.0, var base: Double = 0.0,
    var cancelFee: Double = 0.0, var type: String = "Fixed", var category: String = "RESIDENTIAL", var renewable: Int = 0,
    var simpleFlat: Boolean = false, var efl: String = "", var tos: String = "", var yraac: String = "", var incentives: String = "",
    var promo: String = "",
)

class Doc(var title: String = "", var lines: List<String> = listOf())

class Post(var id: Int = 0, var date: String = "", var slug: String = "", var title: String = "", var excerpt: String = "", var media: Int = 0)
class Media(var id: Int = 0, var file: String = "")
class Blog(var posts: MutableList<Post> = mutableListOf(), var media: MutableList<Media> = mutableListOf())

class Vehicle(
    var id: String = "", var make: String = "", var model: String = "", var year: Int = 0, var percent: Double = 0.0,
    var fullRange: Double = 0.0, var capacityKwh: Double = 0.0, var chargeKw: Double = 0.0, var pluggedIn: Boolean = false,
    var distance: Double = 0.0, var chargingSince: Long = 0, var override: Map<String, Any?>? = null, var home: Map<String, Any?>? = null,
)

class Ev(
    var vehicles: MutableList<Vehicle> = mutableListOf(), var gasCostPerMile: Double = 0.0, var evCostPerMile: Double = 0.0,
    /** Access token -> the vehicle ids the linking page granted. */
    var tokens: MutableMap<String, List<String>> = mutableMapOf(),
)

/** A maintenance window the schedule endpoint reports; trumpAll makes it the top-priority message. */
class Outage(var start: String = "", var end: String = "", var message: String = "", var trumpAll: Boolean = false)

/** What a payment page handed out: the stored method is made from it when the app saves the token. */
class IssuedToken(val method: PayMethod)

class Move(val order: String, val account: String, val contract: String, val esid: String, val address: Address, val moveIn: String, val moveOut: String, val offer: String)

class Mail(val to: String, val subject: String, val body: String)

/** Runtime parts are @Transient so Gson fills only the seeded ones. */
class State(
    var users: MutableList<OnlineUser> = mutableListOf(),
    var partners: MutableMap<String, Partner> = mutableMapOf(),
    var accounts: MutableMap<String, Account> = mutableMapOf(),
    var premises: MutableList<Premise> = mutableListOf(),
    var hourlyShape: List<Double> = List(24) { 1.0 },
    var meterDays: Int = 400,
    var tdsps: MutableList<Tdsp> = mutableListOf(),
    var plans: MutableList<Plan> = mutableListOf(),
    var documents: MutableMap<String, Doc> = mutableMapOf(),
    var blog: Blog = Blog(),
    var impact: Map<String, Double> = mapOf(),
    var ev: Ev = Ev(),
    var remoteConfig: MutableMap<String, String> = mutableMapOf(),
) {
    @Transient var clock: Clock = Clock.systemDefaultZone()
    /** When true every main-API call answers 503, as the real servers do during an outage. */
    @Transient var serviceDown = false
    @Transient var outage: Outage? = null
    /** Hourly kWh per ESID and day. */
    @Transient val readings = mutableMapOf<String, TreeMap<LocalDate, DoubleArray>>()
    @Transient val sessions = mutableMapOf<String, String>()
    @Transient val issuedTokens = mutableMapOf<String, IssuedToken>()
    @Transient val typeaheadTokens = mutableSetOf<String>()
    @Transient val surveyTokens = mutableSetOf<String>()
    @Transient val surveys = mutableListOf<Map<String, String>>()
    @Transient val errorReports = mutableListOf<Map<String, Any?>>()
    @Transient val moves = mutableListOf<Move>()
    @Transient val mail = mutableListOf<Mail>()
    @Transient private var seq = 400100

    fun today(): LocalDate = LocalDate.now(clock)
    fun nextId(prefix: String = "") = prefix + (++seq)
    fun random(digits: Int) = (1..digits).joinToString("") { Random.nextInt(10).toString() }

    fun user(name: String) = users.firstOrNull { it.userName.equals(name.trim(), true) }
    /** Account numbers are matched with or without their leading zeros. */
    fun account(number: String) = accounts[number] ?: accounts.values.firstOrNull { it.number.trimStart('0') == number.trimStart('0') && number.isNotBlank() }
    fun partner(a: Account) = partners[a.bp] ?: Partner(bp = a.bp)
    fun contract(id: String) = accounts.values.flatMap { it.contracts }.firstOrNull { it.id == id || it.id.trimStart('0') == id.trimStart('0') && id.isNotBlank() }
    fun accountOf(c: Contract) = accounts.values.first { c in it.contracts }
    fun premise(esid: String) = premises.firstOrNull { it.esid == esid }
    fun plan(offer: String) = plans.firstOrNull { it.offer == offer }
    fun tdspForZip(zip: String) = tdsps.firstOrNull { zip.take(5) in it.zips }
    fun tdspForEsid(esid: String) = premise(esid)?.let { tdspForZip(it.address.zip) }
    fun isPrepay(c: Contract) = plan(c.offer)?.category == "PREPAY"

    /** Energy plus delivery charge per kWh of the plan a meter's contract is on. */
    fun rate(esid: String): Double {
        val c = accounts.values.flatMap { it.contracts }.firstOrNull { it.esid == esid }
        return (c?.let { plan(it.offer)?.energy } ?: 0.12) + (tdspForEsid(esid)?.perKwh ?: 0.0)
    }

    fun dayKwh(esid: String, day: LocalDate) = readings[esid]?.get(day)?.sum() ?: 0.0

    fun kwh(esid: String, from: LocalDate, to: LocalDate) =
        if (from.isAfter(to)) 0.0 else readings[esid]?.subMap(from, true, to, true)?.values?.sumOf { it.sum() } ?: 0.0

    /** Outdoor temperature the readings were taken in (°F, high and low), a smooth seasonal curve. */
    fun temps(day: LocalDate): Pair<Int, Int> {
        val r = Random(day.toEpochDay())
        val high = 77 + 19 * cos(2 * PI * (day.dayOfYear - 200) / 365) + r.nextInt(-4, 5)
        return high.toInt() to (high - 17 - r.nextInt(0, 6)).toInt()
    }

    /** Days a utility performs move-ins and move-outs: not weekends, holidays or inside its lead time. */
    fun availableDays(t: Tdsp?, from: LocalDate, to: LocalDate): List<LocalDate> {
        val first = maxOf(from, today().plusDays((t?.leadDays ?: 1).toLong()))
        return generateSequence(first) { it.plusDays(1) }.takeWhile { !it.isAfter(to) }.filter {
            it.dayOfWeek != DayOfWeek.SATURDAY && it.dayOfWeek != DayOfWeek.SUNDAY && t?.holidays?.contains(it.format(MMDD)) != true
        }.toList()
    }

    /** Posts scheduled payments and starts plan changes whose day has come. */
    fun settle() {
        for (a in accounts.values) {
            a.payments.filter { it.status == "Pending" && !day(it.date).isAfter(today()) }.forEach { post(a, it) }
            a.contracts.filter { c -> c.swap?.let { !day(it.begins).isAfter(today()) } == true }.forEach { c ->
                c.swap!!.let { c.offer = it.offer; c.start = it.begins; c.end = it.ends }
                c.swap = null
            }
        }
    }

    fun post(a: Account, p: Payment) {
        p.status = "Paid"
        val toPastDue = minOf(a.pastDue, p.amount)
        a.pastDue -= toPastDue
        a.balance -= p.amount
    }

    /** Turns the seed's relative dates into real ones and builds the readings, bills and payment history. */
    private fun prepare() {
        accounts.forEach { (number, a) ->
            a.number = number
            a.contracts.forEach { c -> c.start = rel(c.start); c.end = rel(c.end); c.moveOut = rel(c.moveOut) }
            a.methods.forEach { it.activated = rel(it.activated) }
            a.payments.forEach { it.date = rel(it.date) }
        }
        partners.forEach { (bp, p) -> p.bp = bp }
        blog.posts.forEach { it.date = rel(it.date) }
        val today = today()
        premises.filter { it.usageScale > 0 }.forEach { p ->
            val days = TreeMap<LocalDate, DoubleArray>()
            for (i in meterDays downTo 1) {
                val day = today.minusDays(i.toLong())
                val r = Random((p.esid + day).hashCode())
                val season = 1 + 0.45 * cos(2 * PI * (day.dayOfYear - 200) / 365)
                days[day] = DoubleArray(24) { h -> round3(hourlyShape[h] * p.usageScale * season * (0.85 + 0.3 * r.nextDouble())) }
            }
            readings[p.esid] = days
        }
        for (a in accounts.values) {
            val seedBalance = a.balance
            for (k in 0 until 12) {
                val date = today.minusDays(10).minusMonths(k.toLong())
                val from = date.minusMonths(1).plusDays(1)
                var kwh = 0.0
                var amount = 0.0
                for (c in a.contracts) {
                    val used = kwh(c.esid, maxOf(from, day(c.start)), minOf(date, day(c.end)))
                    if (used == 0.0) continue
                    val tdsp = tdspForEsid(c.esid)
                    kwh += used
                    amount += used * rate(c.esid) + (plan(c.offer)?.base ?: 0.0) + (tdsp?.fixed ?: 0.0)
                }
                if (kwh == 0.0) break
                a.bills += Bill("5" + a.number.takeLast(5) + date.format(DateTimeFormatter.ofPattern("yyMM")), iso(date), iso(date.plusDays(21)), round2(amount), round3(kwh), iso(from))
            }
            val unpaid = a.bills.take(if (a.overdue) 2 else 1)
            val token = a.autoPayMethod()?.token ?: a.methods.firstOrNull()?.token ?: ""
            a.bills.drop(unpaid.size).forEach { b ->
                a.payments += Payment(nextId(), b.amount, iso(minOf(day(b.date).plusDays(16), today.minusDays(1))), "Paid", token)
            }
            a.payments.sortByDescending { it.date }
            a.balance = if (a.bills.isEmpty()) seedBalance else round2(unpaid.sumOf { it.amount } - a.credit)
            a.pastDue = if (a.overdue) unpaid.last().amount else 0.0
            a.dueDate = a.bills.firstOrNull()?.due ?: iso(today.plusDays(15))
        }
    }

    companion object {
        val YMD: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyyMMdd")
        val US: DateTimeFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")
        val MMDD: DateTimeFormatter = DateTimeFormatter.ofPattern("MM-dd")

        /** Loads the seed file from the class path (or the given text) and prepares it for [clock]. */
        fun load(json: String? = null, clock: Clock = Clock.systemDefaultZone()): State {
            val text = json ?: State::class.java.getResourceAsStream("/backend/seed.json")!!.reader().readText()
            return GsonBuilder().create().fromJson(text, State::class.java).also { it.clock = clock; it.prepare() }
        }
    }

    /** "-10d", "+2m", "+1y" relative to today, or an ISO date; blank stays blank. */
    fun rel(s: String): String {
        val m = Regex("([+-]\\d+)([dmy])").matchEntire(s.trim()) ?: return s.trim()
        val n = m.groupValues[1].toLong()
        return iso(when (m.groupValues[2]) { "d" -> today().plusDays(n); "m" -> today().plusMonths(n); else -> today().plusYears(n) })
    }
}

fun iso(d: LocalDate): String = d.toString()
fun day(s: String): LocalDate = LocalDate.parse(s)
fun ymd(s: String) = if (s.isBlank()) "" else day(s).format(State.YMD)
fun us(d: LocalDate): String = d.format(State.US)
fun parseUs(s: String): LocalDate? = runCatching { LocalDate.parse(s.trim(), State.US) }.getOrNull()
fun money(d: Double) = String.format(Locale.US, "%.2f", d)
fun round2(d: Double) = Math.round(d * 100) / 100.0
fun round3(d: Double) = Math.round(d * 1000) / 1000.0
fun positive(d: Double) = max(d, 0.0)
