/*
 * Robolectric tests of radio playback from MainActivity against a loopback HTTP server that serves
 * a .pls and an .m3u playlist, a PNG for album art and a live stream carrying ICY metadata after
 * every 16 bytes. launch points the fetched radio_stream_url at the server and waits for
 * background work, and playing then checks the loader, play/pause icon, song, artist and art as
 * the stream starts. Started screens are kept in screens so end can tear down those still alive,
 * then stop and unbind the radio services and stop the server, in that order. The last two tests
 * call UrlParser.getUrl and RadioService's ICY helpers directly.
 */
@file:Suppress("DEPRECATION")

package com.brameno.everaapp.services

import android.Manifest
import android.app.Activity
import android.os.AsyncTask
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.brameno.everaapp.R
import com.brameno.everaapp.activities.MainActivity
import com.brameno.everaapp.helper.AdController
import com.brameno.everaapp.idle
import com.brameno.everaapp.installProviders
import com.brameno.everaapp.resetHost
import com.brameno.everaapp.services.metadata.Metadata
import com.brameno.everaapp.services.parser.UrlParser
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.makeramen.roundedimageview.RoundedDrawable
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.util.DataSource
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
class RadioPlaybackTest {
    private val app = RuntimeEnvironment.getApplication()
    private val rc = FirebaseRemoteConfig.getInstance()
    private val web = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val screens = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Image type 1 is BufferedImage.TYPE_INT_RGB; the 3x2 size is what the album-art test checks.
     */
    private val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(3, 2, 1), "png", it) }.toByteArray()

    private fun url(p: String) = "http://127.0.0.1:${web.address.port}/$p"

    @Before
    fun start() {
        web.createContext("/") { x ->
            val meta = "StreamTitle='Artist - Song';StreamUrl='${url("art.png")}';".toByteArray()
            // Metadata length in 16-byte blocks, rounded up: 50 bytes gives (50+15)/16 = 4 blocks,
            // and copyOf pads the text with zeros to 64 bytes.
            val n = (meta.size + 15) / 16
            val body = when (x.requestURI.path) {
                "/radio.pls" -> "[playlist]\nNumberOfEntries=1\nFile1=${url("live")}\n".toByteArray()
                "/list.m3u" -> "#EXTM3U\n#EXTINF:-1,Evera\n${url("live")}\n".toByteArray()
                "/art.png" -> png
                "/live" -> ByteArray(16) + n.toByte() + meta.copyOf(n * 16)
                else -> ByteArray(0)
            }
            // Sent on every path, playlists included; only /live lays out its body to match it.
            x.responseHeaders.add("icy-metaint", "16")
            // For an empty body, the length 0 makes HttpServer use chunked encoding, which then
            // sends no bytes.
            x.sendResponseHeaders(200, body.size.toLong())
            x.responseBody.use { it.write(body) }
        }
        web.start()
        installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        AdController.adCounter = 0
    }

    @After
    fun end() {
        // Only screens not yet destroyed are torn down, since a test may destroy one itself; each
        // goes through pause, stop and destroy in lifecycle order.
        screens.filter { !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        RadioManager.with().stopServices()
        RadioManager.with().unbind(app)
        web.stop(0)
        resetHost()
    }

    /** Starts the main screen with radio_stream_url fetched on an earlier visit; waits for its playlist parse. */
    private fun launch(radio: String): MainActivity {
        rc.setServerValues(mapOf("radio_stream_url" to radio))
        // With cacheExpiration 0, the stub's cache check never skips, so the values above are
        // always copied into the fetched set.
        rc.fetch(0)
        screens += Robolectric.buildActivity(MainActivity::class.java).setup()
        val done = CountDownLatch(1)
        // AsyncTask.execute queues onto the serial executor, which runs one task at a time in
        // order, so this no-op counts down only after the tasks queued during setup finish; the
        // wait gives up after 15 s.
        AsyncTask.execute { done.countDown() }
        done.await(15, TimeUnit.SECONDS)
        return screens.last().get()
    }

    private fun until(ok: () -> Boolean): Boolean {
        // Up to 250 tries, each sleeping 20 ms and idling 20 ms, about 5 s in all; false lets the
        // caller's assert fail.
        repeat(250) { if (ok()) return true; Thread.sleep(20); idle(20) }
        return false
    }

    private fun text(a: Activity, id: Int) = a.requireViewById<TextView>(id).text.toString()
    private fun icon(a: Activity) = shadowOf(a.requireViewById<ImageView>(R.id.playPauseBtn).drawable).createdFromResId
    private fun loader(a: Activity) = a.requireViewById<View>(R.id.progressLoader).visibility
    /**
     * Depth-first collection of every TextView's text under v, in child order; views that are
     * neither groups nor text views add nothing.
     */
    private fun texts(v: View): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else listOfNotNull((v as? TextView)?.text?.toString())

    /** The .pls station through the activity's own press 1 s after start: loader, then playing with metadata. */
    private fun playing(): MainActivity {
        // ShadowMediaPlayer needs media info for a data source before it can play it: here a 60 s
        // duration and a 500 ms preparation delay. The key is the resolved stream URL, since the
        // .pls file points at /live.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url("live")), MediaInfo(60000, 500))
        val a = launch(url("radio.pls"))
        assertNotEquals(View.VISIBLE, loader(a))
        idle(1000)
        assertEquals(View.VISIBLE, loader(a))
        // The stream's title 'Artist - Song' must show up as the song within the polling window.
        assertTrue(until { text(a, R.id.songName) == "Song" })
        assertNotEquals(View.VISIBLE, loader(a))
        assertEquals(R.drawable.ic_pause, icon(a))
        return a
    }

    @Test
    fun playsStationShowingWhatIsPlayingAndPauses() {
        val a = playing()
        assertEquals("Artists • Artist", text(a, R.id.artistName))
        val art = (a.requireViewById<ImageView>(R.id.albumImage).drawable as RoundedDrawable).sourceBitmap
        assertEquals(3 to 2, art.width to art.height)
        AdController.adCounter = 0
        a.requireViewById<View>(R.id.playPauseBtn).performClick()
        idle(100)
        assertFalse(RadioManager.getService().isPlaying)
        assertEquals(R.drawable.ic_play, icon(a))
        // Once paused, the song line falls back to the app name.
        assertEquals(a.getString(R.string.app_name), text(a, R.id.songName))
    }

    @Test
    fun unplayableStreamOffersRetry() {
        // Setting this data source on the player throws the given IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url("dead")), IOException("no audio"))
        // No path matches /dead, so the server answers with an empty body.
        val a = launch(url("dead"))
        idle(1000)
        idle(1000)
        assertTrue(texts(a.window.decorView).contains(a.getString(R.string.error_retry)))
        assertNotEquals(View.VISIBLE, loader(a))
        assertEquals(R.drawable.ic_play, icon(a))
    }

    @Test
    fun ringingPhonePausesRadio() {
        val a = playing()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setCallState(TelephonyManager.CALL_STATE_RINGING)
        idle(100)
        assertFalse(RadioManager.getService().isPlaying)
        assertEquals(R.drawable.ic_play, icon(a))
    }

    @Test
    fun keepsPlayingInForegroundAfterScreenGoesUntilTv() {
        playing()
        // Recreating the screen must not stop the service's playback.
        screens[0].recreate(); idle(1000)
        assertTrue(RadioManager.getService().isPlaying)
        screens[0].pause().stop().destroy()
        val svc = RadioManager.getService()
        val s = shadowOf(svc)
        assertTrue(svc.isPlaying)
        assertNotNull(s.lastForegroundNotification)
        assertFalse(s.isForegroundStopped)
        // This second launch is also added to screens, so end tears it down; its TV button stops
        // both playback and the foreground service.
        launch(url("radio.pls")).requireViewById<View>(R.id.tvBtn).performClick()
        assertFalse(svc.isPlaying)
        assertTrue(s.isForegroundStopped && s.isStoppedBySelf)
    }

    @Test
    fun playlistsResolveToTheirFirstStream() {
        assertEquals(url("live"), UrlParser.getUrl(url("radio.pls")))
        assertEquals(url("live"), UrlParser.getUrl(url("list.m3u")))
        assertEquals(url("live"), UrlParser.getUrl(url("live")))
        // Binding port 0 and closing the socket at once gives a port nobody listens on; getUrl
        // then returns the URL unchanged.
        val gone = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}/radio.pls"
        assertEquals(gone, UrlParser.getUrl(gone))
    }

    @Test
    fun icyMetadataGivesArtistSongAndArt() {
        // The apostrophes inside the title test that values are not cut at the first quote.
        val meta = "StreamTitle='Guns N' Roses - Don't Cry';StreamUrl='http://h/a.png';"
        val n = (meta.length + 15) / 16
        // 8 audio bytes, the block count and the padded metadata, then 8 more audio bytes and a
        // zero count byte for the second read.
        val input = DataInputStream((ByteArray(8) + n.toByte() + meta.toByteArray().copyOf(n * 16) + ByteArray(9)).inputStream())
        val m = RadioService.readIcy(input, 8)
        // The padding zeros are not part of the result.
        assertEquals(meta, m)
        // A count byte of 0 means no metadata in that interval, which gives an empty string.
        assertEquals("", RadioService.readIcy(input, 8))
        val title = Metadata(RadioService.icyValue(m, "StreamTitle"))
        assertEquals("Guns N' Roses" to "Don't Cry", title.artist to title.song)
        assertEquals("http://h/a.png", RadioService.icyValue(m, "StreamUrl"))
        val jingle = Metadata(RadioService.icyValue("StreamTitle='Jingle';", "StreamTitle"))
        // A title without " - " gives no artist and the whole title as the song.
        assertEquals(null to "Jingle", jingle.artist to jingle.song)
        assertNull(RadioService.icyValue("StreamTitle='Jingle';", "StreamUrl"))
    }
}
