/*
 * Robolectric tests of two bundled pieces. One is the rotation animation that turns a
 * CircularImageView, stepped through a paused Choreographer in 10 ms ticks. The other is the
 * generated data-binding mapper, checked for layout lookup by tag and for its errors. The context
 * wraps the application in the app theme, so layouts inflate with their styles.
 */
package com.brameno.everaapp

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.brameno.everaapp.databinding.ActivityMainBinding
import com.brameno.everaapp.databinding.ActivityMainBindingImpl
import com.selbevia.circularrotationimageview.CircularImageView
import com.selbevia.circularrotationimageview.RotateAnimation
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val ctx = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Evera)

    @Test
    fun rotateAnimationSpinsPausesResumesAndStops() {
        // With the Choreographer paused, animation frames come only when idle advances the clock,
        // so the angle depends only on simulated time.
        ShadowChoreographer.setPaused(true)
        fun run(ms: Int) = repeat(ms / 10) { idle(10) }
        val view = CircularImageView(ctx)
        val spin = RotateAnimation(ctx, view)
        spin.setDuration(1000)
        spin.startAnimation()
        run(250)
        val r = view.rotation
        // At 1000 ms per turn, 250 ms gives about a quarter turn: 90° within 20°.
        assertEquals(90f, r, 20f)
        spin.pause()
        run(500)
        // While paused, 500 ms pass with no change at all.
        assertEquals(r, view.rotation, 0f)
        spin.resume()
        run(1250)
        // Resuming at about 90° and running 1250 ms adds 450°. The expected r + 90 fits only if
        // the angle wraps at 360°.
        assertEquals(r + 90, view.rotation, 15f)
        spin.cancel()
        val end = view.rotation
        run(250)
        // After cancel the angle stays where it stopped.
        assertEquals(end, view.rotation, 0f)
        val slow = CircularImageView(ctx)
        RotateAnimation(ctx, slow).startAnimation()
        run(1000)
        // With no setDuration call, 1000 ms turns only about 18°, which is about 20 s per turn.
        assertEquals(18f, slow.rotation, 2f)
    }

    @Test
    fun dataBinderMapperBindsLayoutsByTag() {
        val inflater = LayoutInflater.from(ctx)
        val main = ActivityMainBinding.inflate(inflater)
        assertTrue(main is ActivityMainBindingImpl)
        assertNotNull(main.radioName)
        val m = DataBinderMapperImpl()
        for (n in listOf("activity_about", "activity_live_stream", "activity_main", "activity_premium",
            "banner_ad_lay", "menu_drawer", "nav_header")) {
            val b = DataBindingUtil.inflate<ViewDataBinding>(inflater, m.getLayoutId("layout/${n}_0"), null, false)
            // Each layout name maps to its camel-cased binding class: activity_live_stream gives
            // ActivityLiveStreamBindingImpl.
            assertEquals(n.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl", b.javaClass.simpleName)
        }
        assertEquals(R.layout.activity_main, m.getLayoutId("layout/activity_main_0"))
        // A null or unknown tag yields 0 instead of throwing.
        assertEquals(0, m.getLayoutId(null))
        assertEquals(0, m.getLayoutId("layout/none_0"))
        // A view tagged for another layout is rejected with both names, an untagged view fails,
        // and a layout id the mapper does not know yields null.
        val tagged = View(ctx).apply { tag = "layout/activity_about_0" }
        assertEquals("The tag for activity_main is invalid. Received: layout/activity_about_0",
            assertThrows(IllegalArgumentException::class.java) { m.getDataBinder(null, tagged, R.layout.activity_main) }.message)
        assertEquals("view must have a tag", assertThrows(RuntimeException::class.java) { m.getDataBinder(null, View(ctx), R.layout.activity_main) }.message)
        assertNull(m.getDataBinder(null, tagged, android.R.layout.simple_list_item_1))
        assertEquals("_all", m.convertBrIdToString(0))
    }
}
