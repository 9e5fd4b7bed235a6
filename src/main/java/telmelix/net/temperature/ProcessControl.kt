/*
 * A singleton with the same three kill routines as MainService, usable without a service because
 * each one reads JHApplication.appContext. That field must already be set by
 * JHApplication.onCreate. serviceList and taskList pass package names to
 * ActivityManager.killBackgroundProcesses, and processList sends SIGKILL to process ids. Names
 * that contain any JhConstant.NON_BLOCK_SERVICE_LIST entry are skipped. Each routine catches its
 * own exceptions, so a failure stops only the rest of that routine's loop.
 */
package telmelix.net.temperature

import android.app.ActivityManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Process
import telmelix.net.temperature.common.JhConstant
import telmelix.net.temperature.common.LOG
import java.util.SortedMap
import java.util.TreeMap

object ProcessControl {


	fun serviceList() {
		try {
			val manager = JHApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
			// At most 1000 running services are requested.
			val services = manager.getRunningServices(1000)
			val count = services.size
			for (i in 0 until count) {
				val info = services[i]
				LOG.d("run service", "run service Package Name : " + info.service.packageName + " ${services.size}")

				// true when the package matches an entry of the non-block list
				var isNonBlock = false
				// Substring match: a list entry spares any name that contains it, not only an
				// exact match.
				for (i in 0 until JhConstant.NON_BLOCK_SERVICE_LIST.size) {
					if (info.service.packageName.contains(JhConstant.NON_BLOCK_SERVICE_LIST[i]))
						isNonBlock = true
				}

				if (!isNonBlock) {
					// Without the KILL_BACKGROUND_PROCESSES permission this throws, and the catch
					// ends the loop for all remaining services.
					manager.killBackgroundProcesses(info.service.packageName)
					LOG.d("Kill SERVICE ${info.service.packageName}")
				}

			}

		}catch(e:Exception){
			// Tagged the same as the listing log above, so failures sit next to the entries that
			// were processed.
			LOG.e("run service", e)
		}
	}


	fun processList(){
		try {
			val manager = JHApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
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
						// SIGKILL by pid ends the process at once; this app's own process is in
						// the list and is spared only by a matching entry.
						Process.sendSignal(info.pid, Process.SIGNAL_KILL)
						LOG.d("Kill PROCCESS ${info.processName}")
					}

				}
			}


			System.gc()
		}catch(e:Exception){
			LOG.e("run Process", e)
		}
	}



    fun taskList() {
		try {
			val usage =
				JHApplication.appContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
			val manager =JHApplication.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

			val currTime = System.currentTimeMillis()
			// The window runs from currTime minus 1,000,000 ms (about 16 minutes 40 seconds) up to
			// currTime.
			val statsMapUsage: List<UsageStats>? = usage.queryUsageStats(
				UsageStatsManager.INTERVAL_DAILY,
				currTime - 1000000, currTime
			)

			// Unlike MainService, this logs the running process count first; if reading it throws,
			// no package is killed.
			LOG.e("running task",manager.runningAppProcesses.size)
			if (statsMapUsage != null) {
				val mySortedMap: SortedMap<Long, UsageStats> = TreeMap<Long, UsageStats>()
				for (usageStats: UsageStats in statsMapUsage) {
					// Stats with equal lastTimeUsed share one key, so the later one replaces the
					// earlier one.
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
