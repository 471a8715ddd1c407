// Stand-in for the SqueezeLoader library (not served here): a loading indicator.
package com.mecofarid.squeezeloader

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

class SqueezeLoader(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs)
