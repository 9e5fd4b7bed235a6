/*
 * Robolectric tests that feed BatteryReceiver battery readings in tenths of a degree. They check
 * where each reading lands: JHPreference, the Room table, the main page, notifications, vibration,
 * process cleanup and the graph page. Room inserts happen on an IO coroutine, so checks on saved
 * rows poll with waitFor instead of reading right after the broadcast. JHPreference carries the
 * sum, count and last alarm from one reading to the next within a test, and the average and alarm
 * checks depend on that.
 */
package telmelix.net.temperature

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Vibrator
import android.widget.Button
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.db.RoomDb
import telmelix.net.temperature.db.entity.TemperatureDto
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class BatteryTest {

    /**
     * A getter, so each access sees notifications posted or cancelled since the last look.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    private val vibrator get() = shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator)

    @Test
    fun readingIsStoredAveragedSavedAndShown() {
        val activity = startMain().get()
        sendReading(365)
        sendReading(375)
        // The current value is the latest reading; the average is 74.0 over 2, which is 37.0.
        assertEquals(37.5f, JHPreference.currentTemperature)
        assertEquals(37.0f, JHPreference.aveTemperature)
        // Inserts are asynchronous, so the test waits for both rows before comparing them in date
        // order.
        waitFor { readings().size == 2 }
        assertEquals(listOf(36.5f, 37.5f), readings().map { it.temperature })
        // The page splits 37.5 into whole degrees "37" and the tenths digit "5".
        assertEquals("37", activity.findViewById<TextView>(R.id.celcTxt).text)
        assertEquals("5", activity.findViewById<TextView>(R.id.celcSmallTxt).text)

        // A power broadcast must not count as a reading: the current value and the count of 2 stay
        // as they were.
        app.sendBroadcast(Intent(Intent.ACTION_POWER_CONNECTED))
        idle()
        assertEquals(37.5f, JHPreference.currentTemperature)
        assertEquals(2, JHPreference.aveNumber)
    }

    @Test
    fun heatAlarmNotifiesAndVibratesByTheSettings() {
        // Threshold 1: 30.0 alone is not hot, but 40.0 after it is, since the average becomes 35.0
        // and 40.0 − 35.0 = 5.
        JHPreference.alarmTemperature = 1
        sendReading(300)
        assertTrue(notifications.isEmpty())

        sendReading(400)
        val notification = notifications.single()
        assertEquals(app.getString(R.string.heat_warning), shadowOf(notification).contentTitle)
        assertTrue(vibrator.isVibrating)
        assertEquals(40.0f, JHPreference.notiTemperature)
        assertTrue(JHPreference.notiTime > 0)

        // Cancelling first empties the list, so the empty check after 50.0 shows that alarmSetup
        // off alone stops the notification.
        app.getSystemService(NotificationManager::class.java).cancelAll()
        JHPreference.alarmSetup = false
        sendReading(500)
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun cleanupKillsAllButTheNonBlockList() {
        val manager = shadowOf(app.getSystemService(ActivityManager::class.java))
        fun services(vararg packages: String) = manager.setServices(packages.map { name ->
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(name, "$name.Service") }
        })

        // With cleanup off, even a package outside the exempt list is left running.
        services("net.other.game")
        sendReading(300)
        assertNull(manager.backgroundPackage)

        JHPreference.recycleSetup = true
        // With cleanup on, the camera package is spared, both by the receiver and by
        // MainService.serviceList.
        services("com.sec.android.app.camera")
        sendReading(300)
        assertNull(manager.backgroundPackage)
        Robolectric.buildService(MainService::class.java).create().get().serviceList()
        assertNull(manager.backgroundPackage)

        services("com.sec.android.app.camera", "net.other.game")
        sendReading(300)
        // Only the package outside the exempt list is sent to the background.
        assertEquals("net.other.game", manager.backgroundPackage)
    }

    @Test
    fun graphPageShowsTheHighestAndEveryReading() {
        // Threshold 2 places the chart's limit line at the average plus 2, checked at the end.
        JHPreference.alarmTemperature = 2
        sendReading(360)
        sendReading(390)
        sendReading(370)
        waitFor { readings().size == 3 }
        // The activity starts after all three rows exist, so the graph page finds them all when it
        // opens.
        val activity = startMain().get()
        activity.findViewById<Button>(R.id.btnSwipe).performClick()
        idle(1000)
        val chart = activity.findViewById<LineChart>(R.id.chart)
        waitFor { chart.data != null }
        // 39.0 is the highest of 36.0, 39.0 and 37.0, even though it was not the last reading.
        assertEquals("39.0", activity.findViewById<TextView>(R.id.tvMaxTemperature).text)
        val values = (chart.data.getDataSetByIndex(0) as LineDataSet).values
        assertEquals(listOf(36f, 39f, 37f), values.map { it.y })
        val saved = readings()
        // X values are milliseconds since the first saved reading, so the first point sits at 0.
        assertEquals(saved.map { (it.date - saved.first().date).toFloat() }, values.map { it.x })
        assertEquals(JHPreference.aveTemperature + 2, chart.axisLeft.limitLines.single().limit)
    }

    @Test
    fun daoFindsTheHighestAndListsByTime() {
        val dao = RoomDb().TemperatureDao()
        // Room rejects main-thread queries, so the DAO calls run on their own executor, and get()
        // waits for the result.
        val result = Executors.newSingleThreadExecutor().submit<Pair<TemperatureDto, List<Long>>> {
            // Dates go in out of order and the hottest row is not the newest, so both the date
            // sort and the max query must do their work.
            dao.insertTemperature(TemperatureDto(3000, 36.0f))
            dao.insertTemperature(TemperatureDto(1000, 41.5f))
            dao.insertTemperature(TemperatureDto(2000, 38.0f))
            Pair(dao.getMaxTemperature(), dao.getAllTemperature().map { it.date })
        }.get()
        assertEquals(41.5f, result.first.temperature)
        assertEquals(listOf(1000L, 2000L, 3000L), result.second)
    }
}
