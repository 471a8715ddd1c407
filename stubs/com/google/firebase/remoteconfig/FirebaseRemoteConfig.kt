// Stand-in for Firebase Remote Config (not served here): defaults from an XML resource, values fetched from a local "server" and activated later.
package com.google.firebase.remoteconfig

import android.app.ActivityThread
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor() {
    private var defaults = HashMap<String, String>()
    private var active = HashMap<String, String>()
    private var fetched: HashMap<String, String>? = null
    private var server = HashMap<String, String>()
    private var lastFetch = 0L
    var configSettings = FirebaseRemoteConfigSettings.Builder().build()
        private set

    /** What the server side answers to the next fetch. */
    fun setServerValues(values: Map<String, String>) {
        server = HashMap(values)
    }

    fun setDefaults(xmlResId: Int) {
        val parser = ActivityThread.currentApplication().resources.getXml(xmlResId)
        val map = HashMap<String, String>()
        var key: String? = null
        var value: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) when (parser.name) {
                "entry" -> { key = null; value = null }
                "key" -> key = parser.nextText().trim()
                "value" -> value = parser.nextText()
            } else if (parser.eventType == XmlPullParser.END_TAG && parser.name == "entry" && key != null)
                map[key] = value ?: ""
        }
        parser.close()
        defaults = map
    }

    fun setConfigSettings(settings: FirebaseRemoteConfigSettings) {
        configSettings = settings
    }

    /**
     * This stub copies the server values synchronously and returns nothing, whereas Firebase's
     * fetch(long) returns a Task that completes asynchronously.
     */
    fun fetch(cacheExpiration: Long) {
        val now = System.currentTimeMillis()
        if (lastFetch != 0L && now - lastFetch < cacheExpiration * 1000) return
        fetched = HashMap(server)
        lastFetch = now
    }

    fun activateFetched(): Boolean {
        active = fetched ?: return false
        fetched = null
        return true
    }

    fun getString(key: String): String = active[key] ?: defaults[key] ?: ""

    companion object {
        private val instance = FirebaseRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
