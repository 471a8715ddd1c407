/*
 * Robolectric tests that start the About, Premium and live TV screens, press their buttons and
 * check the resulting texts, toasts, started intents, system brightness, music volume and ad
 * count. The remote config and database singletons are shared with the screens, so tests put
 * values into them before starting a screen, and the TV test restores the database in a finally
 * block. setUp runs installProviders and zeroes AdController.adCounter before every test, and end
 * runs resetHost after it. The helpers keep tests short: start drives an activity through setup,
 * click presses a view by id, and banners counts the children of R.id.container.
 */
package com.brameno.everaapp

import android.app.Activity
import android.app.AppOpsManager
import android.media.AudioManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import com.brameno.everaapp.activities.*
import com.brameno.everaapp.helper.AdController
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.sun.net.httpserver.HttpServer
import net.webilisim.webplayer.WEBPlayer
import org.junit.Assert.*
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioManager
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVideoView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * The same singleton instance the screens read, so server values set here are what their
     * fetches receive.
     */
    private val rc = FirebaseRemoteConfig.getInstance()

    @Before
    fun setUp() {
        installProviders()
        // The counter is reached through the class, not an instance, so it outlives a test;
        // zeroing it keeps clicks from earlier tests out of the count.
        AdController.adCounter = 0
    }

    @After
    fun end() = resetHost()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views can be
     * looked up and clicked at once.
     */
    private fun <T : Activity> start(c: Class<T>): T = Robolectric.buildActivity(c).setup().get()
    private fun click(a: Activity, id: Int) = a.findViewById<View>(id).performClick()
    /**
     * Each screen test expects exactly one child here.
     */
    private fun banners(a: Activity) = a.findViewById<ViewGroup>(R.id.container).childCount

    @Test
    fun aboutShowsConfigFetchedOnEarlierVisitAndBackCountsAds() {
        // These are set before the first launch, yet the assertions expect them only on the
        // second, so the screen shows what the previous visit fetched.
        rc.setServerValues(mapOf("company_name" to "Acme", "email" to "a@b.c", "contact" to "42"))
        fun texts(a: Activity) = listOf(R.id.company, R.id.email, R.id.contact, R.id.appVersion)
            .map { a.findViewById<TextView>(it).text.toString() }
        val first = start(AboutActivity::class.java)
        // The first visit falls back to defaults; the version text is not among the server values,
        // so it is the same on both visits.
        assertEquals(listOf("Brameno", "info@example.com", "+1 000 000 0000", "Version 2.4.0"), texts(first))
        assertEquals(1, banners(first))
        val second = start(AboutActivity::class.java)
        assertEquals(listOf("Acme", "a@b.c", "42", "Version 2.4.0"), texts(second))
        // One below adDisplayCounter, so the first back press reaches the threshold: the screen
        // stays open and the counter restarts at 0, and the second press then finishes it.
        AdController.adCounter = AdController.adDisplayCounter - 1
        click(second, R.id.backBtn)
        assertFalse(second.isFinishing)
        assertEquals(0, AdController.adCounter)
        click(second, R.id.backBtn)
        assertTrue(second.isFinishing)
    }

    @Test
    fun premiumAnswersUnpaidWithoutStore() {
        val a = start(PremiumActivity::class.java)
        idle(500)
        val msg = "Google Play purchases are not available"
        // This toast appears on start without any click; pressing the purchase button gives the
        // same message with a different reason.
        assertEquals("$msg (error 3)", ShadowToast.getTextOfLatestToast())
        click(a, R.id.oneTimePurchase)
        assertEquals("$msg (service unavailable)", ShadowToast.getTextOfLatestToast())
        assertFalse(PremiumActivity.isPurchased(a))
        assertEquals(1, banners(a))
        click(a, R.id.backBtn)
        assertTrue(a.isFinishing)
    }

    /** A device applies adjustVolume to the active stream (music here); Robolectric's AudioManager ignores it. */
    @Implements(AudioManager::class)
    class Volume : ShadowAudioManager() {
        /**
         * Routes the call to the music stream, so the sound buttons in tvScreen move its volume
         * from 5 to 4 and back to 5.
         */
        @Implementation
        fun adjustVolume(direction: Int, flags: Int) = adjustStreamVolume(AudioManager.STREAM_MUSIC, direction, flags)
    }

    @Test
    @Config(shadows = [Volume::class])
    fun tvScreen() {
        // A 7x5 PNG; the width of 7 checked below shows the thumbnail came from this server.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Port 0 lets the system pick a free loopback port, which is read back through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/t.png") { it.sendResponseHeaders(200, png.size.toLong()); it.responseBody.use { o -> o.write(png) } }
        server.start()
        val app = RuntimeEnvironment.getApplication()
        val node = FirebaseDatabase.getInstance().reference.child("tv_stream_thumbnail")
        // The screen reads the thumbnail URL from this node; the finally block removes it again.
        node.setValue("http://127.0.0.1:${server.address.port}/t.png")
        try {
            val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
            // Write-settings access starts out denied, so creating the screen opens the
            // manage-write-settings page and the first brightness press leaves the setting unset
            // (-1).
            ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
            val c = Robolectric.buildActivity(LiveStreamActivity::class.java).setup()
            val a = c.get()
            val sa = shadowOf(a)
            val player = a.findViewById<WEBPlayer>(R.id.webPlayer)
            val video = shadowOf(player.getChildAt(0) as VideoView)
            assertEquals("http://localhost:8000/tv.m3u8", video.videoURIString)
            assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, sa.nextStartedActivity.action)
            // The download does not finish synchronously, so this polls up to 100 times, about 10
            // s in all, until the thumbnail view has a drawable.
            for (i in 0 until 100) {
                if (player.thumbImageView.drawable != null) break
                idle(50); Thread.sleep(50)
            }
            assertEquals(7, player.thumbImageView.drawable.intrinsicWidth)

            fun brightness() = Settings.System.getInt(a.contentResolver, Settings.System.SCREEN_BRIGHTNESS, -1)
            click(a, R.id.decreaseBrightnessBtn)
            assertEquals(-1, brightness())
            ops.setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
            click(a, R.id.decreaseBrightnessBtn)
            assertEquals(100, brightness())
            click(a, R.id.increaseBrightnessBtn)
            assertEquals(225, brightness())
            val am = a.getSystemService(AudioManager::class.java)
            // Starting at 5 leaves room in both directions; the Volume shadow is what lets these
            // presses change this stream.
            am.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0)
            click(a, R.id.decreaseSoundBtn)
            assertEquals(4, am.getStreamVolume(AudioManager.STREAM_MUSIC))
            click(a, R.id.increaseSoundBtn)
            assertEquals(5, am.getStreamVolume(AudioManager.STREAM_MUSIC))
            click(a, R.id.castBtn)
            assertEquals("android.settings.CAST_SETTINGS", sa.nextStartedActivity.action)
            // With activity checking on, Robolectric throws ActivityNotFoundException for intents
            // that nothing resolves, so the second cast press takes the error path and shows a
            // toast; checking is turned off again right after.
            shadowOf(app).checkActivities(true)
            click(a, R.id.castBtn)
            assertEquals("Cast settings are not available on this device", ShadowToast.getTextOfLatestToast())
            shadowOf(app).checkActivities(false)
            click(a, R.id.stopBtn)
            assertEquals(MainActivity::class.java.name, sa.nextStartedActivity.component!!.className)

            val opts = a.findViewById<View>(R.id.optionsLay)
            val name = a.findViewById<TextView>(R.id.tvName)
            assertEquals("${a.getString(R.string.app_name)} TV", name.text)
            click(a, R.id.showHideBtn)
            assertEquals(listOf(View.GONE, View.GONE), listOf(opts.visibility, name.visibility))
            click(a, R.id.showHideBtn)
            assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(opts.visibility, name.visibility))

            // These plain and long clicks on the player only have to pass without throwing.
            player.performClick()
            player.performLongClick()
            // The first back press starts nothing; only the second returns to MainActivity, asking
            // it to start the radio.
            a.onBackPressed()
            assertNull(sa.nextStartedActivity)
            a.onBackPressed()
            val back = sa.nextStartedActivity
            assertEquals(MainActivity::class.java.name, back.component!!.className)
            assertEquals("Play Radio", back.getStringExtra("startRadio"))
            c.pause()
            assertEquals(ShadowVideoView.STOP, video.currentVideoState)

            // While offline, the stub database answers reads with onCancelled, so a fresh screen
            // shows the thumbnail error toast.
            FirebaseDatabase.getInstance().goOffline()
            start(LiveStreamActivity::class.java)
            idle(100)
            assertEquals("Error Loading thumbnail", ShadowToast.getTextOfLatestToast())
        } finally {
            FirebaseDatabase.getInstance().goOnline()
            node.setValue(null)
            server.stop(0)
        }
    }
}
