// Stand-in for the drawer-behavior library (not served here): a DrawerLayout that scales, moves, raises, rounds and turns its content while a drawer slides.
package com.infideap.drawerbehavior

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewOutlineProvider
import androidx.drawerlayout.widget.DrawerLayout

class Advance3DDrawerLayout(context: Context, attrs: AttributeSet?) : DrawerLayout(context, attrs) {
    private class Setting {
        var scale = 1f
        var elevation = 0f
        var scrimColor: Int? = null
        var radius = 0f
        var rotation = 0f
    }

    private val settings = HashMap<Int, Setting>()
    private var radiusNow = 0f

    init {
        addDrawerListener(object : SimpleDrawerListener() {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = transform(drawerView, slideOffset)
        })
    }

    private fun side(gravity: Int) = Gravity.getAbsoluteGravity(gravity, layoutDirection) and Gravity.HORIZONTAL_GRAVITY_MASK

    private fun setting(gravity: Int) = settings.getOrPut(side(gravity)) { Setting() }

    fun setViewScale(gravity: Int, scale: Float) {
        setting(gravity).scale = scale
    }

    fun setViewElevation(gravity: Int, elevation: Float) {
        setting(gravity).elevation = elevation
    }

    fun setViewScrimColor(gravity: Int, color: Int) {
        setting(gravity).scrimColor = color
    }

    fun setRadius(gravity: Int, radius: Float) {
        setting(gravity).radius = radius
    }

    fun setViewRotation(gravity: Int, rotation: Float) {
        setting(gravity).rotation = rotation
    }

    private fun transform(drawer: View, offset: Float) {
        val gravity = side((drawer.layoutParams as LayoutParams).gravity)
        val s = settings[gravity] ?: return
        val content = (0 until childCount).map { getChildAt(it) }
            .firstOrNull { (it.layoutParams as LayoutParams).gravity == Gravity.NO_GRAVITY } ?: return
        val sign = if (gravity == Gravity.LEFT) 1 else -1
        s.scrimColor?.let { setScrimColor(it) }
        val scale = 1 - (1 - s.scale) * offset
        content.scaleX = scale
        content.scaleY = scale
        content.translationX = sign * (drawer.width * offset - content.width * (1 - scale) / 2)
        content.elevation = s.elevation * offset
        content.rotationY = -sign * s.rotation * offset
        radiusNow = s.radius * offset
        if (content.outlineProvider !is RoundOutline) content.outlineProvider = RoundOutline()
        content.clipToOutline = radiusNow > 0
        content.invalidateOutline()
    }

    private inner class RoundOutline : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) =
            outline.setRoundRect(0, 0, view.width, view.height, radiusNow)
    }
}
