/*
 * Checks that BusApi.getCity still runs its callback, with null, when its base address points at a
 * loopback port it can't use.
 */
package com.tordatix.coin.resp

import com.tordatix.http.ApiStub
import com.tordatix.http.HttpManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** BusApi's own branch that the app's tests don't reach. */
class BusApiTest {
    /**
     * Reading ApiStub.url starts the local API server if needed and sets the base-address
     * property, so the test has a value to restore.
     */
    init {
        ApiStub.url
    }

    @Test
    fun citiesAreNullWhenUnreachable() = runBlocking {
        val base = HttpManager.baseUrl
        System.setProperty(HttpManager.BASE_URL_KEY, "http://127.0.0.1:1/")
        try {
            var called = false
            BusApi.getCity { called = true; assertNull(it) }
            assertEquals(true, called)
        } finally {
            // Restoring the base lets later tests in the same JVM reach the server again.
            System.setProperty(HttpManager.BASE_URL_KEY, base)
        }
    }
}
