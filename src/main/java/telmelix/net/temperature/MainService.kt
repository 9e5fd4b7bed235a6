/*
 * An Android Service that, once started, is kept sticky and holds three routines that end other
 * apps' work. serviceList and taskList pass package names to
 * ActivityManager.killBackgroundProcesses, and processList sends SIGKILL to process ids. Each
 * routine skips any name that contains an entry of JhConstant.NON_BLOCK_SERVICE_LIST, and logs any
 * exception, which ends that routine. Nothing in this class calls the three routines;
 * ProcessControl has the same routines but takes its context from JHApplication instead.
 */
package telmelix.net.temperature

import android.app.ActivityManager
import android.app.Service
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.os.Process
import telmelix.net.temperature.common.JhConstant
import telmelix.net.temperature.common.LOG
import java.util.SortedMap
import java.util.Timer
import java.util.TreeMap

class MainService : Service() {

	private lateinit var timer: Timer
	override fun onBind(intent: Intent): IBinder? {
		return null
	}


	override fun onCreate() {
		super.onCreate()
		LOG.e("START MAINSERVICE")
	}

	private lateinit var mReceiver: BroadcastReceiver

	override fun onStartCommand(intent: Intent?, flag: Int, startId: Int): Int {
		// START_STICKY asks the system to recreate the service after it is killed and then call
		// onStartCommand again with a null intent.
		return START_STICKY
	}


	override fun onDestroy() {
		// timer and mReceiver are lateinit and are not assigned in this class, so an access throws
		// and is logged; unregisterReceiver runs first, so a throw there also skips timer.cancel,
		// while super.onDestroy always runs.
		try {
			unregisterReceiver(mReceiver)
			timer.cancel()
		} catch (e: Exception) {
			LOG.e(e)
		}


		super.onDestroy()
	}



	fun serviceList() {
		try {
			val manager = this.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			// Asks for at most 1000 running services.
			val services = manager.getRunningServices(1000)
			val count = services.size
			for (i in 0 until count) {
				val info = services[i]
				LOG.d("run service", "run service Package Name : " + info.service.packageName + " ${services.size}")

				// true when the package matches an entry of the non-block list
				var isNonBlock = false
				// A substring match: an entry x spares every package whose name contains x
				// anywhere. The loop keeps scanning after a hit, with the same result.
				for (i in 0 until JhConstant.NON_BLOCK_SERVICE_LIST.size) {
					if (info.service.packageName.contains(JhConstant.NON_BLOCK_SERVICE_LIST[i]))
						isNonBlock = true
				}

				if (!isNonBlock) {
					// killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission; a
					// SecurityException is caught below and ends the whole loop, not just this
					// entry.
					manager.killBackgroundProcesses(info.service.packageName)
					LOG.d("Kill SERVICE ${info.service.packageName}")
				}

			}

		}catch(e:Exception){
			LOG.e(e.toString())
		}
	}


	fun processList(){
		try {
			val manager = this.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			manager.runningAppProcesses.apply {
				val count = size
				for (i in 0 until count) {
					val info = this[i]
					LOG.d("run Process", "run proccess Package Name : " + info.processName)

					// true when the process matches an entry of the non-block list
					var isNonBlock = false
					for (i in 0 until JhConstant.NON_BLOCK_SERVICE_LIST.size) {
						if (info.processName.contains(JhConstant.NON_BLOCK_SERVICE_LIST[i]))
							isNonBlock = true
					}

					if (!isNonBlock) {
						// The list includes this app's own process, so that process is spared only
						// if a list entry matches its name.
						Process.sendSignal(info.pid, Process.SIGNAL_KILL)
						LOG.d("Kill PROCCESS ${info.processName}")
					}

				}
			}


			// Only a hint to the runtime to collect garbage.
			System.gc()
		}catch(e:Exception){
			LOG.e(e)
		}
	}



    fun taskList() {
		try {
			val usage =
				this.applicationContext?.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
			val manager =this.applicationContext?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

			// The query window is currTime minus 1,000,000 ms, which is 1000 seconds, or about 16
			// minutes 40 seconds.
			val currTime = System.currentTimeMillis()
			val statsMapUsage: List<UsageStats>? = usage.queryUsageStats(
				UsageStatsManager.INTERVAL_DAILY,
				currTime - 1000000, currTime
			)
			if (statsMapUsage != null) {
				val mySortedMap: SortedMap<Long, UsageStats> = TreeMap<Long, UsageStats>()
				for (usageStats: UsageStats in statsMapUsage) {
					// Keyed by lastTimeUsed, so two stats with the same time leave only the later
					// one in the map.
					mySortedMap.put(usageStats.lastTimeUsed, usageStats)
					LOG.d("===== CheckPhoneState isRooting packageName = ${usageStats.packageName}")

					// true when the package matches an entry of the non-block list
					var isNonBlock = false
					for (i in 0 until JhConstant.NON_BLOCK_SERVICE_LIST.size) {
						if (usageStats.packageName.contains(JhConstant.NON_BLOCK_SERVICE_LIST[i]))
							isNonBlock = true
					}

					if (!isNonBlock) {
						manager.killBackgroundProcesses(usageStats.packageName)
					}

				}

			} else {
				LOG.d("===== CheckPhoneState isRooting stats is NULL")
			}

		}catch(e:Exception){
			LOG.e(e)
		}
	}


}
