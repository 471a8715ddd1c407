package com.brameno.everaapp

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: the README's start command. Does the Android host's part under Robolectric: creates
 * the application and the manifest's launcher activity (or -Dstart.activity=AboutActivity, ...),
 * installs the providers and the service the app relies on (Host.kt), runs the main looper, prints the texts on screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Runs before the activity is built, since the activity relies on the providers and the
        // bound service while it is created.
        installProviders()
        val name = System.getProperty("start.activity")
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The name is taken relative to the activities package: AboutActivity becomes
        // <package>.activities.AboutActivity.
        if (!name.isNullOrEmpty()) intent.setClassName(app, "${app.packageName}.activities.$name")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        // 30 × 100 ms gives three seconds of main-looper time, so delayed work runs before the
        // capture.
        repeat(30) { idle(100) }
        val root = activity.window.decorView
        println("Screen: ${type.simpleName}")
        printTexts(root)
        // At least 1×1, because createBitmap rejects zero sizes.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/screen.png")
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped along with all their children.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
