/*
 * Runs the BasicUtil API helpers under Robolectric against the stub server at ApiStub.url and
 * checks the parsed results and the failure paths. Each helper is driven through await, whose
 * callbacks also assert they run on the main thread. The error test points the base-address
 * property at a local server and restores it in finally, so later tests keep the stub.
 */
package com.garletro

import android.os.Looper
import com.garletro.ktx.apiGetCadObd
import com.garletro.ktx.apiGetCadWz
import com.garletro.ktx.apiGetIp
import com.garletro.ktx.apiGetOli
import com.garletro.ktx.apiGetWeatherWithCity
import com.garletro.ktx.apiGetWeatherWithIp
import com.garletro.ktx.apiRemoveCode
import com.garletro.ktx.getCadInfoCp
import com.sun.net.httpserver.HttpServer
import com.tordatix.base.utils.BasicUtil
import com.tordatix.http.ApiStub
import com.tordatix.http.idleMainUntil
import com.tordatix.http.HttpManager
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ApiKtxTest {
    private val base = ApiStub.url

    /** Runs a helper and idles the main looper until it calls back; the value, or null on failure. */
    private fun <T> await(start: (success: (T) -> Unit, failed: () -> Unit) -> Unit): T? {
        // done ends the idling for either callback, while value is set only on success, so null
        // means the failure callback ran.
        var done = false
        var value: T? = null
        val main = Looper.getMainLooper().thread
        start({ assertSame(main, Thread.currentThread()); value = it; done = true },
            { assertSame(main, Thread.currentThread()); done = true })
        idleMainUntil { done }
        return value
    }

    @Test
    fun helpersDeliverParsedAnswersOnTheMainThread() {
        // Argument order differs: apiGetOli, apiGetIp and apiRemoveCode take success first, while
        // the weather helpers, the Cad helpers and getCadInfoCp take failure first, which await's
        // named lambdas keep straight.
        assertTrue(await<String> { ok, fail -> BasicUtil.apiGetOli("广东省", ok, fail) }!!.contains("\"t92\":\"7.73\""))
        assertEquals("本机", await { ok, fail -> BasicUtil.apiGetIp(ok, fail) }!!.isp)
        assertEquals("北京", await { ok, fail -> BasicUtil.apiGetWeatherWithIp(fail, ok) }!!.address)
        assertEquals("多云", await { ok, fail -> BasicUtil.apiGetWeatherWithCity("上海市", fail, ok) }!!.weather)
        val obd = await { ok, fail -> BasicUtil.apiGetCadObd("p0300", fail, ok) }!!.result!!
        assertEquals(listOf("P0300", "动力系统", "通用故障码"), listOf(obd.code, obd.system, obd.type))
        assertEquals(6, await { ok, fail -> BasicUtil.apiGetCadWz("1344", fail, ok) }!!.result!!.score)
        assertEquals("深圳", await { ok, fail -> BasicUtil.getCadInfoCp("粤B·12345", fail, ok) }!!.result!!.city)
        val link = await { ok, fail -> BasicUtil.apiRemoveCode("看看 https://v.example/s/x7Kq2Lm9/ 复制此链接", ok, fail) }!!
        assertEquals(listOf(1, "https://cdn.example/v/x7Kq2Lm9.mp4"), listOf(link.type, link.data!!.video))
    }

    @Test
    fun errorsReachTheFailureCallback() {
        // An answer without data.
        assertNull(await { ok, fail -> BasicUtil.apiGetWeatherWithCity("火星", fail, ok) })
        // A body that isn't JSON, then the same server down.
        val bad = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Length 0 in sendResponseHeaders sends a chunked body of any length; "<html>" is not
            // JSON, so the helpers must report failure.
            createContext("/") { it.sendResponseHeaders(200, 0); it.responseBody.use { out -> out.write("<html>".toByteArray()) } }
            start()
        }
        try {
            // Port 0 above let the system choose a free port, read back from bad.address.port.
            System.setProperty(HttpManager.BASE_URL_KEY, "http://127.0.0.1:${bad.address.port}/")
            assertNull(await { ok, fail -> BasicUtil.apiGetCadObd("P0300", fail, ok) })
            assertNull(await { ok, fail -> BasicUtil.apiRemoveCode("https://v.example/s/x7Kq2Lm9/", ok, fail) })
            bad.stop(0)
            // With the server stopped the connection fails, which must also reach the failure
            // callback.
            assertNull(await { ok, fail -> BasicUtil.apiGetIp(ok, fail) })
        } finally {
            // Stopping again here covers an assertion failing before the stop above; the property
            // is reset to the stub's address.
            bad.stop(0)
            System.setProperty(HttpManager.BASE_URL_KEY, base)
        }
    }
}
