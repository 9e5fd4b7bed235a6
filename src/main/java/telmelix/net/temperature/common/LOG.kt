package telmelix.net.temperature.common

import android.util.Log

/**
 * Writes to Android's log. A message may be anything; a Throwable is logged with its stack trace.
 */
object LOG {
    private const val TAG = "temperature"

    fun d(msg: Any?) = d(TAG, msg)

    fun d(tag: String, msg: Any?) {
        Log.d(tag, msg.toString())
    }

    fun e(msg: Any?) = e(TAG, msg)

    fun e(tag: String, msg: Any?) {
        if (msg is Throwable) Log.e(tag, msg.toString(), msg) else Log.e(tag, msg.toString())
    }
}
