package telmelix.net.temperature.activity.widget

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import telmelix.net.temperature.R
import telmelix.net.temperature.common.dpToPx

/**
 * The first-run help overlay: each label is drawn next to its view's place on screen, moved by the
 * label's two offsets, joined to the view by a line of the stroke width and, when isArrow, marked
 * with the arrow that arrowType names.
 */
class HelpView(context: Context) : View(context) {

    enum class ARROW(val resId: Int) {
        ARROW_01(R.mipmap.guide_arrow_01),
        ARROW_02(R.mipmap.guide_arrow_02),
        ARROW_03(R.mipmap.guide_arrow_03)
    }

    class Font(val typeface: Typeface? = null, val size: Float = 16.dpToPx().toFloat(), val color: Int = Color.WHITE)

    class Label(val view: View?, val text: String, val left: Float, val top: Float)

    var isArrow = true
    var stroke = 2.dpToPx().toFloat()
    var arrowType = ARROW.ARROW_01
    var font = Font()
    val labels = ArrayList<Label>()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun addView(v: View?, txt: String, left: Float, top: Float) {
        labels.add(Label(v, txt, left, top))
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        paint.color = font.color
        paint.textSize = font.size
        paint.typeface = font.typeface
        paint.strokeWidth = stroke
        val arrow = if (isArrow) BitmapFactory.decodeResource(resources, arrowType.resId) else null
        val origin = IntArray(2).also { getLocationOnScreen(it) }
        for (label in labels) {
            val view = label.view ?: continue
            val at = IntArray(2).also { view.getLocationOnScreen(it) }
            val x = at[0] - origin[0] + view.width / 2f
            val y = at[1] - origin[1] + view.height / 2f
            canvas.drawLine(x, y, x + label.left, y + label.top, paint)
            if (arrow != null) {
                canvas.drawBitmap(arrow, x - arrow.width / 2f, y - arrow.height / 2f, paint)
            }
            canvas.drawText(label.text, x + label.left, y + label.top, paint)
        }
    }
}
