package com.welrolin.mcishare

import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device

/** The push token is kept apart from the access token; the refresh token stored at login renews it. */
class TokenTest : AppTest() {

    @Test
    fun aNewPushTokenIsRegisteredAsDeviceTokenAndLeavesTheAccessTokenWorking() {
        val device = signIn("anna.keller@example.com")
        val access = PrefManager.getInstance().token
        device.pushToken("push-token-7")
        assertEquals(setOf("push-token-7"), deviceTokens())
        assertEquals(access, PrefManager.getInstance().token)
        searchFindsDuomoSuites(device)
    }

    @Test
    fun anExpiredAccessTokenIsRenewedWithTheStoredRefreshTokenWithoutANewSignIn() {
        // Long enough for the requests the main screen makes 200 ms after its start (expiring
        // together, they would refresh at once with the same refresh token), short enough to wait for.
        System.setProperty("server.tokenLifetimeSeconds", "30")
        val device = try {
            signIn("marco.rossi@example.com")
        } finally {
            System.clearProperty("server.tokenLifetimeSeconds")
        }
        device.waitMs(2000)
        val expired = PrefManager.getInstance().token
        Thread.sleep(31_000)
        device.type("search_edit_text", "Spree")
        device.tap("home_share_btn") // answered 10500: refreshAuth
        device.waitMs(2000)
        assertEquals(MainActivity::class.java, device.activity().javaClass)
        assertNotEquals(expired, PrefManager.getInstance().token)
        device.tap("TabView", 1)
        searchFindsDuomoSuites(device)
    }

    /** An RPC that needs the access token: a search from the Home tab. */
    private fun searchFindsDuomoSuites(device: Device) {
        device.type("search_edit_text", "Duomo")
        device.tap("home_share_btn")
        device.waitMs(2000)
        assertTrue(device.screen().contains("\"Duomo Suites\""))
    }

    /** The device tokens the replacement server holds for its users. */
    private fun deviceTokens(): Set<Any?> {
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val users = field(field(server, "backend"), "users") as Map<*, *>
        return users.values.flatMap { field(it!!, "devices") as Set<*> }.toSet()
    }
}
