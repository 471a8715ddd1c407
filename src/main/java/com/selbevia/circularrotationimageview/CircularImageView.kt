/*
 * The clip circle is rebuilt on each size change and applied around the normal image drawing, so
 * anything outside the circle is cut away.
 */
package com.selbevia.circularrotationimageview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view drawn inside a circle, the view RotateAnimation spins. */
class CircularImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    private val circle = Path()

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        circle.reset()
        // Centred, with a radius of half the shorter side: a 200×100 view gets a circle at (100,
        // 50) with radius 50.
        circle.addCircle(w / 2f, h / 2f, minOf(w, h) / 2f, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        // save and restore keep the clip from reaching later drawing on the same canvas.
        canvas.clipPath(circle)
        super.onDraw(canvas)
        canvas.restore()
    }
}
