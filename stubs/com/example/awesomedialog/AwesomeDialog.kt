// Stand-in for the AwesomeDialog library (not served here): a shown dialog with icon, title, body and action buttons, built in code.
package com.example.awesomedialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class AwesomeDialog private constructor(activity: Activity) : Dialog(activity) {
    internal val layout = LinearLayout(activity)
    internal val iconView = ImageView(activity)
    internal val titleView = TextView(activity)
    internal val bodyView = TextView(activity)
    internal val buttons = LinearLayout(activity)

    init {
        val pad = (16 * activity.resources.displayMetrics.density).toInt()
        layout.orientation = LinearLayout.VERTICAL
        layout.gravity = Gravity.CENTER_HORIZONTAL
        layout.setPadding(pad, pad, pad, pad)
        iconView.visibility = ImageView.GONE
        titleView.textSize = 20f
        buttons.gravity = Gravity.CENTER
        for (v in listOf(iconView, titleView, bodyView, buttons)) layout.addView(v)
        setContentView(layout)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    internal fun addButton(text: String, backgroundRes: Int, textColor: Int, action: () -> Unit) {
        val button = Button(context)
        button.text = text
        button.setBackgroundResource(backgroundRes)
        button.setTextColor(textColor)
        button.setOnClickListener {
            action()
            dismiss()
        }
        buttons.addView(button, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
            .apply { setMargins(8, 8, 8, 8) })
    }

    companion object {
        @JvmStatic
        fun build(activity: Activity) = AwesomeDialog(activity).apply { show() }
    }
}

fun AwesomeDialog.title(title: String, titleColor: Int = Color.BLACK) = apply {
    titleView.text = title
    titleView.setTextColor(titleColor)
}

fun AwesomeDialog.body(body: String, color: Int = Color.DKGRAY) = apply {
    bodyView.text = body
    bodyView.setTextColor(color)
}

fun AwesomeDialog.icon(icon: Int) = apply {
    iconView.setImageResource(icon)
    iconView.visibility = ImageView.VISIBLE
}

fun AwesomeDialog.background(background: Int) = apply { layout.setBackgroundResource(background) }

fun AwesomeDialog.onPositive(text: String, buttonBackgroundColor: Int, textColor: Int, action: () -> Unit) =
    apply { addButton(text, buttonBackgroundColor, textColor, action) }

fun AwesomeDialog.onNegative(text: String, buttonBackgroundColor: Int, textColor: Int, action: () -> Unit) =
    apply { addButton(text, buttonBackgroundColor, textColor, action) }
