package com.welrolin.mcishare

import android.app.DownloadManager
import android.content.Intent
import android.net.ConnectivityManager
import com.welrolin.mcishare.model.manager.PrefManager
import com.welrolin.mcishare.view.activity.MainActivity
import com.welrolin.mcishare.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowDownloadManager
import stubs.device.Device
import java.io.File
import java.net.ServerSocket

/** Start-up, session expired, splash retry. */
class StartUpTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun withoutANetworkTheSplashAsksForAnInternetConnection() {
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val screen = Device.launch().screen()
        assertTrue(screen.contains(app.getString(R.string.loader_internetRequiredError)))
        assertFalse(screen.contains("LoginFragment"))
    }

    @Test
    fun aStoredUserSignsInSilentlyAndTheDatabaseIsKeptOnlyWhileItsFileExists() {
        signIn("marco.rossi@example.com")
        assertEquals(1, downloads())
        val firstToken = PrefManager.getInstance().token
        assertEquals(MainActivity::class.java, Device.launch().activity().javaClass)
        assertNotEquals(firstToken, PrefManager.getInstance().token)
        assertEquals(1, downloads())
        File(PrefManager.getInstance().getDbPath()).delete()
        assertEquals(MainActivity::class.java, Device.launch().activity().javaClass)
        assertEquals(2, downloads())
    }

    @Test
    fun aFailedConfigWithNoStoredDatabaseShowsTheErrorWhoseRetryContinuesOnceTheServerAnswers() {
        val api = System.getProperty("mcishare.api.url")
        System.setProperty("mcishare.api.url", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/")
        val device = Device.launch()
        assertTrue(device.screen().contains(app.getString(R.string.loader_configCannotBeDownloaded)))
        System.setProperty("mcishare.api.url", api)
        device.tap("Retry")
        assertTrue(device.screen().contains("fragments: LoginFragment\n"))
    }

    @Test
    fun aRefusedStoragePermissionIsNotAskedForAgainAndTheStartGoesOn() {
        System.setProperty("device.deny", android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        assertTrue(Device.launch().screen().contains("fragments: LoginFragment\n"))
    }

    @Test
    fun anExpiredSessionShowsTheSessionScreenWhoseButtonLeadsToSignIn() {
        val device = Device.launch()
        app.startActivity(Intent(app, SplashActivity::class.java).putExtra("isSessionExpired", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
        device.settle()
        assertTrue(device.screen().contains("fragments: SessionFragment\n"))
        device.tap("login_button")
        assertTrue(device.screen().contains("fragments: LoginFragment\n"))
    }

    private fun downloads() =
        Shadow.extract<ShadowDownloadManager>(app.getSystemService(DownloadManager::class.java)).requestCount
}

