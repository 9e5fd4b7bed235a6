package telmelix.net.temperature

import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.math.roundToInt
import kotlin.system.exitProcess

/**
 * Starts the app with Robolectric as its host (README: bash tools/start.sh 36.5): Robolectric
 * creates JHApplication from the manifest and opens MainActivity, one battery broadcast of the
 * given temperature plays the device's part, and what the main page then shows is printed.
 */
object Start {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("temperature", args.firstOrNull() ?: "36.5")
        val result = JUnitCore.runClasses(StartApp::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val activity = startMain().get()
        sendReading((System.getProperty("temperature").toFloat() * 10).roundToInt())
        fun text(id: Int) = activity.findViewById<TextView>(id).text
        val red = activity.findViewById<TextView>(R.id.celcTxt).currentTextColor == app.getColor(R.color.vermillion)
        println("Main page")
        println("  current: ${text(R.id.celcTxt)} ${text(R.id.dot)} ${text(R.id.celcSmallTxt)} ${text(R.id.celcMark)}")
        println("  average: ${text(R.id.celcAveTxt)} ${text(R.id.celcAveMark)}")
        println("  ${text(R.id.seekBarText)}")
        println("  text colour: ${if (red) "red" else "white"}")
        println("  ${text(R.id.alarmTxt)} | ${text(R.id.recycleTxt)}")
    }
}
