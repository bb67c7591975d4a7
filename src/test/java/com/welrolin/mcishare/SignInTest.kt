package com.welrolin.mcishare

import android.content.Intent
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import stubs.device.Device
import java.net.ServerSocket

/** Interactive sign-in from the LoginFragment. */
class SignInTest : AppTest() {

    @Test
    fun interactiveSignInReachesTheMainScreenWithTheUserStored() {
        val device = signIn("anna.keller@example.com")
        assertEquals("anna.keller@example.com", PrefManager.getInstance().user!!.email)
        assertTrue(device.screen().contains("HomeFragment"))
    }

    @Test
    fun theTermsGateTheLoginAndTheirOverlayOpensClosesAndLinksThePrivacyStatement() {
        val device = Device.launch()
        device.tap("login_button")
        assertTrue(device.screen().contains(string(R.string.terms_accept)))
        assertEquals(SplashActivity::class.java, device.activity().javaClass)
        device.tap("I accept the terms of use")
        device.tap("Privacy statement")
        val opened = device.openedOutside().last()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(string(R.string.privacy_statement_url), opened.dataString)
        device.tap("dialog_close")
        assertFalse(device.screen().contains("Privacy statement"))
    }

    @Test
    fun aSignInOrGraphErrorKeepsTheSignInScreenAsTheCodeShowsIt() {
        System.setProperty("adal.account", "nobody@example.com")
        val device = Device.launch()
        device.tap("AppCompatCheckBox")
        device.tap("login_button")
        assertFalse(device.screen().contains("progress ProgressBar"))
        System.setProperty("adal.account", "julia.wagner@example.com")
        System.setProperty("mcishare.graph.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        device.waitMs(1000)
        device.tap("login_button")
        assertTrue(device.screen().contains(string(R.string.api_error_network)))
        assertEquals(SplashActivity::class.java, device.activity().javaClass)
        assertNull(PrefManager.getInstance().user)
    }

    private fun string(id: Int) = RuntimeEnvironment.getApplication().getString(id)
}
