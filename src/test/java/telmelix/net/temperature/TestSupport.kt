package telmelix.net.temperature

import android.content.Intent
import android.os.BatteryManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import telmelix.net.temperature.activity.MainActivity
import telmelix.net.temperature.db.RoomDb
import telmelix.net.temperature.db.entity.TemperatureDto
import java.time.Duration
import java.util.concurrent.Executors

val app: JHApplication get() = RuntimeEnvironment.getApplication() as JHApplication

/** Runs what the main thread has due, and what falls due within the next [ms]. */
fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** Waits, running the main thread, until work on other threads makes [condition] true. */
fun waitFor(condition: () -> Boolean) {
    repeat(200) {
        if (condition()) return
        idle()
        Thread.sleep(25)
    }
    fail("condition not met in time")
}

/** The device's part: one battery broadcast of [tenths] tenths of a degree. */
fun sendReading(tenths: Int) {
    app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, tenths))
    idle()
}

/** The saved readings, read off the main thread as Room wants. */
fun readings(): List<TemperatureDto> =
    Executors.newSingleThreadExecutor().submit<List<TemperatureDto>> { RoomDb().TemperatureDao().getAllTemperature() }.get()

fun startMain(): ActivityController<MainActivity> =
    Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

fun <T : View> View.find(id: Int): T = findViewById(id)

fun <T : View> View.findOfType(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findOfType(type)?.let { return it }
    return null
}
