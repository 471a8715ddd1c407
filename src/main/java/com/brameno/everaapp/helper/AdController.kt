/*
 * Singleton that keeps ad state for the app. It initializes Mobile Ads, adds banners into a given
 * container, and loads and shows a single cached interstitial. Each load or show first checks
 * PremiumActivity.isPurchased and does nothing once the product is owned. showInterAd shows a
 * loaded interstitial and starts the given intent when it closes, loading the next ad. Without a
 * loaded ad, it starts the intent at once.
 */
package com.brameno.everaapp.helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.LinearLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.brameno.everaapp.R
import com.brameno.everaapp.activities.PremiumActivity

object AdController {
    /**
     * Set back to zero each time showInterAd runs, whether or not an ad is shown.
     */
    var adCounter = 0
    const val adDisplayCounter = 3
    /**
     * Holds at most one interstitial; each loadInterAd call replaces it with a new one that starts
     * loading.
     */
    private var interstitialAd: InterstitialAd? = null

    fun initAd(context: Context) {
        MobileAds.initialize(context)
    }

    /**
     * Does nothing for a null activity or a premium user. Each call adds a new AdView, so calling
     * it twice on the same container shows two banners.
     */
    fun loadBannerAd(activity: Activity?, container: LinearLayout) {
        if (activity == null || PremiumActivity.isPurchased(activity)) return
        val adView = AdView(activity)
        adView.adSize = AdSize.BANNER
        adView.adUnitId = activity.getString(R.string.admob_banner_ad_id)
        container.addView(adView)
        adView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Replaces any earlier interstitial, whether or not it had finished loading.
     */
    fun loadInterAd(activity: Activity) {
        if (PremiumActivity.isPurchased(activity)) return
        interstitialAd = InterstitialAd(activity).apply {
            adUnitId = activity.getString(R.string.admob_interstitial_ad_id)
            loadAd(AdRequest.Builder().build())
        }
    }

    // Shows a loaded interstitial, then opens intent once it is closed; without an ad it opens
    // intent straight away.
    fun showInterAd(activity: Activity?, intent: Intent?, requestCode: Int) {
        adCounter = 0
        val ad = interstitialAd
        // Takes the else branch when there is no activity, no ad, an ad still loading, or a
        // premium user. For example, while the ad is still loading the intent starts at once and
        // no ad is shown.
        if (activity != null && ad != null && ad.isLoaded && !PremiumActivity.isPurchased(activity)) {
            // The listener is replaced on each show, so the intent and request code from the
            // latest call are the ones used.
            ad.adListener = object : AdListener() {
                override fun onAdClosed() {
                    if (intent != null) activity.startActivityForResult(intent, requestCode)
                    loadInterAd(activity)
                }
            }
            ad.show()
        } else if (intent != null) {
            // With a null activity, nothing starts; with a null intent, this branch is skipped
            // entirely.
            activity?.startActivityForResult(intent, requestCode)
        }
    }
}
