/*
 * Forwards error and debug messages unchanged to android.util.Log.
 */
package com.brameno.everaapp.helper

object Log {
    fun e(tag: String, msg: String) = android.util.Log.e(tag, msg)
    fun d(tag: String, msg: String) = android.util.Log.d(tag, msg)
}
