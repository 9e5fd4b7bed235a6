/*
 * Wraps a HelpView in a cancelable dialog that covers the whole screen with a transparent, dimmed
 * background. The HelpView is built in the constructor, so callers can set its properties and add
 * views through this dialog before it is shown. A tap anywhere on the help view dismisses the
 * dialog.
 */
package telmelix.net.temperature.activity.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window

class HelpDialog : Dialog {
    private val vHelp: HelpView

    constructor(context: Context) : super(context) {
        setCancelable(true)
        vHelp = HelpView(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before setContentView, since a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setDimAmount(0.8f)
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        setContentView(vHelp, params)
        // The help view fills the window, so a tap anywhere closes the dialog.
        vHelp.setOnClickListener { dismiss() }
    }

    /**
     * These properties pass straight through to the HelpView, so values set before show() are
     * already in place when onCreate attaches it.
     */
    var isArrow: Boolean
        get() = vHelp.isArrow
        set(arrow) {
            vHelp.isArrow = arrow
        }

    var stroke: Float
        get() = vHelp.stroke
        set(stroke) {
            vHelp.stroke = stroke
        }

    var arrowType: HelpView.ARROW
        get() = vHelp.arrowType
        set(arrow) {
            vHelp.arrowType = arrow
        }

    var font: HelpView.Font
        get() = vHelp.font
        set(font) {
            vHelp.font = font
        }

    fun addView(v: View?, txt: String, left: Float, top: Float) {
        vHelp.addView(v, txt, left, top)
    }

    /**
     * Turns the string resource id into text with the dialog's context, then hands it to the
     * String overload.
     */
    fun addView(v: View?, txt: Int, left: Float, top: Float) {
        val s = context.getString(txt)
        addView(v, s, left, top)
    }
}
