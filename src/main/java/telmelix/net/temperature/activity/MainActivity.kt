/*
 * Runs the app's main screen: a two-page pager (temperature page at index 0, graph page at index
 * 1), toggle buttons for the alarm and recycle settings, an info button and an AdMob banner. Each
 * toggle reads its state from JHPreference, writes the new state back and redraws its own icon and
 * label, while initUI draws the same state on launch. A "CHANGE_TEMPERATURE" broadcast is
 * forwarded to the temperature page, and onResume refreshes that page too. Turning recycle on
 * checks usage-access; if it is missing, a dialog sends the user to system settings, and
 * startForResult checks the permission again on return.
 */
package telmelix.net.temperature.activity

import android.Manifest
import android.app.AppOpsManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import telmelix.net.temperature.MainService
import telmelix.net.temperature.R
import telmelix.net.temperature.activity.fragment.CelcFragment
import telmelix.net.temperature.activity.widget.CustomDialog
import telmelix.net.temperature.activity.widget.HelpDialog
import telmelix.net.temperature.adapter.ViewPagerAdapter
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.common.LOG
import telmelix.net.temperature.common.dpToPx
import telmelix.net.temperature.databinding.ActivityMainBinding
import java.util.Timer

class MainActivity : BaseActivity(), View.OnClickListener {

    private var mReceiver: BroadcastReceiver? = null
    /**
     * Time in milliseconds of the back press that last showed the exit toast; a second press
     * within 2000 ms of it closes the screen.
     */
    private var backKeyPressedTime = 0L
    private lateinit var mContext: Context

    /**
     * Result of the latest usage-access check, written by both checkPermission and the
     * startForResult callback.
     */
    private var granted = false
    private lateinit var binding: ActivityMainBinding
    lateinit var helpDialog: HelpDialog
    /**
     * Created only inside checkPermission, so the startForResult callback relies on
     * checkPermission having run first; it does, because only this dialog's right button launches
     * it.
     */
    private lateinit var mCustomDialog: CustomDialog
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    /**
     * Cancelled in onPause when set.
     */
    private var timer: Timer? = null

    private var adRequest: AdRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any view below is touched, including the click listeners
        // and the pager adapter.
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        mContext = this@MainActivity
        binding.infoBtn.setOnClickListener(this)
        binding.alarmBtn.setOnClickListener(this)
        binding.recycleBtn.setOnClickListener(this)

        viewPagerAdapter = ViewPagerAdapter(this)
        binding.viewPager.adapter = viewPagerAdapter

        helpDialog = HelpDialog(mContext)

        // Guarded so a failure while drawing the toggles or loading the ad is only logged, and the
        // receiver, permission prompt and service start below still run.
        try {
            initUI()
        } catch (e: Exception) {
            LOG.e(e)
        }

        val filter = IntentFilter("CHANGE_TEMPERATURE")
        // For each broadcast, the temperature page is refreshed first, then the CHANGE_COLOR_TEXT
        // flag is applied; the flag is false when the extra or the intent is missing.
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                changeTemperature()
                val colorText = intent?.getBooleanExtra("CHANGE_COLOR_TEXT", false) ?: false
                changeColorText(colorText)
            }
        }
        registerReceiver(mReceiver, filter)

        // On Android 13+ the first-run help waits for the notification prompt's callback. Older
        // versions show it after a 500 ms delay. showHelp sets isGuide, so either path shows the
        // help at most once per install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                if (!JHPreference.isGuide) {
                    showHelp()
                }
            }, 500)
        }

        // Called on every onCreate, so recreating the activity issues another start request to
        // MainService.
        startService(Intent(this, MainService::class.java))
    }

    /**
     * The page number is a pager index; FragmentTag gives 0 for the temperature page and 1 for the
     * graph page.
     */
    fun onFragmentChanged(page: Int) {
        binding.viewPager.currentItem = page
    }

    /**
     * Runs whether or not POST_NOTIFICATIONS was granted, so on Android 13+ the first-run help
     * appears only after the prompt is answered, with the labels already added to helpDialog.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {

        Handler(Looper.getMainLooper()).postDelayed({
            if (!JHPreference.isGuide) {
                showHelp()
            }
        }, 500)

    }

    /**
     * Anchors a label to each of the three buttons, with offsets given in dp and converted to
     * pixels; for example, -50 dp becomes -dpToPx(50). The last label is pushed down (+100 dp)
     * while the other two are raised (-100 dp). The flag is set after show(), so the help is not
     * shown again on later launches.
     */
    fun showHelp() {
        helpDialog.addView(binding.alarmBtn, "이상온도 알람", -dpToPx(50).toFloat(), -dpToPx(100).toFloat())
        helpDialog.addView(binding.recycleBtn, "프로세스 정리", -dpToPx(50).toFloat(), -dpToPx(100).toFloat())
        helpDialog.addView(binding.infoBtn, "앱 정보", -dpToPx(50).toFloat(), dpToPx(100).toFloat())
        helpDialog.show()
        JHPreference.isGuide = true
    }

    /**
     * Reads the usage-stats app op. MODE_DEFAULT falls back to the PACKAGE_USAGE_STATS permission
     * check; any other mode counts as granted only when it is MODE_ALLOWED. The dialog is rebuilt
     * on each call but shown only when access is missing and recycle is on.
     */
    fun checkPermission() {
        val appOps = applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager

        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(),
            applicationContext.packageName
        )

        if (mode == AppOpsManager.MODE_DEFAULT) {
            granted =
                applicationContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            granted = mode == AppOpsManager.MODE_ALLOWED
        }

        // The left button dismisses the dialog, turns recycle off and redraws the button in its
        // off state. The right button opens the system usage-access screen through startForResult.
        mCustomDialog = CustomDialog(
            this,
            getString(R.string.permission_title),
            getString(R.string.permission_contents),
            leftListener = { v ->

                mCustomDialog.dismiss()
                JHPreference.recycleSetup = false
                if (JHPreference.recycleSetup) {
                    binding.recycleBtn.setBackgroundResource(R.mipmap.recycle)
                    binding.recycleTxt.text = resources.getString(R.string.recycle_on)
                } else {
                    binding.recycleBtn.setBackgroundResource(R.mipmap._recycle)
                    binding.recycleTxt.text = resources.getString(R.string.recycle_off)
                }
            },
            rightListener = { v ->
                startForResult.launch(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
            }
        )

        if (!granted && JHPreference.recycleSetup) {
            mCustomDialog.show()
        }
    }

    /**
     * The alarm label covers three cases: both flags on gives alarm_vibrate_on, alarm only gives
     * alarm_on, and anything else gives alarm_off, so vibrate on with alarm off also shows as off.
     */
    fun initUI() {
        val alarmSetup = JHPreference.alarmSetup
        val vibrateSetup = JHPreference.vibrateSetup

        if (alarmSetup && vibrateSetup) {
            binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
            binding.alarmTxt.text = resources.getString(R.string.alarm_vibrate_on)
        } else {
            if (alarmSetup) {
                binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
                binding.alarmTxt.text = resources.getString(R.string.alarm_on)
            } else {
                binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
                binding.alarmTxt.text = resources.getString(R.string.alarm_off)
            }
        }

        if (JHPreference.recycleSetup) {
            binding.recycleBtn.setBackgroundResource(R.mipmap.recycle)
            binding.recycleTxt.text = resources.getString(R.string.recycle_on)
        } else {
            binding.recycleBtn.setBackgroundResource(R.mipmap._recycle)
            binding.recycleTxt.text = resources.getString(R.string.recycle_off)
        }

        // The ad load is started here, so it falls under the same try/catch in onCreate.
        initAdView()
    }


    private fun initAdView() {

        // The banner becomes visible only after an ad loads and is removed from the layout when
        // loading fails.
        binding.adViewGogole.adListener = object : AdListener() {
            override fun onAdLoaded() {
                super.onAdLoaded()
                LOG.d("onAdload_admob")
                binding.adViewGogole.visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                LOG.d("onAdFail_admob$adError")
                binding.adViewGogole.visibility = View.GONE
            }
        }

        val adRequest = AdRequest.Builder().build()
        binding.adViewGogole.loadAd(adRequest)
    }

    /**
     * Asks the adapter for index 0 and casts the result to CelcFragment; a different type there
     * would throw. onResume catches that, but the broadcast path does not.
     */
    fun changeTemperature() {
        LOG.d("changeTemperature")
        val fragment = viewPagerAdapter.createFragment(FragmentTag.FRAGMENT_CELC.value) as CelcFragment
        fragment.changeTemperature()

    }

    /**
     * Passes the flag from the broadcast straight to the temperature page, looked up the same way
     * as in changeTemperature.
     */
    fun changeColorText(value: Boolean) {
        val fragment = viewPagerAdapter.createFragment(FragmentTag.FRAGMENT_CELC.value) as CelcFragment
        fragment.changeColorText(value)
    }

    /**
     * Refreshes the reading each time the screen returns to the foreground and resumes the banner
     * paired with the pause in onPause.
     */
    override fun onResume() {
        super.onResume()
        try {
            changeTemperature()
        } catch (e: Exception) {
            LOG.e(e)
        }

        binding.adViewGogole.resume()
    }

    override fun onPause() {
        super.onPause()
        try {
            // The timer is only cancelled when one has been set.
            if (timer != null) timer!!.cancel()

            //광고
            binding.adViewGogole.pause()
        } catch (e: Exception) {
            LOG.e(e)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered in onCreate, so it is released here and keeps refreshing the page after a resume.
        if (mReceiver != null) unregisterReceiver(mReceiver)
        // Frees the banner after the receiver is released.
        binding.adViewGogole.destroy()
    }

    /**
     * The values are pager indices, used both to switch pages and to look up fragments.
     */
    enum class FragmentTag(val value: Int) {
        FRAGMENT_CELC(0), FRAGMENT_GRAPH(1)
    }

    //권한 요청
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        val appOps = applicationContext.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Uses the same rule as checkPermission: MODE_DEFAULT falls back to the permission check,
        // otherwise only MODE_ALLOWED counts as granted.
        val mode = appOps.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            Process.myUid(), applicationContext.packageName
        )
        granted = if (mode == AppOpsManager.MODE_DEFAULT) {
            applicationContext.checkCallingOrSelfPermission(Manifest.permission.PACKAGE_USAGE_STATS) == PackageManager.PERMISSION_GRANTED
        } else {
            mode == AppOpsManager.MODE_ALLOWED
        }

        // If access is still missing, the dialog stays open so the user can retry or decline.
        if(granted){
            mCustomDialog.dismiss()
        }

    }

    /**
     * From the graph page, back returns to the temperature page. Otherwise it needs two presses: a
     * press at t = 10 000 ms shows the toast and stores that time; a press at 11 500 (≤ 12 000)
     * closes the screen; a press at 12 500 would show the toast again.
     */
    override fun onBackPressed() {
        if (binding.viewPager.currentItem == FragmentTag.FRAGMENT_GRAPH.value) {
            binding.viewPager.currentItem = FragmentTag.FRAGMENT_CELC.value
        } else {

            if (System.currentTimeMillis() > backKeyPressedTime + 2000) {
                backKeyPressedTime = System.currentTimeMillis()
                Toast.makeText(this, resources.getString(R.string.exit_msg), Toast.LENGTH_SHORT)
                    .show()
                return
            }

            // Reached only when the check above failed, so the press came within 2000 ms of the
            // stored one.
            if (System.currentTimeMillis() <= backKeyPressedTime + 2000) finish()
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.btnSwipe) {
            binding.viewPager.currentItem = FragmentTag.FRAGMENT_GRAPH.value

        } else if (v.id == R.id.infoBtn) {
            startActivity(Intent(this, InfoActivity::class.java))
            overridePendingTransition(R.anim.fade, R.anim.hold)
        } else if (v.id == R.id.alarmBtn) {
            // Each tap moves the alarm through a cycle of three states: alarm and vibrate → alarm
            // only → both off → alarm and vibrate. The label shown is that of the new state.
            val alarmSetup = JHPreference.alarmSetup
            val vibrateSetup = JHPreference.vibrateSetup

            if (alarmSetup && vibrateSetup) {
                binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
                binding.alarmTxt.text = resources.getString(R.string.alarm_on)
                JHPreference.alarmSetup = true
                JHPreference.vibrateSetup = false
            } else {
                if (alarmSetup) {
                    binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
                    binding.alarmTxt.text = resources.getString(R.string.alarm_off)
                    JHPreference.alarmSetup = false
                    JHPreference.vibrateSetup = false
                } else {
                    binding.alarmBtn.setBackgroundResource(R.mipmap.alarm)
                    binding.alarmTxt.text = resources.getString(R.string.alarm_vibrate_on)
                    JHPreference.alarmSetup = true
                    JHPreference.vibrateSetup = true
                }
            }

            binding.alarmBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_shake))
        } else if (v.id == R.id.recycleBtn) {
            // Turning recycle off needs no check. Turning it on saves the flag first, then calls
            // checkPermission, which opens the dialog only when usage access is missing.
            val recycleSetup = JHPreference.recycleSetup
            if (recycleSetup) {
                JHPreference.recycleSetup = !recycleSetup
                binding.recycleBtn.setBackgroundResource(R.mipmap._recycle)
                binding.recycleTxt.text = resources.getString(R.string.recycle_off)
            } else {
                // 프로세스 자동종료 권한 체크
                JHPreference.recycleSetup = !recycleSetup
                binding.recycleBtn.setBackgroundResource(R.mipmap.recycle)
                binding.recycleTxt.text = resources.getString(R.string.recycle_on)
                checkPermission()
            }
            // The shake plays on every tap, whichever way the toggle went.
            binding.recycleBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.animation_shake))
        }
    }
}
