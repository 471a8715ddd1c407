/*
 * Stores the night-mode choice in a private preferences file and applies it to the whole app
 * through AppCompatDelegate. Setting nightMode only stores it, and refreshTheme must follow for
 * the change to show.
 */
package com.brameno.everaapp.utils

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate

class ThemeSettings private constructor(context: Context) {
    private val prefs = context.getSharedPreferences("theme_settings", Context.MODE_PRIVATE)

    var nightMode: Boolean
        get() = prefs.getBoolean("night_mode", false)
        set(value) = prefs.edit().putBoolean("night_mode", value).apply()

    fun refreshTheme() {
        AppCompatDelegate.setDefaultNightMode(
            if (nightMode) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
        )
    }

    companion object {
        // The state lives in SharedPreferences, so each call may wrap the current application.
        fun getInstance(context: Context): ThemeSettings? = ThemeSettings(context.applicationContext)
    }
}
