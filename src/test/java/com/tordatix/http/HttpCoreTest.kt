/*
 * Exercises coreService's HTTP verbs, its multipart upload and ranged download, the asClazz body
 * conversion, and the awaitWeather and awaitIpLocation helpers against the local API server that
 * ApiStub starts. The echo endpoints answer with the method, path, query, lower-cased headers and
 * body they received, so each assertion reads back what the client actually sent. Some calls pass
 * a full URL; others pass a relative path that Retrofit resolves against the base address ApiStub
 * set.
 */
package com.tordatix.http

import com.garletro.bean.local.IpLocationBean
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tordatix.coin.utils.awaitIpLocation
import com.tordatix.coin.utils.awaitWeather
import com.tordatix.core.request.coreService
import com.tordatix.http.ktx.asClazz
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Response

class HttpCoreTest {
    /**
     * Reading ApiStub.url first ensures the server is running and HttpManager's Retrofit is built
     * on its address before any call.
     */
    private val base = ApiStub.url
    private val headers = hashMapOf("X-Token" to "t1")

    /**
     * A missing answer or body fails with a NullPointerException rather than an assertion.
     */
    private fun echo(answer: Response<ResponseBody>?): JsonObject = JsonParser.parseString(answer!!.body()!!.string()).asJsonObject

    private fun text(body: String) = body.toRequestBody("text/plain".toMediaType())

    @Test
    fun coreServiceVerbsGoThroughRetrofit() = runBlocking {
        val get = echo(coreService.doGet(headers, base + "echo/get?b=1"))
        assertEquals(listOf("GET", "t1", "1"), listOf(get["method"].asString, get["headers"].asJsonObject["x-token"].asString, get["query"].asJsonObject["b"].asString))
        val post = echo(coreService.doPost("echo/a/b", headers, hashMapOf("s" to "x y")))
        // The map is sent form-encoded, so the space in "x y" arrives as %20.
        assertEquals(listOf("POST", "/echo/a/b", "s=x%20y"), listOf(post["method"].asString, post["path"].asString, post["body"].asString))
        assertEquals("{\"k\":1}", echo(coreService.doBody("echo/body", headers, text("{\"k\":1}")))["body"].asString)
        val put = echo(coreService.doPut(base + "echo/put", headers, hashMapOf("n" to 2)))
        assertEquals(listOf("PUT", "n=2"), listOf(put["method"].asString, put["body"].asString))
        val delete = echo(coreService.doDelete(base + "echo/del", headers, mapOf("id" to 7)))
        // The delete's map goes into the query string, which leaves the body empty.
        assertEquals(listOf("DELETE", "7", ""), listOf(delete["method"].asString, delete["query"].asJsonObject["id"].asString, delete["body"].asString))

        // The server keeps each part under its name and answers with its size: "hello world" is 11
        // bytes.
        val stored = echo(coreService.upload(base + "files", headers, mapOf("dir" to "x"), mapOf("note.txt" to text("hello world"))))
        assertEquals(11, stored["note.txt"].asInt)
        // Range bytes=6- asks for offset 6 through the end, which of "hello world" is "world",
        // answered with 206.
        val part = coreService.download("bytes=6-", base + "files/note.txt").execute()
        assertEquals(206 to "world", part.code() to part.body()!!.string())
    }

    @Test
    fun asClazzReadsStringsRawAndBeansThroughGson() = runBlocking {
        val url = base + "api/ip?ip=101.81.2.3"
        // asClazz<String> hands back the raw body text unparsed.
        assertTrue(coreService.doGet(headers, url)!!.body()!!.asClazz<String>().startsWith("{\"code\":1,"))
        val bean = coreService.doGet(headers, url)!!.body()!!.asClazz<IpLocationBean>()
        assertEquals(listOf("101.81.2.3", "上海", "电信"), bean.data!!.let { listOf(it.ip, it.city, it.isp) })
    }

    @Test
    fun awaitWeatherAndIpLocationParseTheAnswers() = runBlocking {
        val weather = awaitWeather(HttpUtils.get(base + "api/weather?city=北京市"))
        assertEquals(listOf("26", "晴"), listOf(weather.data!!.temp, weather.data!!.weather))
        // Without an ip parameter the server locates the caller's own address, which over loopback
        // is 127.0.0.1.
        val local = awaitIpLocation(HttpUtils.get(base + "api/ip")).data!!
        assertEquals(listOf("127.0.0.1", "北京", "本机"), listOf(local.ip, local.city, local.isp))
        // No body (an unknown endpoint answers 404): the request fails instead of parsing.
        val failure = runCatching { awaitWeather(HttpUtils.get(base + "api/nothing")) }.exceptionOrNull()
        assertEquals("request body is null", failure?.message)
    }
}
