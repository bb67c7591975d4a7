package com.welrolin.mcishare

import com.welrolin.mcishare.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.device.Device
import stubs.server.Server
import java.net.URI

/** A 10500 answer where the code checks for it leads to refreshAuth; a failed refresh ends the session. */
class RefreshTest : AppTest() {

    @Test
    fun aFailedRefreshAfter10500OnTheLeaderboardShowsTheSessionExpiredScreen() {
        val device = signIn("anna.keller@example.com")
        device.tap("TabView", 4)
        serverForgetsSessions()
        device.tap("refresh_btn")
        assertSessionExpired(device)
    }

    @Test
    fun hotelReviewsAnswered10500AlsoLeadToRefreshAuth() {
        val device = signIn("thomas.becker@example.com")
        device.tap("TabView", 2)
        serverForgetsSessions()
        device.tap("hotel_detail_touch_catcher")
        device.waitMs(500) // the reviews load 400 ms after the detail opens
        assertSessionExpired(device)
    }

    /** A restart on the same port: the server no longer knows the access and refresh tokens it issued. */
    private fun serverForgetsSessions() {
        val port = URI(server.baseUrl()).port
        server.stop()
        server = Server.start(port)
    }

    private fun assertSessionExpired(device: Device) {
        assertEquals(SplashActivity::class.java, device.activity().javaClass)
        assertTrue(device.screen().contains("SessionFragment"))
    }
}
