/*
 * Robolectric tests of the main screen and its dialogs. Each test acts through views, as a user
 * would, then checks both what the screen shows and what JHPreference holds. Several start a
 * second activity to prove that a setting survives beyond the screen that changed it.
 */
package telmelix.net.temperature

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.pm.PackageManager
import android.os.Process
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import telmelix.net.temperature.activity.MainActivity
import telmelix.net.temperature.activity.QuestionActivity
import telmelix.net.temperature.activity.widget.CustomDialog
import telmelix.net.temperature.activity.widget.HelpDialog
import telmelix.net.temperature.activity.widget.HelpView
import telmelix.net.temperature.common.JHPreference

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    private fun color(activity: Activity, id: Int) = activity.findViewById<TextView>(id).currentTextColor

    /** Answers the notification-permission prompt that MainActivity raises on Android 13+. */
    private fun answerPermission(activity: MainActivity) {
        val request = shadowOf(activity).lastRequestedPermission
        // single() also fails if the same prompt asked for any other permission.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
        // The help dialog checked in a later test appears only after this answer, and idle(600)
        // lets it come up.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        idle(600)
    }

    @Test
    fun mainPageShowsTheReadingAndTurnsRedAtTheThreshold() {
        val main = startMain()
        val activity = main.get()
        sendReading(365)
        // 36.5 shows as "36" and "5"; with one reading the average equals it.
        assertEquals("36", text(activity, R.id.celcTxt))
        assertEquals("5", text(activity, R.id.celcSmallTxt))
        assertEquals("36.5", text(activity, R.id.celcAveTxt))
        // The label shows the threshold before any change, 8 here.
        assertEquals(app.getString(R.string.management_temperature) + " 8 ℃", text(activity, R.id.seekBarText))
        // White, because 36.5 − 36.5 = 0 is below the threshold.
        assertEquals(app.getColor(R.color.white), color(activity, R.id.celcTxt))

        // The page must keep updating after a pause and resume.
        main.pause().resume()
        JHPreference.alarmTemperature = 1
        // 38.5 against the average (36.5 + 38.5) / 2 = 37.5 gives 1.0, which meets the threshold
        // of 1, so every part of the readout turns vermillion.
        sendReading(385)
        assertEquals("38", text(activity, R.id.celcTxt))
        assertEquals("37.5", text(activity, R.id.celcAveTxt))
        listOf(R.id.celcTxt, R.id.celcSmallTxt, R.id.dot, R.id.celcMark)
            .forEach { assertEquals(app.getColor(R.color.vermillion), color(activity, it)) }
    }

    @Test
    fun longPressSwitchesTheUnitAndKeepsIt() {
        val activity = startMain().get()
        sendReading(400)
        // A long press on the average block switches to ℉: 40.0 × 9/5 + 32 = 104.0, shown as "104"
        // and "0". markSetup false stands for Fahrenheit.
        activity.findViewById<LinearLayout>(R.id.celcAveLayout).performLongClick()
        assertEquals("104", text(activity, R.id.celcTxt))
        assertEquals("0", text(activity, R.id.celcSmallTxt))
        assertEquals("℉", text(activity, R.id.celcMark))
        assertEquals("104.0", text(activity, R.id.celcAveTxt))
        assertFalse(JHPreference.markSetup)

        // A long press on the main block switches back, and the stored flag turns true again.
        activity.findViewById<LinearLayout>(R.id.celcLayout).performLongClick()
        assertEquals("40", text(activity, R.id.celcTxt))
        assertEquals("℃", text(activity, R.id.celcAveMark))
        assertTrue(JHPreference.markSetup)
    }

    @Test
    fun seekBarSetsTheThreshold() {
        val activity = startMain().get()
        // Setting progress in code fires the change listener, which stores the value and rewrites
        // the label.
        activity.findViewById<SeekBar>(R.id.seekBar).progress = 3
        assertEquals(3, JHPreference.alarmTemperature)
        assertEquals(app.getString(R.string.management_temperature) + " 3 ℃", text(activity, R.id.seekBarText))
    }

    @Test
    fun alarmButtonCyclesItsModesAndKeepsThem() {
        val activity = startMain().get()
        val button = activity.findViewById<ImageButton>(R.id.alarmBtn)
        // Each click moves sound on → off → vibrate on → sound on and writes both flags. The last
        // step is read on a new activity to prove the mode was saved.
        button.performClick()
        assertEquals(app.getString(R.string.alarm_on), text(activity, R.id.alarmTxt))
        assertTrue(JHPreference.alarmSetup && !JHPreference.vibrateSetup)
        button.performClick()
        assertEquals(app.getString(R.string.alarm_off), text(activity, R.id.alarmTxt))
        assertFalse(JHPreference.alarmSetup || JHPreference.vibrateSetup)
        button.performClick()
        assertEquals(app.getString(R.string.alarm_vibrate_on), text(activity, R.id.alarmTxt))
        assertTrue(JHPreference.alarmSetup && JHPreference.vibrateSetup)

        button.performClick()
        assertEquals(app.getString(R.string.alarm_on), text(startMain().get(), R.id.alarmTxt))
    }

    @Test
    fun cleanupWithoutUsageAccessAsksForIt() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_DEFAULT hands the usage-access check to the PACKAGE_USAGE_STATS permission, which
        // the app does not yet hold, so access counts as missing until it is granted below.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        val activity = startMain().get()
        val button = activity.findViewById<ImageButton>(R.id.recycleBtn)
        button.performClick()
        val first = ShadowDialog.getLatestDialog() as CustomDialog
        assertTrue(first.isShowing)
        // The left button declines: the dialog closes and cleanup stays off.
        first.findViewById<Button>(R.id.leftButton).performClick()
        assertFalse(first.isShowing)
        assertFalse(JHPreference.recycleSetup)
        assertEquals(app.getString(R.string.recycle_off), text(activity, R.id.recycleTxt))

        button.performClick()
        // The second tap turns the setting on before access exists; the dialog's right button
        // opens the usage-access settings for a result.
        assertTrue(JHPreference.recycleSetup)
        val second = ShadowDialog.getLatestDialog() as CustomDialog
        second.findViewById<Button>(R.id.rightButton).performClick()
        val settings = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertTrue(second.isShowing)
        shadowOf(app).grantPermissions(Manifest.permission.PACKAGE_USAGE_STATS)
        // Coming back from settings with the permission granted closes the dialog and shows
        // cleanup as on.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null)
        assertFalse(second.isShowing)
        assertEquals(app.getString(R.string.recycle_on), text(activity, R.id.recycleTxt))

        // Turning cleanup off needs no access, so no new dialog appears: the latest one is still
        // the second.
        button.performClick()
        assertFalse(JHPreference.recycleSetup)
        assertTrue(ShadowDialog.getLatestDialog() === second)
    }

    @Test
    fun backLeavesTheGraphThenAsksBeforeClosing() {
        val activity = startMain().get()
        // btnSwipe moves the pager to the graph page; the first back returns to page 0 without
        // closing.
        activity.findViewById<Button>(R.id.btnSwipe).performClick()
        idle(1000)
        val pager = activity.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(1, pager.currentItem)
        activity.onBackPressed()
        assertEquals(0, pager.currentItem)
        assertFalse(activity.isFinishing)

        // From page 0, one back only shows the exit toast; a second back closes the activity.
        activity.onBackPressed()
        assertEquals(app.getString(R.string.exit_msg), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun helpOpensOnceAfterThePermissionAnswer() {
        val activity = startMain().get()
        // The guide has not been seen, so help waits until the permission prompt is answered.
        assertFalse(JHPreference.isGuide)
        answerPermission(activity)
        val help = ShadowDialog.getLatestDialog() as HelpDialog
        assertTrue(help.isShowing)
        val view = help.window!!.decorView.findOfType(HelpView::class.java)!!
        // The four labels are compared as a set, so their order on screen does not matter.
        assertEquals(setOf("그래프 보기", "이상온도 알람", "프로세스 정리", "앱 정보"), view.labels.map { it.text }.toSet())
        // A tap on the help view closes it and records that the guide was shown.
        view.performClick()
        assertFalse(help.isShowing)
        assertTrue(JHPreference.isGuide)

        // With isGuide set, a new activity raises no help: the latest dialog is still the old one.
        answerPermission(startMain().get())
        assertTrue(ShadowDialog.getLatestDialog() === help)
    }

    @Test
    fun adBannerHidesWhenNoAdLoads() {
        val activity = startMain().get()
        // No ad loads in this environment, so the banner must end up GONE.
        assertEquals(View.GONE, activity.findViewById<AdView>(R.id.adViewGogole).visibility)
    }

    @Test
    fun noticeDialogShowsOneOrTwoButtons() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // With one listener the dialog shows a single OK button on the left and hides the right
        // one; with two, the left becomes Close and the right OK.
        val single = CustomDialog(activity, "title", "contents", View.OnClickListener { })
        single.show()
        assertEquals("title", single.findViewById<TextView>(R.id.notifyTitle).text)
        assertEquals(app.getString(R.string.ok), single.findViewById<Button>(R.id.leftButton).text)
        assertEquals(View.GONE, single.findViewById<Button>(R.id.rightButton).visibility)

        val double = CustomDialog(activity, "title", "contents", View.OnClickListener { }, View.OnClickListener { })
        double.show()
        assertEquals(app.getString(R.string.close), double.findViewById<Button>(R.id.leftButton).text)
        assertEquals(app.getString(R.string.ok), double.findViewById<Button>(R.id.rightButton).text)
        assertEquals(View.VISIBLE, double.findViewById<Button>(R.id.rightButton).visibility)
    }
}
