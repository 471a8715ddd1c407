/*
 * Spins a CircularImageView endlessly: init builds one animator that turns ROTATION from 0 to 360
 * degrees over 20 seconds, and startAnimation makes it repeat with linear timing. The other
 * methods pause, resume, cancel or re-time that same animator.
 */
package com.selbevia.circularrotationimageview

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.LinearInterpolator

class RotateAnimation(context: Context, view: CircularImageView) {
    private val animation: ObjectAnimator
    private val imageView: CircularImageView
    private val mContext: Context

    fun startAnimation() {
        animation.repeatCount = ValueAnimator.INFINITE
        // Linear timing keeps the speed constant, with no easing at the 360-to-0 wrap.
        animation.interpolator = LinearInterpolator()
        animation.start()
    }

    fun pause() {
        animation.pause()
    }

    fun resume() {
        animation.resume()
    }

    fun cancel() {
        animation.cancel()
    }

    fun setDuration(duration: Long) {
        animation.duration = duration
    }

    init {
        mContext = context
        imageView = view
        animation =
            ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f).setDuration(20000)
    }
}
