/*
 * End-to-end tests against a real local HTTP server process. They cover the info screen's app
 * list, the question form, and the priority rules of DialogManager. Each test gets a fresh server
 * on a free port and stores that port in JHPreference before any screen calls it. Two tests then
 * stop the server mid-way, to check that a failed call neither crashes the app nor leaves a screen
 * stuck.
 */
package telmelix.net.temperature

import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import telmelix.net.temperature.activity.InfoActivity
import telmelix.net.temperature.activity.QuestionActivity
import telmelix.net.temperature.activity.widget.popupdialog.DialogManager
import telmelix.net.temperature.activity.widget.popupdialog.PriorityDialogFragment
import telmelix.net.temperature.common.JHPreference
import java.io.IOException
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ServerTest {

    private lateinit var server: Process
    private var port = 0

    /** The server stand-in, started as the README starts it, on a free port of this machine. */
    @Before
    fun startServer() {
        val java = System.getProperty("java.home") + "/bin/java"
        // Passing 0 lets the system pick a free port, which is then read back; the last argument
        // is the app list the server returns.
        server = ProcessBuilder(java, "stubs/server/AppServer.java", "0", "stubs/server/apps.json").start()
        port = server.inputStream.bufferedReader().readLine().substringAfterLast(':').trimEnd('/').toInt()
        JHPreference.port = port
    }

    @After
    fun stopServer() = server.destroy()

    /**
     * GETs the questions the server has recorded, from the same path the app POSTs to, parsed as a
     * list of string maps.
     */
    private fun questions(): List<Map<String, String>> =
        Gson().fromJson(URL("http://127.0.0.1:$port/api/question").readText(), object : TypeToken<List<Map<String, String>>>() {}.type)

    private fun appNames(activity: InfoActivity): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.appInfoListView)
        // Waits for both the two adapter items and their two row views, since the list loads over
        // the network and is laid out afterwards.
        waitFor { list.adapter!!.itemCount == 2 && list.childCount == 2 }
        return (0 until list.childCount).map { list.getChildAt(it).find<TextView>(R.id.app_name).text.toString() }
    }

    @Test
    fun infoScreenListsTheMakersOtherApps() {
        val activity = Robolectric.buildActivity(InfoActivity::class.java).setup().get()
        idle()
        assertEquals("1.4.4 (ff3e720)", activity.findViewById<TextView>(R.id.tvVersion).text)
        assertEquals("2023/06/15", activity.findViewById<TextView>(R.id.tvCreatedDate).text)
        assertEquals(listOf("Flashlight", "Compass"), appNames(activity))

        // Tapping the first row opens the store page for that app's package.
        activity.findViewById<RecyclerView>(R.id.appInfoListView).getChildAt(0).performClick()
        assertEquals("market://details?id=net.example.flashlight", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<Button>(R.id.btnBack).performClick()
        assertTrue(activity.isFinishing)

        // Under the ko qualifier, a fresh screen shows different names for the same two apps, so
        // the name field is chosen by language.
        RuntimeEnvironment.setQualifiers("ko")
        assertEquals(listOf("손전등", "나침반"), appNames(Robolectric.buildActivity(InfoActivity::class.java).setup().get()))

        // With the server gone, the call must fail quietly. Crashes are caught through the default
        // handler, and the wait ends on a crash or on an IOException logged under the tag
        // "temperature"; the crash list must be empty.
        server.destroy()
        server.waitFor()
        val crashes = mutableListOf<Throwable>()
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        Robolectric.buildActivity(InfoActivity::class.java).setup()
        waitFor { crashes.isNotEmpty() || ShadowLog.getLogsForTag("temperature").any { it.throwable is IOException } }
        // The earlier handler is put back so later tests are not affected.
        Thread.setDefaultUncaughtExceptionHandler(handler)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun questionIsSentBehindTheLoadingPopup() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        // Tapping the border frame gives focus to the message field inside it.
        activity.findViewById<FrameLayout>(R.id.editText2Border).performClick()
        assertTrue(activity.findViewById<EditText>(R.id.etMessage).hasFocus())
        activity.findViewById<EditText>(R.id.etTitle).setText("Hot phone")
        activity.findViewById<EditText>(R.id.etMessage).setText("It reads 45 ℃")
        activity.findViewById<EditText>(R.id.etEmail).setText("me@example.net")

        // Sending shows the popup tagged loading at once; the activity finishes once the server
        // answers, and the popup is gone by then.
        activity.findViewById<Button>(R.id.sendQuestion).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("loading")!!.isAdded)
        waitFor { activity.isFinishing }
        idle()
        // The server recorded exactly one question, with the three fields as typed.
        assertEquals(listOf(mapOf("title" to "Hot phone", "message" to "It reads 45 ℃", "email" to "me@example.net")), questions())
        assertNull(activity.supportFragmentManager.findFragmentByTag("loading"))
        assertFalse(DialogManager.isShowDialog("loading"))

        server.destroy()
        server.waitFor()
        // Offline, sending still ends the activity instead of leaving it waiting.
        val offline = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        offline.findViewById<Button>(R.id.sendQuestion).performClick()
        waitFor { offline.isFinishing }

        val back = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        back.findViewById<Button>(R.id.btnBack).performClick()
        assertTrue(back.isFinishing)
    }

    @Test
    fun dialogManagerShowsByPriority() {
        val activity = Robolectric.buildActivity(QuestionActivity::class.java).setup().get()
        val manager = activity.supportFragmentManager
        // Each dialog gets a priority, and idle() lets the manager's decision take effect before
        // the next check.
        fun show(tag: String, priority: Int) = PriorityDialogFragment().also { it.show(manager, tag, priority); idle() }

        // As checked below, a priority lower than the one showing is refused, an equal one
        // replaces it, and a higher one opens on top.
        activity.showDialogLoading()
        idle()
        assertTrue(DialogManager.isShowDialog("loading"))
        show("lower", 3)
        assertNull(manager.findFragmentByTag("lower"))
        assertFalse(DialogManager.isShowDialog("lower"))

        show("equal", 5)
        assertNull(manager.findFragmentByTag("loading"))
        assertFalse(DialogManager.isShowDialog("loading"))
        assertTrue(DialogManager.isShowDialog("equal"))

        // A higher priority stacks on top and leaves the equal one in place; dismissing it removes
        // only itself.
        val higher = show("higher", 8)
        assertTrue(manager.findFragmentByTag("equal")!!.isAdded)
        assertTrue(DialogManager.isShowDialog("equal") && DialogManager.isShowDialog("higher"))
        higher.dismiss()
        idle()
        assertFalse(DialogManager.isShowDialog("higher"))

        // With 5 showing again, 4 is refused and another 5 replaces it.
        show("four", 4)
        assertFalse(DialogManager.isShowDialog("four"))
        show("five", 5)
        assertFalse(DialogManager.isShowDialog("equal") || manager.findFragmentByTag("equal") != null)
        assertTrue(DialogManager.isShowDialog("five"))

        // dismissAll clears what is left, after which back simply closes the activity.
        DialogManager.dismissAll(manager)
        idle()
        assertFalse(DialogManager.isShowDialog("five") || manager.findFragmentByTag("five") != null)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }
}
