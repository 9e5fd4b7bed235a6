package telmelix.net.temperature.common

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * dp to pixels by the display density.
 */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
