package apiserver

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap

/**
 * Stand-in for the outside API servers that the HTTP core and com.garletro call (fuel prices, IP
 * location, weather, car-data lookups, link decoding), plus an echo and a file store for
 * CoreService's verbs. Loopback only; it answers from the data file api-data.json beside it
 * (system property tordatix.stub.data). Port: system property tordatix.stub.port (0 = any free).
 */
object ApiServer {
    private val data: JsonObject by lazy {
        val file = File(System.getProperty("tordatix.stub.data", "stubs/apiserver/api-data.json"))
        JsonParser.parseString(file.readText()).asJsonObject
    }
    private val files = ConcurrentHashMap<String, ByteArray>()

    /** Path prefix to handler; the longest matching prefix answers. Add an endpoint here. */
    val routes: MutableMap<String, (Call) -> Answer> = mutableMapOf(
        "/api/oil" to ::oil,
        "/api/ip" to { call -> json(mx(locate(call.ip), "未找到该IP的位置")) },
        "/api/weather" to ::weather,
        "/api/car/obd" to ::obd,
        "/api/car/wz" to { call -> json(tian(lookup("wz", call.query["code"]?.trim()), "数据返回为空")) },
        "/api/car/cp" to ::plate,
        "/api/vip/" to ::decodeLink,
        "/echo" to ::echo,
        "/files" to ::file
    )

    fun start(port: Int): HttpServer =
        HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0).apply {
            createContext("/") { exchange -> exchange.use { reply(it) } }
            start()
        }

    private fun reply(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val route = routes.keys.filter { path.startsWith(it) }.maxByOrNull { it.length }
        val answer = runCatching { route?.let { routes.getValue(it)(Call(exchange)) } ?: status(404, "no such endpoint") }
            .getOrElse { status(500, it.toString()) }
        answer.headers.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
        exchange.responseHeaders.add("Content-Type", answer.type)
        exchange.sendResponseHeaders(answer.status, if (answer.bytes.isEmpty()) -1 else answer.bytes.size.toLong())
        exchange.responseBody.write(answer.bytes)
    }

    private fun oil(call: Call): Answer {
        val province = place(call.query["province"])
        return json(mx(lookup("oil", province)?.apply { addProperty("province", province) }, "未找到该省份的油价"))
    }

    /** By the city given, else by where the caller's IP address is. */
    private fun weather(call: Call): Answer {
        val city = call.query["city"]?.let(::place) ?: locate(call.ip)?.get("city")?.asString
        return json(mx(lookup("weather", city)?.apply { addProperty("address", city) }, "未找到该城市的天气"))
    }

    /** The meaning from the table; the system from the first letter, generic or maker's from the second. */
    private fun obd(call: Call): Answer {
        val code = call.query["code"].orEmpty().trim().uppercase()
        if (!code.matches(Regex("[PBCU][0-3][0-9A-F]{3}"))) return json(tian(null, "故障码格式错误"))
        val result = lookup("obd", code)?.apply {
            addProperty("code", code)
            addProperty("system", mapOf('P' to "动力系统", 'B' to "车身系统", 'C' to "底盘系统", 'U' to "网络通讯")[code[0]])
            addProperty("type", if (code[1] == '0' || code[1] == '2') "通用故障码" else "厂家故障码")
        }
        return json(tian(result, "数据返回为空"))
    }

    /** A plate is its region prefix (province letter and city letter) and 5 or 6 more characters. */
    private fun plate(call: Call): Answer {
        val plate = call.query["code"].orEmpty().replace(Regex("[\\s·.]"), "").uppercase()
        if (plate.length !in 7..8) return json(tian(null, "车牌号格式错误"))
        return json(tian(lookup("plates", plate.take(2))?.apply { addProperty("plate", plate) }, "数据返回为空"))
    }

    /** Finds the first link in the text given and looks its last path segment up. */
    private fun decodeLink(call: Call): Answer {
        val link = Regex("https?://[^\\s\"'<>]+").find(call.query["url"].orEmpty())?.value
            ?: return json(JsonObject().apply { addProperty("code", 400); addProperty("msg", "未找到链接") })
        val key = URI(link).path.orEmpty().split('/').lastOrNull { it.isNotEmpty() }
        val found = lookup("links", key)?.apply { addProperty("url", link) }
        return json(JsonObject().apply {
            addProperty("code", if (found == null) 404 else 200)
            addProperty("msg", if (found == null) "解析失败" else "解析成功")
            found?.let {
                addProperty("type", if ((it.getAsJsonArray("images")?.size() ?: 0) > 0) 2 else 1)
                add("data", it)
            }
        })
    }

    /** Answers what it got: method, path, query, headers and body. */
    private fun echo(call: Call) = json(JsonObject().apply {
        addProperty("method", call.exchange.requestMethod)
        addProperty("path", call.exchange.requestURI.path)
        add("query", JsonObject().also { q -> call.query.forEach { (name, value) -> q.addProperty(name, value) } })
        add("headers", JsonObject().also { h ->
            call.exchange.requestHeaders.forEach { (name, values) -> h.addProperty(name.lowercase(), values.first()) }
        })
        addProperty("body", String(call.body, Charsets.UTF_8))
    })

    /** POST multipart: keeps each part under its name. GET /files/name: the file, or the asked Range of it. */
    private fun file(call: Call): Answer {
        if (call.exchange.requestMethod == "POST") {
            val stored = JsonObject()
            multipart(call).forEach { (name, bytes) -> files[name] = bytes; stored.addProperty(name, bytes.size) }
            return json(stored)
        }
        val bytes = files[call.exchange.requestURI.path.removePrefix("/files/")] ?: return status(404, "no such file")
        val range = Regex("bytes=(\\d+)-(\\d*)").matchEntire(call.header("Range").orEmpty())
            ?: return Answer(200, bytes, "application/octet-stream")
        val from = range.groupValues[1].toInt()
        val to = minOf(range.groupValues[2].toIntOrNull() ?: Int.MAX_VALUE, bytes.size - 1)
        if (from > to) return Answer(416, ByteArray(0), headers = mapOf("Content-Range" to "bytes */${bytes.size}"))
        return Answer(206, bytes.copyOfRange(from, to + 1), "application/octet-stream",
            mapOf("Content-Range" to "bytes $from-$to/${bytes.size}"))
    }

    private fun multipart(call: Call): Map<String, ByteArray> {
        val boundary = call.header("Content-Type").orEmpty().substringAfter("boundary=", "").trim('"')
        require(boundary.isNotEmpty()) { "not multipart" }
        return String(call.body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            name to part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        }.toMap()
    }

    /** The IPv4 address's row of the address table (CIDR ranges), with the address added. */
    private fun locate(ip: String): JsonObject? {
        val address = ipv4(ip) ?: return null
        val row = data.getAsJsonArray("ip").map { it.asJsonObject }.firstOrNull {
            val (net, bits) = it["cidr"].asString.split('/')
            val shift = 32 - bits.toInt()
            ipv4(net)?.let { n -> n ushr shift == address ushr shift } == true
        } ?: return null
        return row.deepCopy().apply { remove("cidr"); addProperty("ip", ip) }
    }

    private fun ipv4(ip: String): Long? = ip.split('.').takeIf { it.size == 4 }
        ?.map { it.toLongOrNull()?.takeIf { n -> n in 0..255 } ?: return null }
        ?.fold(0L) { acc, n -> acc shl 8 or n }

    private fun lookup(table: String, key: String?): JsonObject? =
        key?.let { data.getAsJsonObject(table)[it]?.asJsonObject?.deepCopy() }

    /** "北京市" and "广东省" as the tables name them. */
    private fun place(name: String?) = name.orEmpty().trim().removeSuffix("市").removeSuffix("省")

    private fun mx(data: JsonElement?, missing: String) = JsonObject().apply {
        addProperty("code", if (data == null) 0 else 1)
        addProperty("msg", if (data == null) missing else "数据返回成功")
        add("data", data)
    }

    private fun tian(result: JsonElement?, missing: String) = JsonObject().apply {
        addProperty("code", if (result == null) 250 else 200)
        addProperty("msg", if (result == null) missing else "success")
        add("result", result)
    }

    fun json(body: JsonElement) = Answer(200, body.toString().toByteArray())

    private fun status(code: Int, message: String) =
        Answer(code, JsonObject().apply { addProperty("msg", message) }.toString().toByteArray())
}

/** One request: its query (decoded), body and headers. */
class Call(val exchange: HttpExchange) {
    val query: Map<String, String> = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
    val body: ByteArray = exchange.requestBody.readBytes()

    /** The address asked about (query ip), else the caller's. */
    val ip: String get() = query["ip"] ?: exchange.remoteAddress.address.hostAddress

    fun header(name: String): String? = exchange.requestHeaders.getFirst(name)
}

class Answer(
    val status: Int,
    val bytes: ByteArray,
    val type: String = "application/json; charset=utf-8",
    val headers: Map<String, String> = emptyMap()
)

fun main() {
    val server = ApiServer.start(Integer.getInteger("tordatix.stub.port", 8090))
    println("API stand-in on http://127.0.0.1:${server.address.port}/")
}
