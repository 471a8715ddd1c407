package com.brameno.everaapp

import android.content.ComponentName
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.InitializationProvider
import com.brameno.everaapp.services.RadioService
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.karumi.dexter.Dexter
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What a device does for the app and Robolectric doesn't: creates the manifest's providers the app
 * relies on, and the radio service that a screen binds.
 */
fun installProviders() {
    val app = RuntimeEnvironment.getApplication()
    // Authorities must match the manifest's, which prefix them with the package name.
    Robolectric.setupContentProvider(PicassoProvider::class.java, "${app.packageName}.com.squareup.picasso")
    Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
    val service = Robolectric.setupService(RadioService::class.java)
    // Binding RadioService yields this instance's binder, so RadioManager's connection receives a
    // LocalBinder.
    shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, RadioService::class.java), service.onBind(null))
}

/** Lets the main looper run for the given time, as the device's clock would. */
fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/**
 * Robolectric keeps one process for many runs of the app: returns what a new process starts with,
 * the process lifecycle back to created, no permission request left pending in Dexter and no
 * remote config values fetched or active.
 */
fun resetHost() {
    FirebaseRemoteConfig.getInstance().apply { setServerValues(emptyMap()); fetch(0); activateFetched() }
    (ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.CREATED
    // Clears Dexter's private static instance by reflection. This depends on the field being named
    // "instance".
    Dexter::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
