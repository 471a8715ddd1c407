/*
 * Shows an app-open ad each time the app process comes to the foreground. The constructor
 * registers for activity callbacks, which track the most recently started or resumed activity, and
 * for the process lifecycle, whose onStart tries to show an ad. When no ad is loaded or no usable
 * activity is tracked, a fetch starts instead, so an early foreground may only begin a load and a
 * later one shows the result. Dismissing the dialog clears the ad, resets isShowingAd and fetches
 * the next ad.
 */
package com.brameno.everaapp.helper

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.appopen.AppOpenAdPresentationCallback
import com.google.android.gms.ads.appopen.AppOpenAdView
import com.brameno.everaapp.R
import com.brameno.everaapp.activities.PremiumActivity

class AppOpenManager(private val application: Application) : Application.ActivityLifecycleCallbacks,
    DefaultLifecycleObserver {
    /**
     * A loaded ad waiting to be shown; while it is set, fetchAd does not start another load.
     */
    private var appOpenAd: AppOpenAd? = null
    private var currentActivity: Activity? = null
    /**
     * Set for as long as the dialog is open, so that another onStart cannot open a second dialog.
     */
    private var isShowingAd = false

    init {
        application.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    private fun fetchAd() {
        // Returns when an ad is already held or the product is owned. A failed load leaves
        // appOpenAd null, so the next foreground tries again.
        if (appOpenAd != null || PremiumActivity.isPurchased(application)) return
        AppOpenAd.load(
            application, application.getString(R.string.admob_open_ad_id), AdRequest.Builder().build(),
            AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAppOpenAdLoaded(ad: AppOpenAd) {
                    // The ad is only stored here and is not shown until the next process onStart.
                    appOpenAd = ad
                }
            })
    }

    // 19.0.1 has no AppOpenAd.show: the ad is drawn by an AppOpenAdView, here in a full-screen dialog.
    private fun showAdIfAvailable() {
        val ad = appOpenAd
        val activity = currentActivity
        // A premium user returns here without fetching, so no further ads are loaded.
        if (isShowingAd || PremiumActivity.isPurchased(application)) return
        // A missing or finishing activity cannot host the dialog, so a fetch runs instead; the
        // fetch does nothing if an ad is already held.
        if (ad == null || activity == null || activity.isFinishing) {
            fetchAd()
            return
        }
        isShowingAd = true
        // The dialog uses the activity as its context and a full-screen, no-title theme, so the ad
        // covers the screen.
        val dialog = Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val adView = AppOpenAdView(activity)
        adView.setAppOpenAdPresentationCallback(object : AppOpenAdPresentationCallback() {
            // Closing the ad dismisses the dialog, which then triggers the dismiss listener below.
            override fun onAppOpenAdClosed() = dialog.dismiss()
        })
        adView.setAppOpenAd(ad)
        dialog.setContentView(adView)
        // Runs on any dismissal, for example a back press, so the state resets even when the ad's
        // close callback never fires.
        dialog.setOnDismissListener {
            appOpenAd = null
            isShowingAd = false
            fetchAd()
        }
        dialog.show()
    }

    /**
     * Called on each process-wide move to the foreground, not on each activity start.
     */
    override fun onStart(owner: LifecycleOwner) = showAdIfAvailable()

    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears the reference only when the destroyed activity is the one being tracked, so a
        // newer activity that is already tracked is kept.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
