/*
 * Robolectric tests of push handling on a simulated device. A new token is always stored in
 * PrefManager, but it reaches the server's user records only when a user is signed in. A delivered
 * message posts a notification on my_channel_01, and tapping that notification reopens
 * MainActivity after the app was closed. Messages marked success=false, or whose error_code is not
 * a number, open MainActivity and post nothing. The closeApp helper backs out until no activity is
 * left, and registeredDevices reads the server's device sets by reflection.
 */
package com.welrolin.mcishare

import android.app.NotificationManager
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.device.Device

/** Push token refresh and delivered messages. */
class PushTest : AppTest() {

    @Test
    fun aNewTokenIsRegisteredAndANotificationTapOpensTheApp() {
        val device = signIn("anna.keller@example.com")
        device.pushToken("device-token-1")
        assertEquals("device-token-1", PrefManager.getInstance().tokenFCM)
        device.push("Your review was liked", null)
        // single() fails unless exactly one notification was posted.
        val posted = shadowOf(notifications()).allNotifications.single()
        assertEquals("my_channel_01", posted.channelId)
        assertTrue(device.screen().contains("notification: text=\"Your review was liked\""))
        closeApp(device)
        // The notification is tapped by id 1 after closeApp, so MainActivity must come from the
        // tap.
        device.tapNotification(1)
        assertEquals(MainActivity::class.java, device.activity().javaClass)
    }

    @Test
    fun withoutAUserATokenIsOnlyStoredAndAFailedMessageOpensTheApp() {
        System.setProperty("adal.account", "marco.rossi@example.com")
        val device = Device.launch()
        device.pushToken("device-token-2")
        assertEquals("device-token-2", PrefManager.getInstance().tokenFCM)
        // No user was signed in when the token arrived, so no user on the server holds any device
        // token.
        assertEquals(emptySet<String>(), registeredDevices())
        device.tap("AppCompatCheckBox")
        // Sign-in happens only after the token was stored; the test does not check whether it is
        // registered then.
        device.tap("login_button")
        closeApp(device)
        device.push("Review rejected", mapOf("success" to "false"))
        assertEquals(MainActivity::class.java, device.activity().javaClass)
        closeApp(device)
        device.push("Review noted", mapOf("error_code" to "x")) // not a number: the payload does not parse
        assertEquals(MainActivity::class.java, device.activity().javaClass)
        // Neither of the two messages left a notification behind.
        assertTrue(shadowOf(notifications()).allNotifications.isEmpty())
    }

    private fun closeApp(device: Device) {
        // Two backs leave no activity, and assertNull proves it before the next push arrives.
        device.back()
        device.back()
        assertNull(device.activity())
    }

    private fun notifications() =
        RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    /** The device tokens the replacement server holds for its users. */
    private fun registeredDevices(): Set<Any?> {
        // Reads a private field by reflection; it throws if the server class has no field of that
        // name.
        fun field(o: Any, name: String) = o.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(o)
        val users = field(field(server, "backend"), "users") as Map<*, *>
        // Unites the devices sets of every user into one set, so an empty result means no user
        // holds a token.
        return users.values.flatMap { field(it!!, "devices") as Set<*> }.toSet()
    }
}
