/*
 * Plays a TV stream whose URL comes from Firebase Remote Config, over a thumbnail read once from
 * Firebase Realtime Database, with overlay buttons for brightness, volume, cast settings and
 * stopping. On entry it opens the write-settings permission screen if the app lacks that
 * permission, which the brightness buttons need. Back presses share the app-wide ad counter, and
 * leaving the foreground releases all player videos.
 */
package com.brameno.everaapp.activities

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.media.AudioManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.squareup.picasso.Picasso
import com.brameno.everaapp.BuildConfig
import com.brameno.everaapp.R
import com.brameno.everaapp.databinding.ActivityLiveStreamBinding
import com.brameno.everaapp.helper.AdController
import net.webilisim.webplayer.WEBPlayer

class LiveStreamActivity : AppCompatActivity() {

    private var activity: Activity? = null
    private lateinit var binding: ActivityLiveStreamBinding
    private lateinit var fbRemoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveStreamBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before contentViews, whose listeners dereference it with !!.
        activity = this
        contentViews()
    }

    private fun contentViews() {
        AdController.loadInterAd(activity!!)

        val database = FirebaseDatabase.getInstance()
        // Get Remote Config instance.
        fbRemoteConfig = FirebaseRemoteConfig.getInstance()

        fbRemoteConfig.setDefaults(R.xml.remote_config)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(BuildConfig.DEBUG)
            .build()
        fbRemoteConfig.setConfigSettings(configSettings)

        // The stream URL comes from values activated from an earlier fetch or from the XML
        // defaults; fetch(0) only stores fresh values for a later activation, so applyConfig must
        // run between the two.
        fbRemoteConfig.activateFetched()
        applyConfig()
        fbRemoteConfig.fetch(0)

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager

        // Check if the application has permission to write to system settings
        if (!Settings.System.canWrite(this)) {
            // If not, request the "WRITE_SETTINGS" permission
            val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
            // The package: URI opens this app's own entry in the permission screen instead of the
            // general list.
            intent.data = Uri.parse("package:$packageName")
            // Started without waiting for a result; each brightness tap checks the permission
            // again, so granting it later works without reopening this screen.
            startActivity(intent)
        }

        binding.decreaseBrightnessBtn.setOnClickListener {
            // Screen brightness uses a 0 to 255 scale, so these buttons set fixed levels rather
            // than stepping up or down; they do nothing while the write-settings permission is declined.
            if (Settings.System.canWrite(activity))
                Settings.System.putInt(activity!!.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 100)
        }
        binding.increaseBrightnessBtn.setOnClickListener {
            if (Settings.System.canWrite(activity))
                Settings.System.putInt(activity!!.applicationContext.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 225)
        }

        binding.decreaseSoundBtn.setOnClickListener {
            // adjustVolume changes the most relevant active stream, and FLAG_PLAY_SOUND plays a
            // feedback tone at the new level.
            audioManager.adjustVolume(AudioManager.ADJUST_LOWER, AudioManager.FLAG_PLAY_SOUND)
        }
        binding.increaseSoundBtn.setOnClickListener {
            audioManager.adjustVolume(AudioManager.ADJUST_RAISE, AudioManager.FLAG_PLAY_SOUND)
        }

        binding.castBtn.setOnClickListener {
            // A device with no activity for the cast settings gets a toast.
            try {
                activity!!.startActivity(Intent(Settings.ACTION_CAST_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity!!, "Cast settings are not available on this device", Toast.LENGTH_SHORT).show()
            }
        }
        binding.stopBtn.setOnClickListener {
            // Opens MainActivity without finishing this screen and without the startRadio extra
            // that the back path adds.
            val mIntent = Intent(activity, MainActivity::class.java)
            activity!!.startActivity(mIntent)
        }

        binding.tvName.text = "${resources.getString(R.string.app_name)} TV"

        // Starts with the overlay shown, paired with the hide icon at full opacity; the toggle
        // below relies on this pairing.
        binding.optionsLay.visibility = View.VISIBLE
        binding.tvName.visibility = View.VISIBLE
        binding.showHideBtn.setImageResource(R.drawable.ic_hide)
        binding.showHideBtn.alpha = 1f
        binding.showHideBtn.setOnClickListener {
            // Any state other than VISIBLE, including INVISIBLE, counts as hidden and restores the
            // overlay; hiding also hides the title and leaves the button at half opacity.
            when (binding.optionsLay.visibility) {
                View.VISIBLE -> {
                    binding.optionsLay.visibility = View.GONE
                    binding.tvName.visibility = View.GONE
                    binding.showHideBtn.setImageResource(R.drawable.ic_show)
                    binding.showHideBtn.alpha = 0.5f
                }
                else -> {
                    binding.optionsLay.visibility = View.VISIBLE
                    binding.tvName.visibility = View.VISIBLE
                    binding.showHideBtn.setImageResource(R.drawable.ic_hide)
                    binding.showHideBtn.alpha = 1f
                }
            }
        }

        val myRef = database.reference
        val thumbnailRef = myRef.child("tv_stream_thumbnail")
        // Reads the node once, so a changed thumbnail link is not picked up while this screen
        // stays open; the value is read as a String and handed straight to Picasso for the
        // player's thumbnail view.
        thumbnailRef.addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(dataSnapshot: DataSnapshot) {
                val link = dataSnapshot.getValue(String::class.java)
                Picasso.get().load(link).into(binding.webPlayer.thumbImageView)
            }

            override fun onCancelled(databaseError: DatabaseError) {
                Toast.makeText(activity!!, "Error Loading thumbnail", Toast.LENGTH_SHORT).show()
            }
        })
    }

    private fun applyConfig() {
        val tvStreamUrl = fbRemoteConfig.getString("tv_stream_url")

        binding.webPlayer.setUp(tvStreamUrl, "")
    }

    override fun onBackPressed() {
        // The press that makes the counter equal adDisplayCounter shows the interstitial; any
        // other press first goes to WEBPlayer.backPress, and only when that returns false is
        // MainActivity started with the startRadio extra. super.onBackPressed is never called, so
        // this screen is not finished here.
        AdController.adCounter++
        if (AdController.adCounter == AdController.adDisplayCounter) {
            AdController.showInterAd(activity!!, null, 0)
        } else {
            if (!WEBPlayer.backPress()) {
                val mIntent = Intent(activity, MainActivity::class.java)
                mIntent.putExtra("startRadio", "Play Radio")
                startActivity(mIntent)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs whenever the screen leaves the foreground, including when the write-settings or
        // cast-settings screen opens over it.
        WEBPlayer.releaseAllVideos()
    }
}
