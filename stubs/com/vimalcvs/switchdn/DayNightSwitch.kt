// Stand-in for the DayNightSwitch library (not served here): a tappable day/night toggle drawn as a track and knob, animated on change.
package com.vimalcvs.switchdn

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

fun interface DayNightSwitchListener {
    fun onSwitch(isNight: Boolean)
}

interface DayNightSwitchAnimListener {
    fun onAnimStart()

    fun onAnimValueChanged(v: Float)

    fun onAnimEnd()
}

class DayNightSwitch(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var duration = 300
    private var isNight = false
    private var progress = 0f
    private var listener: DayNightSwitchListener? = null
    private var animListener: DayNightSwitchAnimListener? = null

    init {
        setOnClickListener { toggle() }
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    fun setIsNight(isNight: Boolean) {
        this.isNight = isNight
        progress = if (isNight) 1f else 0f
        invalidate()
    }

    fun setListener(listener: DayNightSwitchListener) {
        this.listener = listener
    }

    fun setAnimListener(animListener: DayNightSwitchAnimListener) {
        this.animListener = animListener
    }

    private fun toggle() {
        isNight = !isNight
        listener?.onSwitch(isNight)
        ValueAnimator.ofFloat(progress, if (isNight) 1f else 0f).apply {
            duration = this@DayNightSwitch.duration.toLong()
            addUpdateListener {
                progress = it.animatedValue as Float
                animListener?.onAnimValueChanged(progress)
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    animListener?.onAnimStart()
                }

                override fun onAnimationEnd(animation: Animator) {
                    animListener?.onAnimEnd()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val r = h / 2
        paint.color = if (isNight) Color.rgb(40, 48, 80) else Color.rgb(120, 190, 240)
        canvas.drawRoundRect(0f, 0f, w, h, r, r, paint)
        paint.color = if (isNight) Color.rgb(230, 230, 220) else Color.rgb(255, 200, 40)
        canvas.drawCircle(r + (w - h) * progress, r, r * 0.8f, paint)
    }
}
