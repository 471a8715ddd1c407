/*
 * Builds and starts intents for sharing, rating, store pages and plain links, with the listing
 * address derived from the package name. It also checks whether a package is installed.
 */
package com.brameno.everaapp.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.brameno.everaapp.R

object Utils {
    private const val STORE_URL = "https://play.google.com/store/apps/"

    private fun listingUrl(activity: Activity) = STORE_URL + "details?id=" + activity.packageName

    fun shareApp(activity: Activity, appName: String) {
        val intent = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, appName)
            .putExtra(Intent.EXTRA_TEXT, appName + "\n" + listingUrl(activity))
        // The chooser asks the user which app to share through each time.
        activity.startActivity(Intent.createChooser(intent, "Share via"))
    }

    fun rateApp(activity: Activity) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName)))
        } catch (e: ActivityNotFoundException) {
            // No store app installed: the browser opens the same listing.
            openUrl(activity, listingUrl(activity))
        }
    }

    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    fun moreApps(activity: Activity) {
        // The company name is URI-encoded so spaces and symbols survive in the developer query.
        openUrl(activity, STORE_URL + "developer?id=" + Uri.encode(activity.getString(R.string.company_name)))
    }

    fun whatsappInstalledOrNot(activity: Activity, pkg: String): Boolean {
        return try {
            // Any package name can be passed; the answer is true when the package manager finds
            // its info and false on NameNotFoundException.
            activity.packageManager.getPackageInfo(pkg, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
