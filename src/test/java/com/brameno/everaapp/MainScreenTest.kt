/*
 * Robolectric tests of app start and the main screen. Each test launches MainActivity through
 * launch, which installs the host's providers and bound service before setup. Tests then click
 * views by id, read the intents the screen starts from the shadow, and move the main looper clock
 * with idle. Helpers find views by their visible text, and frames steps the drawer's animation
 * until it settles. Tests that change night mode or the ad counter put those back themselves as
 * well.
 */
package com.brameno.everaapp

import android.Manifest.permission.POST_NOTIFICATIONS
import android.Manifest.permission.READ_PHONE_STATE
import android.content.pm.PackageManager
import android.media.AudioManager
import com.karumi.dexter.DexterActivity
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.Gravity.START
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.drawerlayout.widget.DrawerLayout
import com.brameno.everaapp.activities.AboutActivity
import com.brameno.everaapp.activities.MainActivity
import com.brameno.everaapp.activities.PremiumActivity
import com.brameno.everaapp.helper.AdController
import com.brameno.everaapp.utils.ThemeSettings
import com.google.android.gms.ads.AdView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

// Keeps each test under the 1 s the main screen waits before its automatic play press.
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    /**
     * Cast to MyApp so app-level fields such as appOpenManager can be read.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MyApp
    private lateinit var a: MainActivity

    /**
     * Returns the controller, so a test can fetch a recreated activity later; a still holds the
     * first instance set up.
     */
    private fun launch() = Robolectric.buildActivity(MainActivity::class.java).also { installProviders(); a = it.setup().get() }
    private fun click(id: Int) = a.findViewById<View>(id).performClick()
    /**
     * Each call takes one started intent off Robolectric's record, or null when none is left.
     * Tests call it once after launch to clear anything started while the screen opened.
     */
    private fun next() = shadowOf(a).nextStartedActivity
    private fun drawerOpen() = a.findViewById<DrawerLayout>(R.id.appDrawerLayout).isDrawerOpen(START)
    // The frames a device draws, which move the drawer.
    private fun frames() = repeat(16) { idle(16); a.findViewById<View>(R.id.appDrawerLayout).computeScroll() }.also { idle(0) }
    /**
     * Depth-first search for the first TextView whose text equals t exactly, or null; hidden views
     * are searched too.
     */
    private fun View.withText(t: String): View? = if (this is TextView && text.toString() == t) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).withText(t) } }

    /**
     * Runs after every test, even a failing one.
     */
    @After
    fun end() = resetHost()

    @Test
    fun appStartAppliesSavedThemeAndCreatesAppOpenManager() {
        assertNotNull(app.appOpenManager)
        // The preferences start empty, so nightMode reads false and app start chose MODE_NIGHT_NO.
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode())
        ThemeSettings.getInstance(app)!!.nightMode = true
        // Running onCreate again repeats app start with the saved flag now true.
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        // Night mode is process-wide, so it is set back here for the tests that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun mainScreenShowsStationAndBannerAndAsksForNotifications() {
        launch()
        assertEquals("Evera Radio", a.findViewById<TextView>(R.id.radioName).text.toString())
        assertTrue(a.findViewById<ViewGroup>(R.id.container).getChildAt(0) is AdView)
        // With nothing granted or refused before, launch requests only the notification
        // permission.
        assertEquals(listOf(POST_NOTIFICATIONS), shadowOf(a).lastRequestedPermission.requestedPermissions.toList())
        // The status bar takes the screen's background colour.
        assertEquals(a.getColor(R.color.background_color), a.window.statusBarColor)
    }

    @Test
    fun notificationPermissionGrantedOrDeclinedBefore() {
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        launch()
        // Already granted, so launch requests nothing.
        assertNull(shadowOf(a).lastRequestedPermission)
        shadowOf(app).denyPermissions(POST_NOTIFICATIONS)
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(POST_NOTIFICATIONS, true)
        launch()
        // idle(0) runs the work queued on the main looper before the Settings button is looked
        // for.
        idle(0)
        assertNull(shadowOf(a).lastRequestedPermission)
        a.window.decorView.withText("Settings")!!.performClick()
        // Settings opens this app's details page, addressed by a package: URI.
        next().let { assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, it.action); assertEquals("package:com.brameno.everaapp", it.dataString) }
        idle(400)
    }

    @Test
    fun purchasedAppShowsNoBanner() {
        // The purchase is recorded before launch, so the banner container is left empty.
        PremiumActivity.setPurchased(app)
        launch()
        assertEquals(0, a.findViewById<ViewGroup>(R.id.container).childCount)
    }

    @Test
    fun socialButtonsOpenRemoteConfigLinks() {
        val rc = FirebaseRemoteConfig.getInstance()
        val links = mapOf(R.id.facebookBtn to "facebook_profile", R.id.instagramBtn to "instagram_profile",
            R.id.twitterBtn to "twitter_profile", R.id.webBtn to "website_url", R.id.youtubeBtn to "youtube_channel")
        rc.setServerValues(links.values.associateWith { "https://$it.test/" } + ("whatsapp_chat" to "123"))
        rc.fetch(0)
        launch()
        next()
        for ((id, key) in links) {
            click(id)
            next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://$key.test/", it.dataString) }
        }
        click(R.id.whatsappBtn)
        // With WhatsApp absent, a toast explains and the store page for com.whatsapp opens.
        assertEquals("WhatsApp not Installed. Please install first!", ShadowToast.getTextOfLatestToast())
        assertEquals("market://details?id=com.whatsapp", next().dataString)
        // checkActivities(true) makes startActivity throw for intents no activity resolves; the
        // press must survive that and start nothing.
        shadowOf(app).checkActivities(true)
        click(R.id.whatsappBtn)
        assertNull(next())
        shadowOf(app).checkActivities(false)
        val pm = shadowOf(a.packageManager)
        // An installed package with no activity for the chat link still leaves the press starting
        // nothing.
        pm.installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        click(R.id.whatsappBtn)
        assertNull(next())
        val chat = ComponentName("com.whatsapp", "com.whatsapp.Conversation")
        pm.addActivityIfNotPresent(chat)
        // Once a WhatsApp activity handles https views, the press opens the chat URL with the
        // number and empty text, aimed at com.whatsapp.
        pm.addIntentFilterForActivity(chat, IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        click(R.id.whatsappBtn)
        next().let { assertEquals("com.whatsapp", it.`package`); assertEquals("https://api.whatsapp.com/send?phone=123&text=", it.dataString) }
    }

    @Test
    fun drawerOpensClosesAndSendsItsIntents() {
        launch()
        next()
        click(R.id.appMenuBtn)
        // The drawer slides in over frames, so it counts as open only after they run.
        frames()
        assertTrue(drawerOpen())
        click(R.id.navHomeBtn)
        frames()
        assertFalse(drawerOpen())
        // Each drawer item is checked by the intent it starts: by class for screens, and by action
        // or URI for the rest.
        click(R.id.navInAppPurchasesBtn)
        assertEquals(PremiumActivity::class.java.name, next().component!!.className)
        click(R.id.navAboutBtn)
        assertEquals(AboutActivity::class.java.name, next().component!!.className)
        click(R.id.navShareBtn)
        next().let { assertEquals(Intent.ACTION_CHOOSER, it.action)
            // The chooser wraps the ACTION_SEND intent, whose text ends with the store listing.
            val send = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.brameno.everaapp")) }
        click(R.id.navRateBtn)
        assertEquals("market://details?id=com.brameno.everaapp", next().dataString)
        click(R.id.navPrivacyPolicyBtn)
        assertEquals("https://www.example.com", next().dataString)
        click(R.id.navMoreBtn)
        assertTrue(next().dataString!!.startsWith("https://play.google.com/store/apps/developer?id="))
    }

    @Test
    fun backClosesDrawerThenOffersQuitOrMinimize() {
        launch()
        next()
        click(R.id.appMenuBtn)
        frames()
        // With the drawer open, the first back closes it and shows no dialog.
        a.onBackPressed()
        frames()
        assertFalse(drawerOpen())
        assertNull(ShadowDialog.getLatestDialog())
        // With the drawer closed, back asks whether to quit or minimize.
        a.onBackPressed()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        assertNotNull(dialog.withText("Exit Evera?"))
        dialog.withText("Minimize")!!.performClick()
        // Minimize sends the home intent and leaves the activity alive; Quit below finishes it.
        next().let { assertEquals(Intent.ACTION_MAIN, it.action); assertTrue(it.hasCategory(Intent.CATEGORY_HOME)) }
        assertFalse(a.isFinishing)
        a.onBackPressed()
        ShadowDialog.getLatestDialog().window!!.decorView.withText("Quit")!!.performClick()
        assertTrue(a.isFinishing)
    }

    @Test
    fun dayNightSwitchSavesAppliesAndRecreatesInNightColours() {
        // The controller is kept because the switch recreates the activity, while a keeps pointing
        // at the old one.
        val c = launch()
        val day = a.getColor(R.color.background_color)
        click(R.id.dayNightSwitch)
        // By 470 ms the controller already holds a new activity. The saved flag and the night mode
        // are checked 130 ms later, at 600 ms.
        idle(470)
        assertNotSame(a, c.get())
        idle(130)
        assertTrue(ThemeSettings.getInstance(app)!!.nightMode)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        val night = c.get()
        // The recreated screen resolves background_color from night resources and paints the
        // status bar with it.
        assertNotEquals(day, night.getColor(R.color.background_color))
        assertEquals(night.getColor(R.color.background_color), night.window.statusBarColor)
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
    }

    @Test
    fun everyAdDisplayCounterthPressIsTakenByTheAd() {
        installProviders()
        // The counter outlives a single test, so it is zeroed before and after.
        AdController.adCounter = 0
        fun about() = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        var screen = about()
        val presses = 1..2 * AdController.adDisplayCounter
        // A press counts as taken by the ad when back leaves the screen unfinished; a finished
        // screen is replaced by a fresh About screen.
        val taken = presses.map { screen.onBackPressed(); (!screen.isFinishing).also { if (!it) screen = about() } }
        // If adDisplayCounter were 3, presses 1 to 6 would give false, false, true, false, false,
        // true.
        assertEquals(presses.map { it % AdController.adDisplayCounter == 0 }, taken)
        AdController.adCounter = 0
    }

    @Test
    fun playPressWarnsOfLowVolumeAndPermanentDenialOffersSettings() {
        shadowOf(app).grantPermissions(READ_PHONE_STATE)
        launch(); AdController.adCounter = 0
        val stream = FirebaseRemoteConfig.getInstance().getString("radio_stream_url")
        // The shadow player must know this URL, given here a 1000 ms duration, or setDataSource
        // fails for the unknown source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(1000, 0))
        // A music volume of 1 makes the play press show the volume_low warning.
        a.getSystemService(AudioManager::class.java).setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        click(R.id.playPauseBtn); idle(100)
        assertNotNull(a.window.decorView.withText(a.getString(R.string.volume_low)))
        // With the phone permission revoked, the next press goes through Dexter. The search reads
        // started intents until it finds DexterActivity's.
        shadowOf(app).denyPermissions(READ_PHONE_STATE)
        click(R.id.playPauseBtn)
        val asked = generateSequence { next() }.first { it.component?.className == DexterActivity::class.java.name }
        val dexter = Robolectric.buildActivity(DexterActivity::class.java, asked).setup().get()
        // The denial is fed back through DexterActivity, and the app then shows its Permissions
        // Required dialog.
        dexter.onRequestPermissionsResult(42, arrayOf(READ_PHONE_STATE), intArrayOf(PackageManager.PERMISSION_DENIED)); idle(100)
        assertNotNull(ShadowDialog.getLatestDialog().window!!.decorView.withText("Permissions Required"))
    }
}
