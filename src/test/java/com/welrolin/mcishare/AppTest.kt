package com.welrolin.mcishare

import com.welrolin.mcishare.view.activity.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import stubs.device.Device
import stubs.device.StartApp
import stubs.server.Server

/**
 * Runs the app from its start in Robolectric against a fresh replacement server on a free port,
 * with the device's part done by [Device].
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {
    lateinit var server: Server

    @Before
    fun startServer() {
        server = Server.start(0)
        StartApp.pointAt(server.baseUrl())
    }

    /** Each test is a new app process: the singletons the last one made go with it. */
    @After
    fun stopServer() {
        server.stop()
        System.clearProperty("device.deny")
        System.clearProperty("device.offline") // a test that ends offline leaves the next one online
        fun clear(owner: Class<*>, field: String) =
            owner.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        clear(com.squareup.picasso.Picasso::class.java, "singleton")
        clear(com.welrolin.mcishare.model.manager.PrefManager::class.java, "mInstance")
        clear(com.welrolin.mcishare.model.manager.DAO::class.java, "instance")
        clear(com.welrolin.mcishare.model.manager.Graph::class.java, "instance")
        clear(com.welrolin.mcishare.model.manager.FileManager::class.java, "instance")
        (android.support.v4.content.FileProvider::class.java.getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear() // its roots lie in the last test's folder
    }

    /** Launches the app with no stored user and signs in interactively as [account]. */
    fun signIn(account: String): Device {
        System.setProperty("adal.account", account)
        val device = Device.launch()
        device.tap("AppCompatCheckBox")
        device.tap("login_button")
        assertEquals(MainActivity::class.java, device.activity().javaClass)
        return device
    }
}
