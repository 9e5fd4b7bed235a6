package telmelix.net.temperature

import android.app.Service
import android.content.Intent
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.receiver.BatteryReceiver

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsFromTheManifestAndOpensTheMainScreen() {
        assertSame(app, JHApplication.appContext)
        assertTrue(JHPreference.uuid.isNotEmpty())
        val battery = shadowOf(app).registeredReceivers.single { it.broadcastReceiver === BatteryReceiver }
        listOf(Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_POWER_CONNECTED, Intent.ACTION_POWER_DISCONNECTED)
            .forEach { assertTrue(battery.intentFilter.hasAction(it)) }

        val activity = startMain().get()

        assertTrue(ShadowLog.getLogsForTag("temperature").any { it.msg.startsWith("[onActivityResumed]") })
        assertEquals(MainService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // After killing a sticky service the system restarts it with no intent.
        val service: Service = Robolectric.buildService(MainService::class.java).create().get()
        assertEquals(Service.START_STICKY, service.onStartCommand(null, 0, 1))
        val root = activity.window.decorView
        assertEquals(app.getString(R.string.alarm_vibrate_on), root.find<TextView>(R.id.alarmTxt).text)
        assertEquals(app.getString(R.string.recycle_off), root.find<TextView>(R.id.recycleTxt).text)
        assertEquals(app.getString(R.string.check_ave_temperature), root.find<TextView>(R.id.celcAveTxt).text)
        assertTrue(root.find<TextView>(R.id.celcTxt).typeface != root.find<TextView>(R.id.alarmTxt).typeface)
    }
}
