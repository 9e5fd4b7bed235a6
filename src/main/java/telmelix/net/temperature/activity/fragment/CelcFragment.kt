/*
 * Shows the current and average body temperature stored in JHPreference, with the current value
 * split into an integer part and a single decimal digit. It also lets the user set an alarm
 * threshold with a seek bar that writes straight back to JHPreference. onCreateView wires the
 * listeners, restores the seek bar and fills the views through changeTemperature.
 * changeTemperature writes Celsius text, shakes the digits, colours them by the alarm rule and
 * then calls changeMark. changeMark rewrites the same views in Celsius or Fahrenheit, following
 * JHPreference.markSetup, which a long press on either temperature layout flips.
 */
package telmelix.net.temperature.activity.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.SeekBar

import androidx.fragment.app.Fragment

import telmelix.net.temperature.JHApplication
import telmelix.net.temperature.R
import telmelix.net.temperature.activity.MainActivity
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.common.dpToPx
import telmelix.net.temperature.databinding.FragmentCelcBinding

import kotlin.math.floor

@Suppress("LocalVariableName")
class CelcFragment : Fragment(), View.OnLongClickListener {

    private lateinit var binding: FragmentCelcBinding
    private lateinit var mContext: Context

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCelcBinding.inflate(inflater, container, false)
        mContext = binding.root.context

        binding.celcLayout.setOnLongClickListener(this)
        binding.celcAveLayout.setOnLongClickListener(this)

        // Each progress change saves the value as the alarm threshold, in degrees of rise over the
        // average, and refreshes the label.
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                JHPreference.alarmTemperature = progress
                binding.seekBarText.text = getString(R.string.management_temperature) + " " + progress + " ℃"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
        binding.seekBar.progress = JHPreference.alarmTemperature
        // The label is also set here because SeekBar skips onProgressChanged when the restored
        // value equals the current progress.
        binding.seekBarText.text = getString(R.string.management_temperature) + " " + JHPreference.alarmTemperature + " ℃"

        binding.btnSwipe.setOnClickListener {
            (activity as MainActivity).onFragmentChanged(MainActivity.FragmentTag.FRAGMENT_GRAPH.value)
        }

        (activity as MainActivity).setGlobalFont(binding.root as ViewGroup)

        val mHelpDialog = (activity as MainActivity).helpDialog
        // Registers the swipe button with the activity's help dialog, with its label and an offset
        // given in dp and converted to pixels.
        mHelpDialog.addView(binding.btnSwipe, "그래프 보기", -50.dpToPx().toFloat(), -100.dpToPx().toFloat())

        // Fills the views from the stored values right away rather than waiting for the next
        // update.
        changeTemperature()

        return binding.root
    }

    /**
     * Any long press on either layout flips the unit between Celsius and Fahrenheit and redraws.
     * It returns false, so the event is not reported as handled.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.celcLayout, R.id.celcAveLayout -> {
                if (JHPreference.markSetup) {
                    JHPreference.markSetup = false
                } else {
                    JHPreference.markSetup = true
                }
                changeMark()
            }
        }
        return false
    }

    /**
     * Only the four views of the current reading change colour: true gives vermillion, false gives
     * white, and the average views are left alone.
     */
    fun changeColorText(value: Boolean) {
        if (value) {
            binding.celcTxt.setTextColor(JHApplication.getAppContext().getColor(R.color.vermillion))
            binding.celcMark.setTextColor(JHApplication.getAppContext().getColor(R.color.vermillion))
            binding.celcSmallTxt.setTextColor(JHApplication.getAppContext().getColor(R.color.vermillion))
            binding.dot.setTextColor(JHApplication.getAppContext().getColor(R.color.vermillion))
        } else {
            binding.celcTxt.setTextColor(JHApplication.getAppContext().getColor(R.color.white))
            binding.celcMark.setTextColor(JHApplication.getAppContext().getColor(R.color.white))
            binding.celcSmallTxt.setTextColor(JHApplication.getAppContext().getColor(R.color.white))
            binding.dot.setTextColor(JHApplication.getAppContext().getColor(R.color.white))
        }
    }

    fun changeTemperature() {
        // Public and guarded, so calls made before onCreateView has created the binding do
        // nothing.
        if (this::binding.isInitialized) {
            var aveText = String.format("%.1f", JHPreference.aveTemperature)
            val mInt = floor(JHPreference.currentTemperature).toFloat()
            // Splits off one decimal digit by flooring. For example, 36.57 gives mInt 36 and
            // floor(365.7 - 360) = 5, so the views show "36" and "5".
            val mTemp = floor(JHPreference.currentTemperature * 10f - mInt * 10).toFloat()
            var mResultInt = String.format("%02d", mInt.toInt())
            val mResultTemp = String.format("%1d", mTemp.toInt())

            // An average of zero is treated as not yet measured. The view shows a prompt string
            // instead and hides the unit mark, and changeMark uses that mark to leave the prompt
            // in place.
            if (aveText == "0.0") {
                aveText = resources.getString(R.string.check_ave_temperature)
                binding.celcAveMark.visibility = View.GONE
            } else {
                binding.celcAveMark.visibility = View.VISIBLE
            }

            binding.celcAveTxt.text = aveText
            binding.celcTxt.text = mResultInt
            binding.celcSmallTxt.text = mResultTemp
            binding.celcTxt.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.animation_shake
                )
            )
            binding.celcSmallTxt.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.animation_shake
                )
            )
            binding.dot.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.animation_shake
                )
            )
            binding.celcMark.startAnimation(
                AnimationUtils.loadAnimation(
                    activity,
                    R.anim.animation_shake
                )
            )
            // The alarm compares the rise over the average with the threshold. For example,
            // current 37.5, average 36.0 and alarm 1 give a rise of 1.5, so the text turns
            // vermillion.
            val riseTemper = JHPreference.currentTemperature - JHPreference.aveTemperature

            if (riseTemper >= JHPreference.alarmTemperature) {
                changeColorText(true)
            } else {
                changeColorText(false)
            }
            // Runs last so that, in Fahrenheit mode, the Celsius text written above is replaced.
            changeMark()
        }
    }

    fun changeMark() {
        var currentAveTemper: Float
        var mResultInt: String
        var mResultTemp: String = ""
        if (this::binding.isInitialized) {
            if (JHPreference.markSetup) {
                binding.celcMark.text = "℃"
                binding.celcAveMark.text = "℃"

                val mInt = floor(JHPreference.currentTemperature).toFloat()
                val mTemp = floor(JHPreference.currentTemperature * 10f - mInt * 10).toFloat()
                mResultInt = String.format("%02d", mInt.toInt())
                mResultTemp = String.format("%1d", mTemp.toInt())

                binding.celcTxt.text = mResultInt
                binding.celcSmallTxt.text = mResultTemp
                currentAveTemper = JHPreference.aveTemperature
                if (binding.celcAveMark.visibility == View.VISIBLE) binding.celcAveTxt.text = String.format("%.1f", currentAveTemper)
            } else {
                // Fahrenheit is computed as 9C/5 + 32 and then truncated with toInt rather than
                // floored. For example, 37.0 gives about 98.6, shown as "98" and "6".
                val currentTemper = (9 * JHPreference.currentTemperature) / 5 + 32
                currentAveTemper = (9 * JHPreference.aveTemperature) / 5 + 32
                val mInt = currentTemper.toInt()
                val mTemp = ((currentTemper - mInt) * 10).toInt()

                mResultInt = String.format("%02d", mInt)
                // Readings of 100 or more use the three-digit pattern. For example, 38.0 °C gives
                // 100.4, shown as "100".
                if (mInt > 99) {
                    mResultInt = String.format("%03d", mInt)
                }
                mResultTemp = String.format("%1d", mTemp)

                binding.celcTxt.text = mResultInt
                binding.celcSmallTxt.text = mResultTemp
                binding.celcMark.text = "℉"
                binding.celcAveMark.text = "℉"
                // The average text is only rewritten while its unit mark is visible, so the prompt
                // for a missing average stays.
                if (binding.celcAveMark.visibility == View.VISIBLE) binding.celcAveTxt.text = String.format("%.1f", currentAveTemper)
            }
        }
    }
}
