/*
 * A singleton receiver whose state lives in JHPreference. A running sum and count give the
 * average, and the last alarmed temperature and time hold back repeats. Stored flags gate the
 * alarm, the vibration and the cleanup. Each reading goes to Room on an IO coroutine that nothing
 * waits for. The main page hears of it through a CHANGE_TEMPERATURE broadcast whose boolean extra
 * says whether to draw the text in the alarm colour.
 */
package telmelix.net.temperature.receiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import telmelix.net.temperature.ProcessControl
import telmelix.net.temperature.R
import telmelix.net.temperature.common.Extras
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.common.JhConstant
import telmelix.net.temperature.db.RoomDb
import telmelix.net.temperature.db.entity.TemperatureDto

/**
 * Each battery reading updates the stored temperatures, is saved for the graph, refreshes the main
 * page, and, by the settings, raises the heat alarm and cleans up background processes. The power
 * broadcasts carry no temperature and change nothing.
 */
object BatteryReceiver : BroadcastReceiver() {

    private const val CHANNEL_ID = "heat_warning"

    override fun onReceive(context: Context, intent: Intent) {
        // Returning before any JHPreference write keeps other broadcasts, such as
        // ACTION_POWER_CONNECTED, out of the average's count.
        if (intent.action != Intent.ACTION_BATTERY_CHANGED) return

        // EXTRA_TEMPERATURE is in tenths of a degree Celsius.
        val temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
        JHPreference.currentTemperature = temperature
        JHPreference.aveAdd = JHPreference.aveAdd + temperature
        JHPreference.aveNumber = JHPreference.aveNumber + 1
        // The average includes the reading just taken: 36.5 then 37.5 gives a sum of 74.0 over a
        // count of 2, an average of 37.0.
        JHPreference.aveTemperature = JHPreference.aveAdd / JHPreference.aveNumber

        val date = System.currentTimeMillis()
        // Room refuses main-thread queries, so the insert runs on IO, and onReceive returns
        // without waiting; the row may land after the page has been told.
        CoroutineScope(Dispatchers.IO).launch {
            RoomDb().TemperatureDao().insertTemperature(TemperatureDto(date, temperature))
        }

        // Hot means at least alarmTemperature degrees above that average. With a threshold of 1,
        // 30.0 alone gives 0 and is not hot; 40.0 next averages 35.0 and gives 5, so it is hot.
        val isHot = temperature - JHPreference.aveTemperature >= JHPreference.alarmTemperature
        context.sendBroadcast(
            Intent(Extras.CHANGE_TEMPERATURE.name).putExtra(Extras.CHANGE_COLOR_TEXT.name, isHot)
        )

        // A steady hot value notifies once, because it equals notiTemperature; a different hot
        // value notifies again.
        if (isHot && JHPreference.alarmSetup && JHPreference.notiTemperature != temperature) {
            notifyHeat(context, temperature)
        }

        // This runs on every battery reading while cleanup is on, not once when the setting is
        // switched on.
        if (JHPreference.recycleSetup) {
            ProcessControl.serviceList()
            ProcessControl.processList()
            ProcessControl.taskList()
        }
    }

    private fun notifyHeat(context: Context, temperature: Float) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does nothing, so the channel is created
            // on each alarm rather than once at start-up.
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.heat_warning), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.getString(R.string.heat_warning))
            .setContentText(context.getString(R.string.detect_abnormal_temperature))
            .setAutoCancel(true)
            .build()
        // A fixed notification id makes each new alarm replace the previous one instead of
        // stacking.
        manager.notify(JhConstant.NOTIFICATION_PUSH_ID, notification)

        if (JHPreference.vibrateSetup) {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // One-second vibration; before API 26 the older millisecond overload is used.
                vibrator.vibrate(VibrationEffect.createOneShot(1000, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                @Suppress("DEPRECATION")
                vibrator.vibrate(1000)
            }
        }

        // These two values feed the repeat check in onReceive.
        JHPreference.notiTime = System.currentTimeMillis()
        JHPreference.notiTemperature = temperature
    }
}
