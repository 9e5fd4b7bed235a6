/*
 * Shows every stored temperature reading as a line chart with a dashed upper-limit line, and shows
 * the highest reading in a text view. onCreateView styles the chart and adds the limit line once.
 * Each onResume reloads the readings from the database on an IO coroutine, then posts the label
 * and chart updates back to the main thread and animates the x axis. The line data set is built on
 * the first load and reused on later loads.
 */
package telmelix.net.temperature.activity.fragment

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.Utils

import telmelix.net.temperature.R
import telmelix.net.temperature.activity.MainActivity
import telmelix.net.temperature.common.JHPreference
import telmelix.net.temperature.databinding.FragmentGraphBinding
import telmelix.net.temperature.db.RoomDb
import telmelix.net.temperature.db.entity.TemperatureDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The fragment implements the chart's selection listener interface.
 */
class GraphFragment : Fragment(), OnChartValueSelectedListener {
    private lateinit var binding: FragmentGraphBinding
    lateinit var yAxisLeft: YAxis
    /**
     * Set on the IO coroutine before the main-thread label update is launched, so the label always
     * reads an initialized value.
     */
    private lateinit var maxTemperature: TemperatureDto

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGraphBinding.inflate(inflater, container, false)

        // Kept as a field because the left axis is the only visible axis: it carries the limit
        // line and the fill floor.
        yAxisLeft = binding.chart.axisLeft
        yAxisLeft.setTextColor(Color.WHITE)
        binding.chart.axisRight.isEnabled = false
        binding.chart.xAxis.isEnabled = false
        binding.chart.legend.isEnabled = false
        binding.chart.description.isEnabled = false
        // The limit sits at the average plus the alarm offset, for example 36.5 + 1.0 puts the
        // dashed line at 37.5. It is read only when the view is created, so preference changes
        // appear only after the view is created again.
        val limitLine = LimitLine(JHPreference.aveTemperature + JHPreference.alarmTemperature, "Upper Limit")
        limitLine.lineWidth = 4f
        limitLine.enableDashedLine(10f, 10f, 0f)
        limitLine.labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
        limitLine.textSize = 10f
        yAxisLeft.setDrawLimitLinesBehindData(true)
        yAxisLeft.addLimitLine(limitLine)

        (activity as MainActivity).setGlobalFont(binding.root as ViewGroup)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume lets readings added while the fragment was in the background
        // appear without recreating the view.
        setData()
        // The animation starts at once, while setData is still loading, so it may run before the
        // new values reach the chart.
        binding.chart.animateX(1500)
    }
    override fun onValueSelected(e: Entry, h: Highlight) {
        TODO("Not yet implemented")
    }

    override fun onNothingSelected() {
        TODO("Not yet implemented")
    }

    private fun setData() {
        // Room queries are done off the main thread. All view access inside this coroutine is
        // moved to Dispatchers.Main.
        CoroutineScope(Dispatchers.IO).launch {
            val temperatureDao = RoomDb().TemperatureDao()
            maxTemperature = temperatureDao.getMaxTemperature()

            launch(Dispatchers.Main) {
                binding.tvMaxTemperature.text = maxTemperature.temperature.toString()
            }

            val values = ArrayList<Entry>()

            // A second DAO instance loads all readings. For dates 1000 and 61000 the x values
            // become 0 and 60000.
            val temperatures = RoomDb().TemperatureDao().getAllTemperature()

            // x is the time since the first reading: a Float can't tell epoch milliseconds apart.
            temperatures.forEach { temperature ->
                values.add(
                    Entry(
                        (temperature.date - temperatures.first().date).toFloat(),
                        temperature.temperature
                    )
                )
            }

            launch(Dispatchers.Main) {
                val set1: LineDataSet

                // On a later resume the existing data set is refilled and both the data and the
                // chart are notified, so earlier styling is kept.
                if (binding.chart.data != null && binding.chart.data!!.dataSetCount > 0) {
                    set1 = binding.chart.data!!.getDataSetByIndex(0) as LineDataSet
                    set1.values = values
                    binding.chart.data!!.notifyDataChanged()
                    binding.chart.notifyDataSetChanged()
                } else {
                    // The first load builds and styles a new data set. Values are hidden and only
                    // the line and points are drawn.
                    set1 = LineDataSet(values, "TEMPERATURE")
                    set1.setDrawIcons(false)
                    set1.setDrawValues(false)

                    set1.enableDashedLine(10f, 5f, 0f)

                    // white lines and points
                    set1.color = Color.WHITE
                    set1.setCircleColor(Color.WHITE)

                    // line thickness and point size
                    set1.lineWidth = 1f
                    set1.circleRadius = 3f

                    // draw points as solid circles
                    set1.setDrawCircleHole(false)

                    // customize legend entry
                    set1.formLineWidth = 1f
                    set1.formLineDashEffect =
                        DashPathEffect(floatArrayOf(10f, 5f), 0f)
                    set1.formSize = 15f

                    // text size of values
                    set1.valueTextSize = 9f

                    // draw selection line as dashed
                    set1.enableDashedHighlightLine(10f, 5f, 0f)

                    // set the filled area
                    set1.setDrawFilled(true)
                    // The fill is drawn down to the left axis minimum rather than to zero, so it
                    // stays within the plotted range.
                    set1.fillFormatter =
                        IFillFormatter { dataSet, dataProvider -> binding.chart.axisLeft.axisMinimum }
                    // set color of filled area
                    if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        val drawable = ContextCompat.getDrawable(binding.root.context, R.drawable.fade_red)
                        set1.fillDrawable = drawable
                    } else {
                        set1.fillColor = Color.WHITE
                    }
                }

                val dataSets = ArrayList<ILineDataSet>()
                dataSets.add(set1) // add the data sets

                // In both branches, set1 is wrapped in a new LineData that replaces the chart's
                // data object.
                binding.chart.data = LineData(dataSets)
            }
        }
    }
}
