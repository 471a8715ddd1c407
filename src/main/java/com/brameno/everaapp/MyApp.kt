/*
 * Runs once at process start: applies the saved theme, starts OneSignal push with verbose logcat
 * logging, initializes ads and creates the app-open ad manager.
 */
package com.brameno.everaapp

import android.app.Application
import com.onesignal.OneSignal
import com.brameno.everaapp.helper.AdController
import com.brameno.everaapp.helper.AppOpenManager
import com.brameno.everaapp.utils.ThemeSettings

class MyApp : Application() {
    var appOpenManager: AppOpenManager? = null

    override fun onCreate() {
        super.onCreate()
        ThemeSettings.getInstance(this)!!.refreshTheme()

        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        OneSignal.initWithContext(this)
        OneSignal.setAppId("########-####-####-####-############")
        AdController.initAd(this)
        // Held on the Application so the manager lives as long as the process.
        appOpenManager = AppOpenManager(this)
    }
}
