/*
 * Runs the app's radio screen. It reads the stream address and social links from Firebase Remote
 * Config. When the play button is pressed, it checks the phone-state permission and an ad counter,
 * then starts or stops playback through RadioManager. Status changes reach it through the
 * Tools.EventListener callbacks, which are delivered only between onStart and onStop: onEvent
 * redraws the loader and buttons through updateButtons, and onMetaDataReceived fills the song and
 * artist texts. A side drawer holds navigation, sharing and a day-night switch. Back either closes
 * the drawer or opens an exit dialog.
 */
package com.brameno.everaapp.activities

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.AudioManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.example.awesomedialog.AwesomeDialog
import com.example.awesomedialog.background
import com.example.awesomedialog.body
import com.example.awesomedialog.icon
import com.example.awesomedialog.onNegative
import com.example.awesomedialog.onPositive
import com.example.awesomedialog.title
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.brameno.everaapp.BuildConfig
import com.brameno.everaapp.R
import com.brameno.everaapp.databinding.ActivityMainBinding
import com.brameno.everaapp.helper.AdController
import com.brameno.everaapp.helper.Log
import com.brameno.everaapp.helper.Tools
import com.brameno.everaapp.services.RadioManager
import com.brameno.everaapp.services.RadioService
import com.brameno.everaapp.services.metadata.Metadata
import com.brameno.everaapp.services.parser.UrlParser
import com.brameno.everaapp.utils.ThemeSettings
import com.brameno.everaapp.utils.Utils
import com.vimalcvs.switchdn.DayNightSwitchAnimListener

class MainActivity : AppCompatActivity(), Tools.EventListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * Stays null until contentViews runs, and every later use dereferences it with !!, so no
     * playback method may be called before onCreate finishes.
     */
    private var radioManager: RadioManager? = null
    private var tools: Tools? = null
    private var fbRemoteConfig: FirebaseRemoteConfig? = null
    /**
     * Set first by applyConfig and later overwritten with UrlParser.getUrl's result on a
     * background thread. Reading it before applyConfig runs throws, because it is lateinit.
     */
    private lateinit var radio_url: String
    /**
     * Holds the "startRadio" extra of the launching intent. Only the exact value "Play Radio"
     * starts playback at once.
     */
    private var startRadio: String? = null
    /**
     * Assigned in onCreate before contentViews runs, because the ad loader and the drawer and
     * social button listeners all read it, most of them with !!.
     */
    private var activity: Activity? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These two flag changes are needed for statusBarColor on the next line to be applied; a
        // translucent status bar would ignore it.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.statusBarColor = resources.getColor(R.color.background_color)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.appDrawerLayout)

        activity = this@MainActivity

        // The order matters: contentViews sets up config, playback and buttons first, then the
        // theme switch is wired, and the drawer is styled last.
        contentViews()
        lightDarkMode()
        appDrawer()
    }

    private fun contentViews() {
        AdController.loadBannerAd(activity, binding.container.bannerContainer)

        // Notification permission exists only from Android 13. Granted only logs; a prior denial
        // shows a snackbar leading to this app's settings page; otherwise the system prompt is
        // launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                Log.e("TAG", "onCreate: PERMISSION GRANTED")
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                val snackbar: Snackbar = Snackbar.make(
                    findViewById(R.id.root),
                    "Notification permission access denied. Please enable them in apps settings!",
                    Snackbar.LENGTH_LONG
                )
                    .setAction("Settings") {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                snackbar.show()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        // Remote Config setup: defaults come from the XML resource, and activateFetched applies
        // values saved by an earlier fetch. applyConfig therefore reads those values or the
        // defaults, and the values fetched by fetch(0) take effect only on a later activation, not
        // on this screen.
        fbRemoteConfig = FirebaseRemoteConfig.getInstance()
        fbRemoteConfig!!.setDefaults(R.xml.remote_config)
        fbRemoteConfig!!.setConfigSettings(
            FirebaseRemoteConfigSettings.Builder().setDeveloperModeEnabled(BuildConfig.DEBUG)
                .build()
        )
        fbRemoteConfig!!.activateFetched()
        // Must run before updateButtons and the background URL parse below, because both read
        // radio_url.
        applyConfig()
        fbRemoteConfig!!.fetch(0)

        binding.progressLoader.max = 100

        binding.playPauseBtn.setOnClickListener { requestPhoneStatePermission() }
        binding.appMenuBtn.setOnClickListener { openAppDrawer() }
        // Opening live TV also stops the radio service and unregisters this screen from status
        // events.
        binding.tvBtn.setOnClickListener {
            startActivity(Intent(activity, LiveStreamActivity::class.java))
            stopService()
        }

        // Widgets
        binding.radioName.setText(getResources().getString(R.string.app_name) + " Radio")
        binding.songName.setSelected(true)
        binding.artistName.setSelected(true)
        // Draws the initial play/pause state before the manager is obtained; isPlaying still
        // reports false when radioManager is null.
        updateButtons()

        radioManager = RadioManager.with()
        val extras = intent.extras
        if (extras != null) startRadio = extras.getString("startRadio")
        if (startRadio == "Play Radio") {
            startStopPlaying()
        }

        // Simulates a user tap one second after setup, so the start goes through the same
        // permission check and ad counter as a real press; a radio already playing (the screen
        // was recreated) is left playing.
        Handler().postDelayed({
            if (!isPlaying()) binding.playPauseBtn.performClick()
        }, 1000)

        tools = Tools(this)

        // UrlParser.getUrl may do network work, so it runs off the main thread; the resolved
        // address replaces radio_url for later play presses.
        AsyncTask.execute {
            radio_url = UrlParser.getUrl(radio_url)
            runOnUiThread {
            }
        }

        // When the screen is rebuilt while the stream is already playing, this passes on the
        // running service's audio session, although onAudioSessionId here does nothing.
        if (isPlaying())
            onAudioSessionId(RadioManager.getService().audioSessionId)
    }

    private fun appDrawer() {
        // Styles the main content for when the start-side drawer opens: scaled to 0.9, elevation
        // 30, corner radius 25 and no rotation. The scrim uses the primary color.
        binding.appDrawerLayout.setViewScale(Gravity.START, 0.9f)
        binding.appDrawerLayout.setViewElevation(Gravity.START, 30f)
        binding.appDrawerLayout.setViewScrimColor(
            Gravity.START,
            ContextCompat.getColor(this, R.color.primary)
        )
        binding.appDrawerLayout.setDrawerElevation(30f)
        binding.appDrawerLayout.setRadius(Gravity.START, 25f)
        binding.appDrawerLayout.setViewRotation(Gravity.START, 0f)
        binding.appDrawerLayout.closeDrawer(Gravity.START)
        binding.appDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerClosed(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })
        initAppDrawer()
    }

    private fun closeAppDrawer() {
        binding.appDrawerLayout.closeDrawer(Gravity.START)
    }

    private fun openAppDrawer() {
        binding.appDrawerLayout.openDrawer(Gravity.START)
    }

    /**
     * Every drawer entry closes the drawer first, then opens its target; Home only closes it.
     */
    private fun initAppDrawer() {
        binding.navMenuDrawer.navHomeBtn.setOnClickListener {
            closeAppDrawer()
        }
        binding.navMenuDrawer.navInAppPurchasesBtn.setOnClickListener {
            closeAppDrawer()
            startActivity(Intent(this, PremiumActivity::class.java))
        }
        binding.navMenuDrawer.navShareBtn.setOnClickListener {
            closeAppDrawer()
            val app_name = resources.getString(R.string.app_name)
            Utils.shareApp(activity!!, app_name)
        }
        binding.navMenuDrawer.navRateBtn.setOnClickListener {
            closeAppDrawer()
            Utils.rateApp(activity!!)
        }
        binding.navMenuDrawer.navPrivacyPolicyBtn.setOnClickListener {
            closeAppDrawer()
            val privacy_policy_url = "https://www.example.com"
            Utils.openUrl(activity!!, privacy_policy_url)
        }
        binding.navMenuDrawer.navAboutBtn.setOnClickListener {
            closeAppDrawer()
            startActivity(Intent(this, AboutActivity::class.java))
        }
        binding.navMenuDrawer.navMoreBtn.setOnClickListener {
            closeAppDrawer()
            Utils.moreApps(activity!!)
        }
    }

    // set Radio URL & Social Links from Firebase Remote Config
    private fun applyConfig() {
        // Every key is read once here. Each button listener keeps the value it captured, so later
        // config changes reach the buttons only if applyConfig runs again.
        radio_url = fbRemoteConfig!!.getString("radio_stream_url")
        val facebook_profile = fbRemoteConfig!!.getString("facebook_profile")
        val instagram_profile = fbRemoteConfig!!.getString("instagram_profile")
        val twitter_profile = fbRemoteConfig!!.getString("twitter_profile")
        val whatsapp_chat = fbRemoteConfig!!.getString("whatsapp_chat")
        val website_url = fbRemoteConfig!!.getString("website_url")
        val youtube_channel = fbRemoteConfig!!.getString("youtube_channel")
        binding.facebookBtn.setOnClickListener {
            Utils.openUrl(activity!!, facebook_profile)
        }
        binding.instagramBtn.setOnClickListener {
            Utils.openUrl(activity!!, instagram_profile)
        }
        binding.twitterBtn.setOnClickListener {
            Utils.openUrl(activity!!, twitter_profile)
        }
        binding.whatsappBtn.setOnClickListener {
            // WhatsApp is used only when its package is installed; the chat opens with the
            // configured phone number and empty text. Nothing happens if no activity resolves the
            // intent.
            if (Utils.whatsappInstalledOrNot(
                    activity!!,
                    "com.whatsapp"
                )
            ) {
                val sendIntent = Intent(Intent.ACTION_MAIN)
                sendIntent.action = Intent.ACTION_VIEW
                sendIntent.setPackage("com.whatsapp")
                val url = "https://api.whatsapp.com/send?phone=" + whatsapp_chat + "&text="
                sendIntent.data = Uri.parse(url)
                if (sendIntent.resolveActivity(packageManager) != null) {
                    startActivity(sendIntent)
                }
            } else {
                Toast.makeText(
                    this,
                    "WhatsApp not Installed. Please install first!",
                    Toast.LENGTH_SHORT
                ).show()
                // Sends the user to the store listing when the messenger is not installed; a device
                // with no store app is left with the toast.
                val uri = Uri.parse("market://details?id=com.whatsapp")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
        binding.webBtn.setOnClickListener {
            Utils.openUrl(activity!!, website_url)
        }
        binding.youtubeBtn.setOnClickListener {
            Utils.openUrl(activity!!, youtube_channel)
        }
    }

    override fun onAudioSessionId(audioSessionId: Int?) {}
    override fun onStart() {
        super.onStart()
        // Registration is tied to onStart/onStop, so status and metadata callbacks arrive only
        // while the screen is visible.
        Tools.registerAsListener(this)
    }

    override fun onStop() {
        Tools.unregisterAsListener(this)
        super.onStop()
    }

    override fun onDestroy() {
        // The manager is unbound only when nothing is playing; during playback the binding is left
        // in place.
        if (!radioManager!!.isPlaying())
            radioManager!!.unbind(this)
        super.onDestroy()
    }

    /**
     * A null song or artist resets that line to the app name and shows the "now playing" label. A
     * non-null value replaces the text, and the views are made visible only if the label was GONE.
     * A null image falls back to the default album art.
     */
    private fun updateMediaInfoFromBackground(infoSongName: String?, infoArtistName: String?,image: Bitmap?) {
        if (infoSongName != null) {
            binding.songName.text = infoSongName
        }
        if (infoSongName != null && binding.nowPlaying.visibility == View.GONE) {
            binding.nowPlaying.visibility = View.VISIBLE
            binding.songName.visibility = View.VISIBLE
        } else if (infoSongName == null) {
            binding.nowPlaying.visibility = View.VISIBLE
            binding.nowPlaying.setText(R.string.now_playing)
            binding.songName.visibility = View.VISIBLE
            binding.songName.setText(R.string.app_name)
        }
        if (infoArtistName != null) {
            binding.artistName.text = infoArtistName
        }
        if (infoArtistName != null && binding.nowPlaying.visibility == View.GONE) {
            binding.nowPlaying.visibility = View.VISIBLE
            binding.artistName.visibility = View.VISIBLE
        } else if (infoArtistName == null) {
            binding.nowPlaying.visibility = View.VISIBLE
            binding.nowPlaying.setText(R.string.now_playing)
            binding.artistName.visibility = View.VISIBLE
            binding.artistName.setText(R.string.app_name)
        }
        if (image != null) {
            binding.albumImage.setImageBitmap(image)
        } else {
            binding.albumImage.setImageResource(R.drawable.album_art)
        }
    }

    override fun onMetaDataReceived(meta: Metadata?,image: Bitmap?) {
        var song: String? = null
        var artist: String? = null
        // Only fields that are present are passed on. For example, an artist value of "Band" is
        // shown as "Artists • Band", and a missing song resets the song line to its default.
        if (meta?.song != null) {
            song = meta.song.toString()
        }
        if (meta?.artist != null) {
            artist = "Artists • " + meta.artist
        }
        updateMediaInfoFromBackground(song, artist,image)
    }

    /**
     * There are three cases. When nothing plays and the loader is hidden, it shows the play icon
     * and resets the texts. When the service exists but plays a different URL than radio_url, it
     * shows the play icon. Otherwise it shows the pause icon and replays the service's stored
     * metadata and art. The status row is visible only while playing.
     */
    private fun updateButtons() {
        val isPlaying = isPlaying()
        if (!isPlaying && binding.progressLoader.visibility != View.VISIBLE) {
            binding.playPauseBtn.setImageResource(R.drawable.ic_play)
            updateMediaInfoFromBackground(null, null, null)
        } else if (RadioManager.getService() != null && radio_url != RadioManager.getService().streamUrl) {
            binding.playPauseBtn.setImageResource(R.drawable.ic_play)
        } else {
            if (RadioManager.getService() != null && RadioManager.getService().metaData != null) {
                onMetaDataReceived(RadioManager.getService().metaData,RadioManager.getService().albumArt)
            }
            binding.playPauseBtn.setImageResource(R.drawable.ic_pause)
        }
        if (isPlaying()) {
            binding.radioStatusLay.visibility = View.VISIBLE
        } else {
            binding.radioStatusLay.visibility = View.GONE
        }
    }

    /**
     * LOADING shows the loader. Every other status hides it, and ERROR also shows a retry
     * snackbar. Every status then redraws the buttons.
     */
    override fun onEvent(status: String) {
        if (status == RadioService.LOADING) binding.progressLoader.visibility =
            View.VISIBLE else if (status == RadioService.ERROR) makeSnackBar(R.string.error_retry)
        if (status != RadioService.LOADING) binding.progressLoader.visibility =
            View.INVISIBLE
        updateButtons()
    }

    override fun onResume() {
        super.onResume()
        updateButtons()
        // Redraws first from the current service state, then binds the manager to this activity.
        radioManager!!.bind(this)
    }

    /**
     * A single call toggles playback for radio_url. Any exception is reported as a retry snackbar
     * instead of crashing, and the buttons are redrawn either way.
     */
    private fun startStopPlaying() {
        try {
            radioManager!!.playOrPause(radio_url)
        } catch (e: Exception) {
            makeSnackBar(R.string.error_retry)
        }
        updateButtons()
    }

    /**
     * Also unregisters the listener, so no status events reach this screen afterwards, even before
     * onStop.
     */
    private fun stopService() {
        radioManager!!.stopServices()
        Tools.unregisterAsListener(this)
    }

    private fun isPlaying(): Boolean {
        // False when either the manager or the service is missing, so callers can use it before
        // binding.
        return radioManager != null && RadioManager.getService() != null && RadioManager.getService().isPlaying
    }

    private fun makeSnackBar(id: Int) {
        val snackbar: Snackbar = Snackbar.make(binding.playPauseBtn, id, Snackbar.LENGTH_SHORT)
        snackbar.show()
        val snackbarView = snackbar.getView()
        // The snackbar text is found by its view id and forced to white.
        val textView = snackbarView.findViewById<View>(com.karumi.dexter.R.id.snackbar_text) as TextView
        textView.setTextColor(resources.getColor(R.color.white))
    }

    /**
     * Every play-button press goes through this check. With permission granted, each press raises
     * the shared ad counter. When the counter equals adDisplayCounter, an interstitial is shown
     * and playback is not toggled on that press; otherwise playback toggles.
     */
    private fun requestPhoneStatePermission() {
        Dexter.withActivity(this)
            .withPermissions(Manifest.permission.READ_PHONE_STATE)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport) {
                    if (report.areAllPermissionsGranted()) {
                        if (!isPlaying()) {
                            AdController.adCounter++
                            if (AdController.adCounter == AdController.adDisplayCounter) {
                                AdController.showInterAd(activity, null, 0)
                            } else {
                                startStopPlaying()
                            }
                            // The volume is checked only when starting: a music volume of 0 or 1
                            // shows a low-volume snackbar, while 2 or more shows nothing.
                            val audioManager =
                                getSystemService(AUDIO_SERVICE) as AudioManager
                            val volume_level = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
                            if (volume_level < 2)
                                makeSnackBar(R.string.volume_low)
                        } else {
                            AdController.adCounter++
                            if (AdController.adCounter == AdController.adDisplayCounter) {
                                AdController.showInterAd(activity, null, 0)
                            } else {
                                startStopPlaying()
                            }
                        }
                    }
                    // A permanently denied permission can only be granted from system settings, so
                    // the dialog offers that route.
                    if (report.isAnyPermissionPermanentlyDenied) {
                        showSettingsDialog()
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: List<PermissionRequest>,
                    token: PermissionToken
                ) {
                    // Continues straight to the system prompt without showing any rationale of its
                    // own.
                    token.continuePermissionRequest()
                }
            }).withErrorListener { error ->
                Toast.makeText(
                    this,
                    "Error occurred! $error",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            .onSameThread()
            .check()
    }

    private fun showSettingsDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permissions Required")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton("GOTO SETTINGS") { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton("Cancel") { dialog, which -> dialog.cancel() }
        builder.show()
    }

    /**
     * Opens this package's app-details settings page; the result comes back under request code
     * 101.
     */
    private fun openSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Registered in a property initializer, so registration happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                Log.d("TAG", isGranted.toString())
            }
        }

    private fun minimizeApp() {
        // Sends the user to the home screen without finishing this activity, so the radio keeps
        // its state.
        val startMain = Intent(Intent.ACTION_MAIN)
        startMain.addCategory(Intent.CATEGORY_HOME)
        startMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(startMain)
    }

    private fun lightDarkMode() {
        binding.navMenuDrawer.dayNightSwitch.setDuration(450)
        // The switch starts from the stored night-mode setting.
        binding.navMenuDrawer.dayNightSwitch.setIsNight(ThemeSettings.getInstance(this)!!.nightMode)
        binding.navMenuDrawer.dayNightSwitch
            .setListener { isNight ->
                closeAppDrawer()
                Handler().postDelayed({
                    ThemeSettings.getInstance(this)!!.nightMode = isNight
                    ThemeSettings.getInstance(this)!!.refreshTheme()
                }, 500)
            }
        binding.navMenuDrawer.dayNightSwitch.setAnimListener(object : DayNightSwitchAnimListener {
                override fun onAnimStart() {}
                override fun onAnimValueChanged(v: Float) {}
                override fun onAnimEnd() {
                    // The activity is recreated with a fade when the switch animation ends, so the
                    // new theme is applied to every view.
                    recreate()
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            })
    }

    private fun exitDialog() {
        AwesomeDialog
            .build(this)
            .title(
                "Exit " + getResources().getString(R.string.app_name) + "?",
                titleColor = ContextCompat.getColor(this, android.R.color.white)
            )
            .body(
                getResources().getString(R.string.message),
                color = ContextCompat.getColor(this, android.R.color.white)
            )
            .icon(R.drawable.app_icon)
            .background(R.drawable.rounded_bg)
            .onPositive(
                getResources().getString(R.string.quit),
                R.drawable.rounded_bg_white,
                ContextCompat.getColor(this, R.color.text_color)
            ) {
                AwesomeDialog.build(this@MainActivity).dismiss()
                // Quitting stops the radio service before finishing every activity in the task, so
                // playback does not continue after exit.
                stopService()
                finishAffinity()
            }
            .onNegative(
                getResources().getString(R.string.minimize),
                R.drawable.rounded_bg_white,
                ContextCompat.getColor(this, R.color.text_color)
            ) {
                AwesomeDialog.build(this@MainActivity).dismiss()
                minimizeApp()
            }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // With the drawer open, Back only closes it; only with it closed does Back open the exit
        // dialog.
        if (binding.appDrawerLayout.isDrawerOpen(Gravity.START))
            closeAppDrawer()
        else
            exitDialog()
    }
}
