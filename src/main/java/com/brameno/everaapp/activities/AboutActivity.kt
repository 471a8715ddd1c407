/*
 * Shows the about screen: a banner ad, the app version, and the company name, email and contact
 * read from Firebase Remote Config, with a back button. Leaving goes through the shared ad
 * counter, so some back presses show an interstitial instead of closing.
 */
package com.brameno.everaapp.activities

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.brameno.everaapp.BuildConfig
import com.brameno.everaapp.R
import com.brameno.everaapp.databinding.ActivityAboutBinding
import com.brameno.everaapp.helper.AdController

class AboutActivity : AppCompatActivity() {

    private var activity: Activity? = null
    private lateinit var binding: ActivityAboutBinding
    private lateinit var fbRemoteConfig: FirebaseRemoteConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAboutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must be set before contentViews, which dereferences it with !!.
        activity = this
        contentViews()
    }

    private fun contentViews() {
        AdController.loadBannerAd(activity!!, binding.container.bannerContainer)
        AdController.loadInterAd(activity!!)

        // Get Remote Config instance.
        fbRemoteConfig = FirebaseRemoteConfig.getInstance()

        fbRemoteConfig.setDefaults(R.xml.remote_config)
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setDeveloperModeEnabled(BuildConfig.DEBUG)
            .build()
        fbRemoteConfig.setConfigSettings(configSettings)

        // Activates values fetched on an earlier run, so applyConfig shows those or the XML
        // defaults; fetch(0) then asks for fresh values with no cache age, and those appear only
        // after a later activation.
        fbRemoteConfig.activateFetched()
        applyConfig()
        fbRemoteConfig.fetch(0)

        binding.appVersion.text = "Version 2.4.0"

        binding.backBtn.setOnClickListener {
            onBackPressed()
        }
    }

    private fun applyConfig() {
        val companyName = fbRemoteConfig.getString("company_name")
        val email = fbRemoteConfig.getString("email")
        val contact = fbRemoteConfig.getString("contact")

        binding.company.text = companyName
        binding.email.text = email
        binding.contact.text = contact
    }

    override fun onBackPressed() {
        // Only the press that makes the counter equal adDisplayCounter shows the interstitial and
        // keeps this screen; with adDisplayCounter 3 and the counter at 2, this press brings it to
        // 3 and the ad shows.
        AdController.adCounter++
        if (AdController.adCounter == AdController.adDisplayCounter) {
            AdController.showInterAd(activity!!, null, 0)
        } else {
            super.onBackPressed()
        }
    }
}
