/*
 * Stands in for every server the app calls (main API, blog, documents, survey, card/bank entry
 * page, remote configuration, EV API): one HTTP server on 127.0.0.1 that routes by path, with the
 * in-memory [State] seeded from backend/seed.json.
 */
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

class Resp(val status: Int, val type: String, val bytes: ByteArray, val headers: Map<String, String> = emptyMap())

class Req(val state: State, val ex: HttpExchange, val path: String, val body: ByteArray) {
    val method: String = ex.requestMethod
    var params: Map<String, String> = emptyMap()
    val query: Map<String, String> = decode(ex.requestURI.rawQuery ?: "")
    val form: Map<String, String> by lazy {
        if (header("Content-Type").contains("x-www-form-urlencoded")) decode(String(body)) else emptyMap()
    }
    val json: Map<String, Any?> by lazy {
        runCatching { gson.fromJson<Map<String, Any?>>(String(body), object : TypeToken<Map<String, Any?>>() {}.type) }.getOrNull() ?: emptyMap()
    }

    /** A form field, else a query or JSON field of that name; "" when absent. */
    fun f(name: String): String = form[name] ?: query[name] ?: json[name]?.toString() ?: ""
    fun header(name: String): String = ex.requestHeaders.getFirst(name) ?: ""
    /** Scheme and host the app used to reach us, so the URLs we hand out work on any port. */
    val base: String get() = "http://" + header("Host").ifBlank { "127.0.0.1:${ex.localAddress.port}" }
    val cookies: Map<String, String>
        get() = ex.requestHeaders["Cookie"].orEmpty().flatMap { it.split(";") }
            .mapNotNull { c -> c.split("=", limit = 2).takeIf { it.size == 2 }?.let { it[0].trim() to it[1].trim() } }.toMap()
    val user: OnlineUser? get() = cookies["SMSESSION"]?.let { state.sessions[it] }?.let { state.user(it) }

    private fun decode(s: String): Map<String, String> = s.split("&").filter { it.isNotEmpty() }.map {
        val (k, v) = (it.split("=", limit = 2) + "").take(2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }.reversed().toMap() // the first of a repeated field wins
}

typealias Handler = Req.() -> Resp

class Router {
    private class Route(val method: String?, val regex: Regex, val names: List<String>, val handler: Handler)
    private val routes = mutableListOf<Route>()

    /** Registers [pattern] ("/a/{id}/b"); a null method takes any. */
    fun on(method: String?, pattern: String, handler: Handler) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.split(Regex("\\{\\w+}")).joinToString("([^/]+)") { Regex.escape(it) })
        routes += Route(method, regex, names, handler)
    }

    /** A main-API path under /mobileapis/. */
    fun api(path: String, handler: Handler) = on(null, "/mobileapis/$path", handler)

    fun dispatch(req: Req): Resp {
        if (req.path.startsWith("/mobileapis/") && req.state.serviceDown) return json(mapOf("resultCode" to "503", "resultDisplayText" to "Service unavailable"), 503)
        for (r in routes) {
            if (r.method != null && r.method != req.method) continue
            val m = r.regex.matchEntire(req.path) ?: continue
            if ("/protected/" in req.path && OPEN.none { req.path.endsWith(it) } && req.user == null) {
                return json(mapOf("resultCode" to "401", "resultDisplayText" to "Your session has expired. Please log in again."), 401)
            }
            req.params = r.names.zip(m.groupValues.drop(1)).toMap()
            return r.handler(req)
        }
        return json(mapOf("resultCode" to "404", "resultDisplayText" to "No such endpoint: ${req.method} ${req.path}"), 404)
    }

    companion object {
        /** Protected paths the app calls before anyone has logged in. */
        val OPEN = listOf("/profile/forgotUserName", "/support/sendErrorReport")
    }
}

fun json(body: Any?, status: Int = 200, headers: Map<String, String> = emptyMap()) =
    Resp(status, "application/json;charset=UTF-8", gson.toJson(body).toByteArray(), headers)

/** A success body: resultCode "0" plus [fields]. */
fun ok(vararg fields: Pair<String, Any?>) = json(linkedMapOf<String, Any?>("resultCode" to "0", "resultDisplayText" to "") + fields)

/** A refusal the app shows to the user: a non-zero resultCode with the message. */
fun refuse(text: String, code: String = "1", vararg fields: Pair<String, Any?>) =
    json(linkedMapOf<String, Any?>("resultCode" to code, "resultDisplayText" to text) + fields)

fun html(body: String, status: Int = 200) = Resp(status, "text/html;charset=UTF-8", "<!DOCTYPE html><html><body>$body</body></html>".toByteArray())

fun redirect(location: String) = Resp(302, "text/plain", ByteArray(0), mapOf("Location" to location))

fun pdf(name: String, pages: List<Pair<String, List<String>>>) =
    Resp(200, "application/pdf", Pdf.build(pages), mapOf("Content-Disposition" to "attachment; filename=\"$name.pdf\""))

class BackendServer(val state: State = State.load()) {
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null
    private val router = Router().apply { accountRoutes(); billingRoutes(); usageRoutes(); planRoutes(); tosRoutes(); hostRoutes() }

    val port: Int get() = server!!.address.port
    val url: String get() = "http://127.0.0.1:$port"

    /** Starts on 127.0.0.1 at [port]; 0 picks a free one. */
    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        executor = Executors.newCachedThreadPool { Thread(it, "backend").apply { isDaemon = true } }
        s.executor = executor
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val resp = try {
            val req = Req(state, ex, ex.requestURI.rawPath.let { URLDecoder.decode(it.replace("+", "%2B"), "UTF-8") }, ex.requestBody.readBytes())
            synchronized(state) {
                state.settle()
                router.dispatch(req)
            }
        } catch (e: Exception) {
            json(mapOf("resultCode" to "500", "resultDisplayText" to (e.message ?: e.toString())), 500)
        }
        resp.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.responseHeaders.add("Content-Type", resp.type)
        ex.sendResponseHeaders(resp.status, if (resp.bytes.isEmpty()) -1 else resp.bytes.size.toLong())
        if (resp.bytes.isNotEmpty()) ex.responseBody.use { it.write(resp.bytes) }
        ex.close()
    }
}

/** Starts the stand-in on the port given as argument (default: a free one), prints its URL and blocks. */
fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 0)
    println(server.url)
    Thread.currentThread().join()
}
