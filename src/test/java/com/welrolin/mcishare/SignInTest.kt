package com.welrolin.mcishare

import com.welrolin.mcishare.model.manager.PrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun interactiveSignInReachesTheMainScreenWithTheUserStored() {
        val device = signIn("anna.keller@example.com")
        assertEquals("anna.keller@example.com", PrefManager.getInstance().user!!.email)
        assertTrue(device.screen().contains("HomeFragment"))
    }
}
