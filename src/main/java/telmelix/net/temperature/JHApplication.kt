/*
 * Sets up the app process: on creation it stores the application context and a Dagger singleton
 * component in static fields, registers itself for activity lifecycle logging, reads
 * JHPreference.uuid and registers BatteryReceiver for battery and power broadcasts. Both companion
 * fields are lateinit, so reading them before onCreate runs throws
 * UninitializedPropertyAccessException; ProcessControl depends on appContext being set by then.
 * activityComponent builds a new retained component from the singleton on every call and derives
 * an activity component from it.
 */
package telmelix.net.temperature

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.common.LOG
import telmelix.net.temperature.receiver.BatteryReceiver

@HiltAndroidApp
class JHApplication : Application(), Application.ActivityLifecycleCallbacks{

	companion object {
		/**
		 * Assigned in onCreate and read statically by code that has no Context of its own, such as
		 * ProcessControl.
		 */
		lateinit var appContext: Context

		/** Dagger's component of the app, made once in onCreate. */
		lateinit var component: JHApplication_HiltComponents.SingletonC

		/**
		 * The JVM getter of appContext is already named getAppContext, so this function needs
		 * another JVM name to avoid a signature clash.
		 */
		@JvmName("appContextOf")
		fun getAppContext(): Context = appContext

		/** The component that injects an @AndroidEntryPoint activity. */
		fun activityComponent(activity: Activity): ActivityComponent =
			(component.retainedComponentBuilder().build() as ActivityComponentManager.ActivityComponentBuilderEntryPoint)
				.activityComponentBuilder().activity(activity).build()
	}

	override fun onCreate() {
		super.onCreate()

		appContext = this
		component = DaggerJHApplication_HiltComponents_SingletonC.builder()
			.applicationContextModule(ApplicationContextModule(this)).build()
		registerActivityLifecycleCallbacks(this)
		// The value is read and discarded; any effect comes from the property's getter.
		JHPreference.uuid

		//등록 브로드 케스트 해주기
		try {
			// ACTION_BATTERY_CHANGED can only be received by a receiver registered in code, not
			// one declared in the manifest, which is why registration happens here.
			val bf = IntentFilter()

			//추가하고자 하는 action들 추가하기
			bf.addAction(Intent.ACTION_BATTERY_CHANGED)
			bf.addAction(Intent.ACTION_POWER_CONNECTED)
			bf.addAction(Intent.ACTION_POWER_DISCONNECTED)

			//등록 브로드 케스트 해주기
			this.registerReceiver(BatteryReceiver, bf)
		} catch (e: Exception) {
			// A failed registration is only logged, and startup continues without battery or power
			// updates.
			LOG.e(e)
		}

	}

	/**
	 * The lifecycle callbacks only log; the save-state and destroy callbacks do nothing.
	 */
	override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
		LOG.d("[onActivityCreated] activity ${activity}")
	}

	override fun onActivityStarted(activity: Activity) {
		LOG.d("[onActivityStarted] activity ${activity}")
	}

	override fun onActivityResumed(activity: Activity) {
		LOG.d("[onActivityResumed] activity ${activity}")
	}

	override fun onActivityPaused(activity: Activity) {
		LOG.d("[onActivityPaused] activity : ${activity}")
	}

	override fun onActivityStopped(activity: Activity) {
		LOG.d("[onActivityStopped] activity : ${activity}")
	}

	override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
	}

	override fun onActivityDestroyed(activity: Activity) {
	}


}
